/*
 * Binding for a dialog layout whose root LinearLayout holds two image views, mapped from iv_close
 * and iv_crate. It observes nothing and binds no values. Its only state is the dialog callback
 * passed in through setVariable.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public class CrateDialogBinding3 extends DialogBaseBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 of the three-slot mapBindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.iv_close, 1);
        sViewsWithIds.put(co.welvanix.R.id.iv_crate, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CrateDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrateDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value is cast to DialogCallback.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DialogCallback dialog) {
        // Stores into the inherited mDialog without setting a dirty bit or requesting a rebind.
        // executeBindings binds nothing, so there is no value to refresh.
        this.mDialog = dialog;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag set by invalidateAll; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
