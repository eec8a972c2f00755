/*
 * Binds a dialog layout that has a close image and a crate image. The constructor maps the root's
 * views into an array, passes the two images to the superclass and marks a full rebind as pending.
 * The dialog variable is stored, but no view reads it, so a binding pass only clears the dirty
 * flags.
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

public class CrateDialogBinding4 extends DialogBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: iv_close goes to 1 and iv_crate to 2, while
     * slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_crate, 2);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public CrateDialogBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0 plus the two id-mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        
        // Variable id 3 is the only one this binding accepts. Any other id returns false, so the
        // caller knows the variable belongs elsewhere.
        if (3 == variableId) {
             setDialog((DialogCallback) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // nothing in the layout depends on the dialog, so no rebind is requested
    public void setDialog(final DialogCallback dialog) {
        this.mDialog = dialog;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a binding pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit before scheduling the pass.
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

    private CrateDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* count */
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
        );

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
