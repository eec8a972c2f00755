/*
 * Binds the change-password screen to a ChangePasswordViewModel. It locates the layout's views,
 * attaches five header click listeners that forward to view-model actions, and shows or hides a
 * loading overlay from the view model's loading flag. invalidateAll, setViewModel and the loading
 * observer each record their change as bits in dirtyFlags. executeBindings later takes and clears
 * those bits to decide which views to touch. Clicks read mViewModel when they happen, so a view
 * model set after binding takes effect without re-attaching the listeners.
 */
package co.welvanix.binding;

import android.view.View;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 18 of the array that mapBindings fills; slots 0 to 6 hold
     * the views the layout marks for binding, and the constructor casts all slots by position.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.h1, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.tv_verify_account, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_Error, 14);
        sViewsWithIds.put(R.id.et_old_password, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the parent does not expose: slot 0 is the root and slot 6 is the overlay
     * whose visibility follows loading.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is built with the source id that onClick switches on: mCallback5 has 1,
     * mCallback1 has 2, mCallback2 has 3, mCallback3 has 4 and mCallback4 has 5.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;

    // Change Flags
    private long dirtyFlags = -1L;
    /**
     * The slot count 19 must be one more than the highest slot used (18), so adding a view id
     * above 18 means raising this number.
     */
    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the array slots into the parent's view fields by position, so the order must match the
     * parent constructor's parameters; the 1 reserves one observable slot, which holds loading.
     */
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, while setRootTag keeps
        // the root linked to this binding.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 1);
        // Runs last so that every listener field is assigned before the first binding pass is
        // requested; it also replaces the -1 initial flag value with the full-rebind bit alone.
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 0x4 alone, the only bit that attaches click listeners; 0x4 also falls
     * inside the 0x7 mask, so the overlay visibility is recomputed too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the field, so this
     * returns false after a pass until the next change arrives.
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
     * Accepts only variable id 7, cast to ChangePasswordViewModel, and a value of another type
     * throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((co.welvanix.ui.changePassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2 so the next pass re-reads loading and moves its
     * observer. It then notifies listeners of property 7 and schedules a rebind.
     */
    public void setViewModel(co.welvanix.ui.changePassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the loading ObservableBoolean registered in executeBindings; any other slot
     * returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed, so this sets bit 0x1 and returns true to
     * request a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        // Each case copies mViewModel once and calls it only when it is non-null, so a click
        // before a view model is set does nothing. Example: a tap on backIcon goes through
        // mCallback5, which carries id 1, and reaches onLoadingRequested.
        boolean callbackArg_1 = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.onLoadingRequested()
                    viewModel.onLoadingRequested();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.navigateBack()
                    viewModel.navigateBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.navigateToLogin()
                    viewModel.navigateToLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.showFormErrors()
                    viewModel.showFormErrors();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                co.welvanix.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;
                callbackArg_1 = (viewModel != null);
                if (callbackArg_1) {
                    // viewModel != null
                    // viewModel.hideLoading()
                    viewModel.hideLoading();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies dirtyFlags and clears the field under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mViewModel is read once so that every read in this pass sees the same instance.
        co.welvanix.base.BaseViewModel viewModel = mViewModel;

        // Mask 0x7 covers a loading change, a replaced view model and a full invalidate; any of
        // the three requires loading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering the current observable as slot 0 moves the observer away from an
                    // earlier view model's loading, and a null argument drops it. Only the active
                    // view model's flag can then trigger onChangeViewModelLoading.
                    updateRegistration(0, viewModelLoading);

                    // With no view model or no loading observable the value stays false, which
                    // hides the overlay.
                    boolean viewModelLoadingGet = false;
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                    // The branch bits 0x8 and 0x10 are set only on the local copy, so they never
                    // reach the field.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate (0x4), because they read mViewModel
            // at click time and need no update when the view model changes.
            this.backIcon.setOnClickListener(mCallback5);
            this.titleView.setOnClickListener(mCallback4);
            this.leftIcon.setOnClickListener(mCallback3);
            this.rightIcon.setOnClickListener(mCallback1);
            this.closeIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading set to true fires bit 0x1, which passes the 0x7 mask, so
            // mboundView6 becomes VISIBLE; setting it to false makes the overlay GONE.
            this.mboundView6.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-4 (0x8L-0x10L): viewModel.loading.get() branches
    flag mapping end*/
}
