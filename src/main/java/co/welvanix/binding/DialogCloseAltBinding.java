/*
 * Binds a dialog layout of a root LinearLayout, a title TextView and a close image to a
 * DialogCallback. A click on the title calls next() on the callback when one is set. In
 * mDirtyFlags, 0x1 records a new callback and 0x2 a full invalidation. Only 0x2 makes
 * executeBindings attach the title's click listener, and the constructor's invalidateAll sets it.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class DialogCloseAltBinding extends SingleImageDialogBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_close is found by its id rather than by binding tag and placed at index 2, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public DialogCloseAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are index 0 for rootLayout, 1 for titleText and 2 for the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCloseAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the callback; the cast throws ClassCastException for any other type.
        if (3 == variableId) {
            setViewModel((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.welvanix.dialogs.DialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This marks bit 0x1, but executeBindings acts only on 0x2, so a new callback changes
            // nothing on screen. onClick reads mViewModel at click time and so uses the new
            // callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        DialogCallback viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no callback has been set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
