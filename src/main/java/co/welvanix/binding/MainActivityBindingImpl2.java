/*
 * Binds a drawer layout that includes two child bindings, app_bar_main and app_nav_drawer, and
 * forwards its MainActivityViewModel to both. hasPendingBindings, invalidateAll and
 * executeBindings each also act on the two children, so the parent and its includes refresh
 * together in one pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBindingImpl2 extends MainActivityBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under root slot 0 and land in slots 1 and 2 of the three-slot array.
        // No other view needs a slot by id, so sViewsWithIds is null.
        sIncludes.setIncludes(0, new String[]{"app_bar_main", "app_nav_drawer"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main, R.layout.app_nav_drawer});
        sViewsWithIds = null;
    }

    private final MainActivityBinding4 mAppBarMain;
    private final MainActivityBinding12 mAppNavDrawer;
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0]);
        this.drawerLayout.setTag(null);
        this.mAppBarMain = (MainActivityBinding4) bindings[1];
        // Marking each child as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mAppBarMain);
        this.mAppNavDrawer = (MainActivityBinding12) bindings[2];
        setContainedBinding(this.mAppNavDrawer);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings flushes them.
        if (this.mAppBarMain.hasPendingBindings() || this.mAppNavDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The children are invalidated first, so the rebind requested next refreshes them as well.
        this.mAppBarMain.invalidateAll();
        this.mAppNavDrawer.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (7 != variableId) {
            return false;
        }
        setViewModel((MainActivityViewModel) variable);
        return true;
    }

    public void setViewModel(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainActivityViewModel viewModel = this.viewModel;
        // Triggered by bit 1 from setViewModel or bit 2 from invalidateAll; a null view model is
        // passed on unchanged.
        if ((dirtyFlags & 3) != 0) {
            this.mAppBarMain.setMainActivityViewModel(viewModel);
            this.mAppNavDrawer.setViewModel(viewModel);
        }
        // Runs the children's pending bindings in this same pass, so they match the view model
        // just handed to them.
        ViewDataBinding.executeBindingsOn(this.mAppBarMain);
        ViewDataBinding.executeBindingsOn(this.mAppNavDrawer);
    }
}
