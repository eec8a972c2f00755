/*
 * Binds the main activity's DrawerLayout and two included layouts, the app bar and the navigation
 * drawer, to a MainActivityViewModel. The included bindings sit in slots 1 and 2 of mapBindings
 * and are registered as contained bindings. invalidateAll and hasPendingBindings cascade to them,
 * and executeBindings hands the same model to both before running their own pending bindings.
 * Dirty bit 1 marks a new model and bit 2 a full invalidate.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding2 extends MainActivityBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0, with its two includes mapped to slots 1 and 2
        // along with their layouts; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_main", "app_nav_drawer"},
                new int[]{1, 2}, new int[]{R.layout.app_bar_main, R.layout.app_nav_drawer});
        sViewsWithIds = null;
    }

    private final MainActivityBinding4 mAppBarMain;

    private final MainActivityBinding12 mAppNavDrawer;

    private long mDirtyFlags = -1L;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0]
        );
        this.drawerLayout.setTag(null);
        this.mAppBarMain = (MainActivityBinding4) bindings[1];
        setContainedBinding(this.mAppBarMain);
        this.mAppNavDrawer = (MainActivityBinding12) bindings[2];
        setContainedBinding(this.mAppNavDrawer);
        setRootTag(root);
        // This must come after both child fields are set, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.mAppBarMain.invalidateAll();
        this.mAppNavDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since the parent's pass is what runs it.
        if (mAppBarMain.hasPendingBindings()) {
            return true;
        }
        if (mAppNavDrawer.hasPendingBindings()) {
            return true;
        }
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

    public void setViewModel(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = this.viewModel;
        // Bit 1 or bit 2 pushes the model down to both children, which expose it under different
        // setter names.
        if ((dirtyFlags & 3) != 0) {

            this.mAppBarMain.setMainActivityViewModel(viewModel);
            this.mAppNavDrawer.setViewModel(viewModel);
        }
        // The children run on every pass, even when no parent bit is set, so their own pending
        // changes are flushed through the parent.
        ViewDataBinding.executeBindingsOn(mAppBarMain);
        ViewDataBinding.executeBindingsOn(mAppNavDrawer);
    }
}
