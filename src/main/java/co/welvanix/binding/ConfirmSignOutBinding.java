/*
 * Binds a sign-out confirmation layout that has no variables or observables. It only locates its
 * four child views by id and passes them to the AbstractTitleBinding superclass. invalidateAll
 * sets bit 1 and schedules executeBindings, which just clears the flags. After that first pass,
 * hasPendingBindings reports false.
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

public class ConfirmSignOutBinding extends AbstractTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * All four child views are found by id into slots 1 to 4; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ConfirmSignOutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four ids registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmSignOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1, 2, 4, 3: confirm text, logout icon, cancel text, then
        // sign-out text.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; clearing the flags is what ends the pending state left by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 1);
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.tv_sign_out, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
}
