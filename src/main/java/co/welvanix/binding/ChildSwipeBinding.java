/*
 * Holds the views of a swipe screen without binding any data. The constructor fetches seven views
 * by fixed slot and passes them to BaseLayoutBinding, and the dirty-flag methods only track
 * whether a rebind is pending. setVariable accepts id 7, but setViewModel stores nothing, so
 * executeBindings has nothing to apply beyond clearing the flags.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childMode.ChildModeViewModel;

public class ChildSwipeBinding extends BaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_description, 1);
        viewsWithIds.put(R.id.myseek, 2);
        viewsWithIds.put(R.id.imageView10, 3);
        viewsWithIds.put(R.id.iv_swipe, 4);
        viewsWithIds.put(R.id.imageView12, 5);
        viewsWithIds.put(R.id.imageView13, 6);
    }

    // dirty flag
    private long dirtyFlags = -1;

    public ChildSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ChildSwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class parameter order, not slot order; for example, slot
        // 3, the view with id imageView10, goes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (SeekBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules executeBindings, which here only clears them.
        invalidateAll();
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 7 even though setViewModel keeps nothing, so the variable counts as
        // set.
        if (7 == variableId) {
            setViewModel((ChildModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChildModeViewModel ViewModel) {
        // Nothing in this layout is bound to the view model.
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
