/*
 * Binds a points tour layout to a PointsTourViewModel, wiring three image views to view-model
 * actions through click callbacks created once in the constructor. Source id 1 on ivWarning calls
 * requestClose, id 2 on ivPreviousNav calls requestFinishTour, and id 3 on ivNextNav calls
 * requestBack. Each handler reads the current view model and does nothing while it is null.
 * invalidateAll sets 0x2, the only bit executeBindings acts on, so listeners are attached on the
 * first pass and after later full invalidations. setViewModel sets 0x1 and just schedules a pass.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

public class PointsTourBinding5 extends ChildProfileCardBinding6 implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 6. mapBindings fills slot 0 with the root and slots 1 to
        // 3 with the three clickable images.
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_crate, 5);
        sViewsWithIds.put(R.id.iv_fish, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mboundView1;
    /**
     * Source id 2, set on ivPreviousNav, leads to requestFinishTour.
     */
    private final android.view.View.OnClickListener mboundView2;
    /**
     * Source id 3, set on ivNextNav, leads to requestBack.
     */
    private final android.view.View.OnClickListener mboundView3;

    // State for data binding.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PointsTourBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsTourBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observables. Arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivWarning.setTag(null);
        this.ivPreviousNav.setTag(null);
        this.ivNextNav.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mboundView1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        mboundView2 = new co.welvanix.generated.callback.ClickListener(this, 2);
        mboundView3 = new co.welvanix.generated.callback.ClickListener(this, 3);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted, for the view model. Other ids return false.
        if (7 == variableId) {
            setViewModel((PointsTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PointsTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0 under the lock before notifying and scheduling.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the view-model property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. executeBindings never reads
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on the same reference, even if
                // setViewModel runs between them.
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                // Without the break, a close tap would fall through into requestFinishTour.
                break;
            }
            case 2: {
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestFinishTour();
                }
                break;
            }
            case 3: {
                co.welvanix.ui.pointsTour.PointsTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass mark fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0x1 after setViewModel skips this block. A snapshot of 0x2 after
        // invalidateAll attaches all three listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivWarning.setOnClickListener(mboundView1);
            this.ivPreviousNav.setOnClickListener(mboundView2);
            this.ivNextNav.setOnClickListener(mboundView3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
