/*
 * Binds the logout confirmation layout by looking up its views into the LogoutBinding fields; it
 * holds no view model and attaches no listeners. Its dirty-flag cycle still runs: invalidateAll
 * sets a bit and requests a rebind, and executeBindings only clears the flags. After the first
 * pass, hasPendingBindings returns false.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class LogoutConfirmBinding extends LogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from this id table; slot 0, the root ConstraintLayout, is found by its
        // tag, which the constructor clears.
        sViewsWithIds.put(R.id.text_oops, 1);
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.iv_logout, 3);
        sViewsWithIds.put(R.id.tv_sign_out, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public LogoutConfirmBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LogoutConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x1, leaving exactly one pending bind after
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so clearing the flags is the whole bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
