/*
 * Binds a dialog layout that has a close image and a crate image. The public constructor lets
 * ViewDataBinding.mapBindings fill a three-slot view array, and the private one passes slots 1 and
 * 2 to the parent and keeps slot 0 as the root. invalidateAll then sets bit 0x2 and requests a
 * rebind, and executeBindings only clears the flags because no view reads a variable.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class CrateDialogBinding extends DialogOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id to their slots in the array from mapBindings; slot 0 is the
     * root, so these start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_crate, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public CrateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; after construction that is the 0x2 bit from
            // invalidateAll, which stays until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 3 is the dialog callback; any other id returns false, telling the caller
            // this binding does not take it.
            case 3 :
                setDialogHandler((co.welvanix.dialogs.DialogCallback) variable);
                return true;
        }
        return false;
    }

    public void setDialogHandler(@Nullable co.welvanix.dialogs.DialogCallback dialog) {
        // update info
        this.dialog = dialog;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int object, Object variable, int fieldId) {
   
        return false;
    }
}
