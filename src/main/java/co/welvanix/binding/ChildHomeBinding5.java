/*
 * Binds a drawer-layout screen that wraps one included child_home_views layout, passing a
 * ChildHomeViewModel to the included binding. It observes no fields itself: setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then hands the model
 * to the child and runs the child's pending bindings in the same pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.R;
import co.welvanix.ui.childHome.ChildHomeViewModel;

public class ChildHomeBinding5 extends ChildHomeBinding3 {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ChildHomeBinding4 childHomeViews;
    private long mDirtyFlags;

    static {
        // Root slot 0 includes child_home_views, whose binding lands in slot 1 of the mapBindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"child_home_views"}, new int[] {1}, new int[] {R.layout.child_home_views});
        sViewsWithIds = null;
    }

    public ChildHomeBinding5(
            DataBindingComponent e,
            @NonNull
            View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 2, sIncludes, sViewsWithIds));
    }

    private ChildHomeBinding5(
            DataBindingComponent e,
            View view,
            Object aobj[]) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(e, view, 0, (DrawerLayout)aobj[0]);
        mDirtyFlags = -1L;
        drawerLayout.setTag(null);
        childHomeViews = (ChildHomeBinding4)aobj[1];
        // Makes the included binding's rebind requests go through this binding.
        setContainedBinding(childHomeViews);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding's pass executes it.
        if (childHomeViews.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full pass; the child is invalidated too, so all its values are
            // recomputed.
            mDirtyFlags = 2L;
        }
        childHomeViews.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        if (7 != i) {
            flag = false;
        } else {
            setViewModel((ChildHomeViewModel) obj);
        }
        return flag;
    }

    public void setViewModel(ChildHomeViewModel childhomeviewmodel) {
        viewModel = childhomeviewmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l = 0L;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildHomeViewModel childhomeviewmodel = viewModel;
        // 3L covers both bits, so the model reaches the child on the first pass and after every
        // setViewModel. executeBindingsOn runs regardless, applying any changes the child
        // collected itself.
        if ((l & 3L) != 0L) {
            childHomeViews.setChildHomeViewModel(childhomeviewmodel);
        }
        ViewDataBinding.executeBindingsOn(childHomeViews);
    }
}
