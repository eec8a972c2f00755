/*
 * Binds the order-history screen to an OrderViewModel. It locates the layout's views, attaches one
 * back listener, and switches four containers between visible and gone from two ObservableBoolean
 * values read from the view model. Each kind of change sets its own dirtyFlags bit: refresh 0x1,
 * error 0x2, view model 0x4 and full invalidate 0x8. executeBindings masks these bits so that a
 * change in one observable recomputes only the views that depend on it. Both observables are
 * registered inside executeBindings, so their change callbacks start only after the first pass.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class OrderHistoryBindingImpl extends OrderHistoryBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 25 of the mapBindings array; slots 0 to 5 hold the views the
     * layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.iv_no_data, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.layout_today, 10);
        sViewsWithIds.put(R.id.header_today_layout, 11);
        sViewsWithIds.put(R.id.tv_today, 12);
        sViewsWithIds.put(R.id.tv_today_clear_all, 13);
        sViewsWithIds.put(R.id.recyclerview_today, 14);
        sViewsWithIds.put(R.id.layout_yesterday, 15);
        sViewsWithIds.put(R.id.header_yesterday_layout, 16);
        sViewsWithIds.put(R.id.tv_yesterday, 17);
        sViewsWithIds.put(R.id.tv_yesterday_clear_all, 18);
        sViewsWithIds.put(R.id.recyclerview_yesterday, 19);
        sViewsWithIds.put(R.id.layout_earlier, 20);
        sViewsWithIds.put(R.id.header_earlier_layout, 21);
        sViewsWithIds.put(R.id.tv_earlier, 22);
        sViewsWithIds.put(R.id.tv_earlier_clear_all, 23);
        sViewsWithIds.put(R.id.recyclerview_earlier, 24);
        sViewsWithIds.put(R.id.loading, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView0 is the root, while mboundView2 and mboundView5 are kept only so their visibility
     * can follow the error flag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    // Change Flags
    private long dirtyFlags = -1L;
    /**
     * The slot count 26 is one more than the highest slot used (25).
     */
    public OrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the parent's fields by position; the 2 reserves observable slots for
     * refresh (slot 0) and error (slot 1).
     */
    private OrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag keeps the
        // root linked to this binding.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 1);
        // Runs last, after mCallback8 exists, so the first pass can attach it.
        invalidateAll();
    }

    /**
     * A full invalidate sets only 0x8. That bit lies in both the 0xd and 0xe masks, so both
     * observables are re-read and every bound view is updated. It is also the only bit that
     * attaches the back listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; each executeBindings pass zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, cast to OrderViewModel; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((co.welvanix.ui.planoshop.orderHistory.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads and re-registers
     * both observables on the next pass.
     */
    public void setViewModel(co.welvanix.ui.planoshop.orderHistory.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes observer callbacks by the slot given to updateRegistration: slot 0 is refresh and
     * slot 1 is error, and both are cast to ObservableBoolean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks refresh dirty with 0x1 and requests a rebind; other field ids return false.
     */
    private boolean onChangeViewModelRefresh(androidx.databinding.ObservableBoolean ViewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks error dirty with 0x2 and requests a rebind; other field ids return false.
     */
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // --------------------
    // Listener Callback Methods
    //--------------------
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, because the only listener is mCallback8 on imageView. A click
        // calls onBackPressed when a view model is set and is dropped otherwise.
        boolean callbackArg_1 = false;
        // localize variables for thread safety
        co.welvanix.ui.planoshop.orderHistory.OrderViewModel viewModel = mViewModel;
        // viewModel != null
        callbackArg_1 = (viewModel) != (null);
        if (callbackArg_1) {
            // viewModel != null
            // viewModel.onBackPressed()
            viewModel.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so changes made during the pass start a new
        // one.
        long dirtyFlags = 0;
        int textViewError_viewModelErrorViewVISIBLEViewGONE = 0;
        int viewModelError_viewModelErrorViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelRefresh = null;
        int viewModelError_viewModelRefreshViewVISIBLEViewGONE = 0;
        int viewModelError_viewModelRefreshViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelError = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so both blocks below use the same view model.
        co.welvanix.ui.planoshop.orderHistory.OrderViewModel viewModel = mViewModel;

        // 0xf covers all four change bits; the inner masks narrow which observable is re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd (refresh, view model, invalidate) leaves out the error bit. Example: when
            // only error fires the flags are 0x2, and 0x2 & 0xd is 0, so refresh is not read again
            // and its views stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.getLoading();
                    }
                    // Slot 0 now observes this value; a different or null value drops the observer
                    // on the previous one.
                    updateRegistration(0, viewModelRefresh);

                    // Defaults to false when the view model or observable is absent, which hides
                    // contentLayout and shows emptyLayout.
                    boolean viewModelRefreshGet = false;
                    if (viewModelRefresh != null) {
                        // read viewModel.refresh.get()
                        viewModelRefreshGet = viewModelRefresh.get();
                    }

                    // Branch bits 0x10 to 0x80 change only the local copy and never reach the
                    // field.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelRefreshGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.refresh.get() ? View.VISIBLE : View.GONE
                    viewModelError_viewModelRefreshViewVISIBLEViewGONE = ((viewModelRefreshGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.refresh.get() ? View.GONE : View.VISIBLE
                    viewModelError_viewModelRefreshViewGONEViewVISIBLE = ((viewModelRefreshGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xe (error, view model, invalidate) repeats the block above for the error
            // value, which is read from getLoading3() and held in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getLoading3();
                    }
                    updateRegistration(1, viewModelError);

                    // Defaults to false with no view model or observable, so mboundView2 shows and
                    // mboundView5 hides.
                    boolean viewModelErrorGet = false;
                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }

                    // Branch bits 0x100 to 0x800 change only the local copy.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelErrorGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.error.get() ? View.VISIBLE : View.GONE
                    textViewError_viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.error.get() ? View.GONE : View.VISIBLE
                    viewModelError_viewModelErrorViewGONEViewVISIBLE = ((viewModelErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The back listener is attached only on a full invalidate; it reads mViewModel at
            // click time, so a new view model needs no re-attachment.
            this.imageView.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // contentLayout shows while refresh is true and emptyLayout shows while it is false,
            // so exactly one of the two is visible.
            this.contentLayout.setVisibility(viewModelError_viewModelRefreshViewVISIBLEViewGONE);
            this.emptyLayout.setVisibility(viewModelError_viewModelRefreshViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Error true hides mboundView2 and shows mboundView5, and false does the reverse;
            // these views change only when a bit inside 0xe is set.
            this.mboundView2.setVisibility(viewModelError_viewModelErrorViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(textViewError_viewModelErrorViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refresh
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): viewModel.refresh.get() branches
        flags 8-11 (0x100L-0x800L): viewModel.error.get() branches
    flag mapping end*/
}
