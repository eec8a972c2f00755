/*
 * Binds the main activity layout, a drawer layout root that includes an app bar layout and a
 * navigation drawer layout, each with its own binding. The single view model is forwarded to both
 * included bindings. Pending checks, invalidation and binding passes all cascade to the two
 * children, so this binding drives their updates. mDirtyFlags uses bit 1 for a new view model and
 * bit 2 for a full rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding3 extends MainActivityBindingBase2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final AppBarMainBinding includedAppBar;
    private final AppNavDrawerBinding includedNavDrawer;

    static {
        // Three slots: the root at 0 and the two included layouts at 1 and 2, both placed inside
        // the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_main", "app_nav_drawer"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main,
                R.layout.app_nav_drawer});
        // No views are looked up by id.
        sViewsWithIds = null;
    }

    public MainActivityBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0]);

        this.mDirtyFlags = -1;

        this.drawerLayout.setTag(null);

        // setContainedBinding links the child binding to this one so the child follows this
        // binding's lifecycle owner.
        this.includedAppBar = (AppBarMainBinding) bindings[1];
        setContainedBinding(this.includedAppBar);

        this.includedNavDrawer = (AppNavDrawerBinding) bindings[2];
        setContainedBinding(this.includedNavDrawer);

        setRootTag(root);

        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings runs the children.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        if (includedNavDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The children are invalidated before the rebind is requested, so their own full rebinds
        // are pending when this binding's pass runs them.
        includedAppBar.invalidateAll();
        includedNavDrawer.invalidateAll();
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing observable is registered, so there is no change to handle.
        return false;
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;

        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainActivityViewModel viewModel = this.viewModel;
        // Mask 3: a new view model (1) or a full rebind (2) pushes the current view model,
        // possibly null, to both children. The app bar takes it through setMainActivityViewModel
        // and the drawer through setViewModel.
        if ((dirtyFlags & 3) != 0) {

            this.includedAppBar.setMainActivityViewModel(viewModel);
            this.includedNavDrawer.setViewModel(viewModel);
        }
        // Runs on every pass, so children with their own pending changes update in the same pass
        // even when this binding had none.
        ViewDataBinding.executeBindingsOn(this.includedAppBar);
        ViewDataBinding.executeBindingsOn(this.includedNavDrawer);
    }
}
