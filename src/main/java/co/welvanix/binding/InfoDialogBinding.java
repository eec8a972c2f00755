/*
 * Binds an input dialog whose three clickable views route taps through onClick to the
 * DialogCallback's close, next and onShow. Its input field also gets a typeface variant.
 * setViewModel marks bit 0 and schedules a rebind. executeBindings acts only when bit 1 is set, so
 * the listeners and typeface are applied on full rebinds. Each click reads the current view model
 * when it happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class InfoDialogBinding extends InputDialogBinding2 implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close icon and the description text are found by id, at slots 5 and 6. Slots 1 to 4
     * hold views the layout tags directly, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.text_desc_1, 6);
    }
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public InfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 3 is the view-model slot. Other ids return false.
        if (3 == variableId) {
             setViewModel((DialogCallback) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final DialogCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORing in bit 0 keeps a pending full-rebind bit, so a rebind requested earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told about the change before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        DialogCallback viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids match the listeners built in the constructor. 3 is set on tvFirst and calls
        // close, 2 is set on tvSecond and calls next, and 1 is set on ivIcon and calls onShow. An
        // unknown id does nothing, and a null view model makes every click a no-op.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.next();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShow();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction the flags are 0x2, so the listeners are attached. A later
        // setViewModel sets only 0x1, which skips this block. The listeners already read the view
        // model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFirst.setOnClickListener(mCallback3);
            this.tvSecond.setOnClickListener(mCallback2);
            ViewBindings.applyTypefaceVariant(this.etInput, true);
            this.ivIcon.setOnClickListener(mCallback1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onClick switches on.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
