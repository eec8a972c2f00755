/*
 * Binds a notifications layout to a NotificationViewModel and swaps two containers according to
 * the model's loading ObservableBoolean. setViewModel, a change in loading, or invalidateAll each
 * set a bit in mDirtyFlags. executeBindings then reads the model and re-registers the loading
 * observable in field slot 0. It shows contentLayout and hides scrollView while loading is true,
 * and does the reverse otherwise. The bits are guarded by synchronized(this), and every other view
 * is only held by reference.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;

public class NotificationsBinding extends NotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to array slots 3 to 21; slots 0 to 2 are the root, scrollView and
     * contentLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
     * These three containers are kept privately from slots 0, 1 and 2; executeBindings changes the
     * visibility of the scroll view and the content layout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 22 is the highest slot in use, 21, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed-field slot 0, which executeBindings fills with
        // viewModel.loading.
        super(bindingComponent, root, 1
            , (ExpandableListView) bindings[5]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ProgressBar) bindings[21]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings computes visibility even before any model
        // is set.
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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported by a plain notifyChange, sets bit 0x1 and returns true so
     * that a rebind follows; any other id returns false.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, so the next pass reads the new model's loading value and
     * re-registers it.
     */
    public void setViewModel(co.welvanix.ui.notification.NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Recomputes the visibility of both containers when any bit in 0x7 is set, and leaves the
     * views alone otherwise.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass triggers another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        int viewModelLoadingContentLayoutViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        // The model is read through its BaseViewModel type, which is where getLoading comes from.
        co.welvanix.base.BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Moves the change listener in slot 0 onto the current loading observable, or drops it
            // when that is null. Changes from a replaced model's observable therefore stop causing
            // rebinds.
            updateRegistration(0, viewModelLoading);


                // A null model or a null loading leaves the value false, so the scroll view is
                // shown and the content layout hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBoolean = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingContentLayoutViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true gives scrollView GONE and contentLayout VISIBLE; loading false
            // gives scrollView VISIBLE and contentLayout GONE.
            this.scrollView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(viewModelLoadingContentLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.loading.get()
    flag mapping end*/
}
