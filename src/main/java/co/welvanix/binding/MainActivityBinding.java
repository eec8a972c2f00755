/*
 * Binds a drawer layout that includes two child bindings, an app bar and a navigation drawer, and
 * passes one MainActivityViewModel down to both. Invalidation and pending-binding checks cascade
 * to the children. executeBindings hands the model to each child when it changed, then runs the
 * children's bindings in the same pass so parent and children stay in step.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.R;
import co.welvanix.ui.home.MainActivityViewModel;

public class MainActivityBinding extends MainActivityBindingBase2 {
    /**
     * Three binding slots: the root at index 0 and the two included layouts at 1 and 2, set up in
     * the static block.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;
    private final AppBarMainBinding appBarMain;
    private final AppNavDrawerBinding appNavDrawer;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked outside the lock, after this binding's own bits; any child with
        // work pending makes the whole tree pending.
        if (this.appBarMain.hasPendingBindings()) {
            return true;
        }
        if (this.appNavDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Children are invalidated too, so their own full pass runs together with the parent's.
        this.appBarMain.invalidateAll();
        this.appNavDrawer.invalidateAll();
        requestRebind();
    }

    public MainActivityBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        if (7 == variableId) {
            setViewModel((MainActivityViewModel) obj);
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldReference;
        synchronized (this) {
            localFieldReference = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivityViewModel viewModel = this.viewModel;
        // Mask 3 covers bit 1 (model set) and bit 2 (full invalidation); a null model is passed
        // down as null.
        if ((localFieldReference & 3L) != 0L) {
            this.appBarMain.setMainActivityViewModel(viewModel);
            this.appNavDrawer.setViewModel(viewModel);
        }
        // Runs whether or not the parent had bits set, so changes pending only in a child still
        // get bound.
        executeBindingsOn(this.appBarMain);
        executeBindingsOn(this.appNavDrawer);
    }

    static {
        // Includes are attached to root index 0; the names and layout resources line up by
        // position with indexes 1 and 2.
        sIncludes.setIncludes(0, new String[]{"app_bar_main", "app_nav_drawer"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main, R.layout.app_nav_drawer});
        // No plain views are looked up by id; all three slots come from the root and the includes.
        sViewsWithIds = null;
    }

    private MainActivityBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (DrawerLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.appBarMain = (AppBarMainBinding) bindings[1];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.appBarMain);
        this.appNavDrawer = (AppNavDrawerBinding) bindings[2];
        setContainedBinding(this.appNavDrawer);
        setRootTag(_root);
        invalidateAll();
    }
}
