/*
 * Binds a dialog layout with a close icon and a second image but no binding expressions, so the
 * DialogCallback given as variable 3 is only stored. executeBindings has nothing to apply and just
 * clears the dirty flags. That lets hasPendingBindings report false after the first pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.dialogs.DialogCallback;

public class CrateDialogBinding2 extends DialogOverlayBinding {

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CrateDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so field changes are never acted
        // on.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Still marks the binding as pending and requests a pass, even though that pass
                // only clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the dialog, so no rebind is requested
    public void setDialog(DialogCallback Dialog) {
        this.dialog = Dialog;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on binding state, so taking the flags to zero is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private CrateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, found by R.id.iv_close and R.id.iv_crate, go to the superclass in that
        // order; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_crate, 2);
    }
}
