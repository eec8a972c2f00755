/*
 * Binds the child home layout, whose coordinator area and bottom area each host one included
 * layout with its own binding. A ChildHomeViewModel arrives through setVariable or
 * setChildHomeViewModel and is marked dirty. executeBindings then forwards it to both included
 * bindings and runs their pending work in the same pass. The state is one dirty-flag word guarded
 * by this object's lock: bit 0x1 means the view model changed and bit 0x2 means a full refresh was
 * requested.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.childHome.ChildHomeViewModel;

public class ChildHomeBinding6 extends ChildHomeBinding4 {
    protected ChildHomeViewModel viewModel;

    private final ChildHomeBinding7 mboundView3;

    private final ChildHomeBinding mboundView4;

    /**
     * The invalidateAll call at the end of construction replaces this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChildHomeBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so anyone waiting for a clean state
        // also waits for them.
        if(mboundView3.hasPendingBindings())
            return true;
        if(mboundView4.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count given to the superclass is 0),
        // so no field change can need a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 7 is the variable id this layout uses for its view model; any other id is reported
            // as not handled.
            if (7 == variableId) {
                setChildHomeViewModel((ChildHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildHomeViewModel(ChildHomeViewModel ChildHomeViewModel) {
        this.viewModel = ChildHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildHomeViewModel ChildHomeViewModel = this.viewModel;
        // 0x3 covers both the view-model bit and the full-refresh bit, so after invalidateAll the
        // current view model, even a null one, is pushed to both includes again.
        if ((dirtyFlags & 0x3L) != 0) {
            // hand the view model on to both included layouts
            this.mboundView3.setViewModel(ChildHomeViewModel);
            this.mboundView4.setViewModel(ChildHomeViewModel);
        }
        // Runs the included bindings here rather than leaving them to their own scheduled passes,
        // so they show the forwarded view model within this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }
    private ChildHomeBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags the layout used to mark these views for binding once they are captured.
        this.coordinatorLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        this.mboundView3 = (ChildHomeBinding7) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ChildHomeBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the coordinator layout) hosts content_child_main, bound at slot 3, and slot 2
        // (the bottom layout) hosts child_bottom_navigation, bound at slot 4; the count 5 matches
        // the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"content_child_main"},
                        new int[]{3},
                        new int[]{R.layout.content_child_main});
        sIncludes.setIncludes(2, new String[]{"child_bottom_navigation"},
                        new int[]{4},
                        new int[]{R.layout.child_bottom_navigation});
        sViewsWithIds = null;
    }
}
