/*
 * Binding for a sign-out item layout with no variables, observables or listeners. It only locates
 * its views and keeps one dirty bit, so a single pass is pending after construction.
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

public class SignOutBinding3 extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1;

    public SignOutBinding3(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root in 0, and the confirm text, logout icon and sign-out text in 1 to 3
        // through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        };
        requestRebind(); }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    private SignOutBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requests the one pass that clears the flag set here.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 1);
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.tv_sign_out, 3);
    }
}
