/*
 * Binds the notification screen to a NotificationViewModel and switches two containers between
 * loading and content states. setViewModel marks the model dirty. executeBindings then fetches the
 * model's ObservableBoolean loading flag, registers it in local field slot 0 and sets visibilities
 * from its value. When that flag later changes, onFieldChange routes the change to
 * onChangeLoadingState, which marks it dirty so the next pass re-reads it.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.ui.notification.NotificationViewModel;

public class NotificationFragmentBinding extends NotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 21 are found by id. Slots 0 to 2 (the root, scroll view and content layout) come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.expandableListView, 5);
        sViewsWithIds.put(R.id.layout_no_data, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
        sViewsWithIds.put(R.id.tv_error_message, 8);
        sViewsWithIds.put(R.id.layout_today, 9);
        sViewsWithIds.put(R.id.header_today_layout, 10);
        sViewsWithIds.put(R.id.tv_today, 11);
        sViewsWithIds.put(R.id.recyclerview_today, 12);
        sViewsWithIds.put(R.id.layout_yesterday, 13);
        sViewsWithIds.put(R.id.header_yesterday_layout, 14);
        sViewsWithIds.put(R.id.tv_yesterday, 15);
        sViewsWithIds.put(R.id.recyclerview_yesterday, 16);
        sViewsWithIds.put(R.id.layout_earlier, 17);
        sViewsWithIds.put(R.id.header_earlier_layout, 18);
        sViewsWithIds.put(R.id.tv_earlier, 19);
        sViewsWithIds.put(R.id.recyclerview_earlier, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }

    /**
     * Bit 1 marks a loading-flag change, bit 2 a new view model and bit 4 a full invalidate.
     * executeBindings tests all three together with mask 7.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final ConstraintLayout mContentLayout;

    public NotificationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private NotificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that updateRegistration(0, ...) uses
        // for the loading flag.
        super(bindingComponent, root, 1
                , (ExpandableListView) bindings[5], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[14], (ImageView) bindings[7],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13],
                (ProgressBar) bindings[21], (RecyclerView) bindings[20],
                (RecyclerView) bindings[12], (RecyclerView) bindings[16],
                (TextView) bindings[4], (TextView) bindings[19],
                (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[15]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[2];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass reads the loading flag and registers it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and any other slot is not handled.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        // ObservableBoolean reports a set value with field id 0. Returning true tells the base
        // class that the binding needs a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls under mask 7, so the new view model is read on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loadingStateGet = false;
        int constraintLayoutVISIBLEViewVISIBLE = 0;
        int constraintLayoutGONEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a loading change that arrives
            // during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        ObservableBoolean loadingState = null;
        if ((dirtyFlags & 7) != 0) {
            // With no view model, loadingState stays null, updateRegistration drops any earlier
            // registration and the flag counts as false.
            if (viewModel != null) {
                loadingState = viewModel.getLoading();
            }
            // Registering again on each pass moves the listener to the current model's flag, so a
            // replaced view model stops driving this binding.
            updateRegistration(0, loadingState);
            if (loadingState != null) {
                loadingStateGet = loadingState.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (loadingStateGet) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The visibility values are View.VISIBLE (0) and View.GONE (8). For example, loading
            // true gives the scroll view 8 and the content layout 0, while loading false gives the
            // scroll view 0 and the content layout 8.
            constraintLayoutVISIBLEViewVISIBLE = loadingStateGet ? 0 : 8;
            constraintLayoutGONEViewGONE = loadingStateGet ? 8 : 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.mScrollView.setVisibility(constraintLayoutGONEViewGONE);
            this.mContentLayout.setVisibility(constraintLayoutVISIBLEViewVISIBLE);
        }
    }
}
