/*
 * Binds a three-view dialog layout that has no variables, listeners or binding expressions, so its
 * rebind cycle only clears the dirty flags. The constructor finds the views, clears the root's
 * tag, links the root to the binding and requests a first rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class LogoutDialogBinding extends ItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three views are found by id at slots 1 to 3, and the root at slot 0 comes from its
        // tag, so mapBindings is asked for 4 entries.
        sparseIntArray.put(R.id.confirm_text, 1);
        sparseIntArray.put(R.id.iv_logout, 2);
        sparseIntArray.put(R.id.tv_sign_out, 3);
    }

    public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LogoutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] infMapper) {
        super(bindingComponent, root, 0, (TextView) infMapper[1], (ImageView) infMapper[2], (TextView) infMapper[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) infMapper[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single flag bit, value 1, used only to mark a rebind as
            // pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags just makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
