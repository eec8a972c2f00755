/*
 * Binds a notification screen whose visibility follows an observable loading flag from the view
 * model, and sends back-button clicks to the view model's refresh. setViewModel stores the model
 * and marks it dirty. executeBindings reads getLoading, registers for its changes in slot 0 and
 * toggles a scroll view and a second layout. When the flag later flips, onFieldChange marks bit
 * 0x1 so the next pass rereads it without a new view model.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.notification.NotificationViewModel;

/**
 * Dirty bits are 0x1 for a loading-flag change, 0x2 for a replaced view model and 0x4 for full
 * invalidation.
 */
public class NotificationFragmentBinding2 extends NotificationBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 views found by resource id take slots 4 to 28; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
        sViewsWithIds.put(R.id.layout_no_data, 7);
        sViewsWithIds.put(R.id.iv_no_data, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.layout_today, 10);
        sViewsWithIds.put(R.id.header_today_layout, 11);
        sViewsWithIds.put(R.id.tv_today, 12);
        sViewsWithIds.put(R.id.tv_today_clear_all, 13);
        sViewsWithIds.put(R.id.iv_today_arrow, 14);
        sViewsWithIds.put(R.id.recyclerview_today, 15);
        sViewsWithIds.put(R.id.layout_yesterday, 16);
        sViewsWithIds.put(R.id.header_yesterday_layout, 17);
        sViewsWithIds.put(R.id.tv_yesterday, 18);
        sViewsWithIds.put(R.id.tv_yesterday_clear_all, 19);
        sViewsWithIds.put(R.id.iv_yesterday_arrow, 20);
        sViewsWithIds.put(R.id.recyclerview_yesterday, 21);
        sViewsWithIds.put(R.id.layout_earlier, 22);
        sViewsWithIds.put(R.id.header_earlier_layout, 23);
        sViewsWithIds.put(R.id.tv_earlier, 24);
        sViewsWithIds.put(R.id.tv_earlier_clear_all, 25);
        sViewsWithIds.put(R.id.iv_earlier_arrow, 26);
        sViewsWithIds.put(R.id.recyclerview_earlier, 27);
        sViewsWithIds.put(R.id.loading, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mLayoutRoot;
    @NonNull
    private final ConstraintLayout mLayoutEmpty;
    @NonNull
    private final NestedScrollView mScrollView;
    // click callback
    @Nullable
    private final View.OnClickListener mCallback1;
    public void setViewModel(@Nullable NotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time; with none set the click does nothing.
        NotificationViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading = null;
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelLoadingGet = false;
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the observable null, and updateRegistration with null
                // drops any earlier listener, so an old model's flag stops triggering rebinds.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every pass that may carry a new view model keeps slot 0 watching
                // the current model's flag.
                updateRegistration(0, viewModelLoading);


                // A missing flag reads as false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.loading.get() ? View.GONE : View.VISIBLE
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.loading.get() ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewVISIBLEGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The single listener is attached only on full invalidation; its handler reads the current
        // view model, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        // Example: loading true gives mScrollView GONE and mLayoutEmpty VISIBLE; loading false, or
        // no view model, gives mScrollView VISIBLE and mLayoutEmpty GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mScrollView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.mLayoutEmpty.setVisibility(viewModelLoadingViewVISIBLEViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings builds 29 slots, so index 28 is the highest id-mapped view.
     */
    public NotificationFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the loading flag's slot 0, used by
        // updateRegistration and onFieldChange. View slots must stay in this order to match the
        // superclass casts.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ExpandableListView) bindings[6]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[26]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (ProgressBar) bindings[28]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.backButton.setTag(null);
        // The empty layout and scroll view are kept in this class so executeBindings can set their
        // visibility; slots 0, 2 and 3 are tagged views.
        this.mLayoutRoot = (ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutEmpty = (ConstraintLayout) bindings[3];
        this.mLayoutEmpty.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[2];
        this.mScrollView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside the 0x7 mask, so a full pass also rereads and re-registers the
            // loading flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 is accepted; any other id returns false.
        boolean variableSet = true;
            // 7: viewModel
            if (7 == variableId) {
                setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading flag registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 signals a change to the whole observable; marking bit 0x1 and returning true
        // tells the base class a rebind is needed.
        switch (fieldId) {
            // any property of the observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
