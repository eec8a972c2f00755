/*
 * Binds an input dialog layout to a DialogCallback. After the first executeBindings pass, taps on
 * tvFirst, tvSecond and ivIcon call close, next and onShow on whichever callback is set at tap
 * time, and etInput gets a typeface variant. Setting the callback marks only bit 0x1, which no
 * binding step reads. Bit 0x2, set by invalidateAll, drives the one-time setup. The flags are read
 * and cleared under the object lock.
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

public class CloseDialogBinding2 extends InputDialogBinding2 implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts includes =  null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 5 and 6; slots 1 to 4 hold tagged views and slot 0
        // holds the root LinearLayout.
        viewsWithIds.put(R.id.iv_close, 5);
        viewsWithIds.put(R.id.text_desc_1, 6);
    }
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public CloseDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root, four tagged views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CloseDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the tag by which mapBindings found this view.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each ClickListener carries the id that onClick switches on: 3 for tvFirst, 2 for
        // tvSecond and 1 for ivIcon, as wired in executeBindings.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is this layout's id for the viewModel variable; other ids return false and leave the
        // callback unchanged.
        if (3 == variableId) {
            setViewModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit leads here, so a new callback does not reattach listeners; the
        // listeners read this.viewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFirst.setOnClickListener(mCallback3);
            this.tvSecond.setOnClickListener(mCallback2);
            ViewBindings.applyTypefaceVariant(this.etInput, true);
            this.ivIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        DialogCallback viewModel = this.viewModel;

        // An unknown sourceId, or a null callback in any case, results in no call.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.next();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShow();
                }
                break;
            }
        }
    }
}
