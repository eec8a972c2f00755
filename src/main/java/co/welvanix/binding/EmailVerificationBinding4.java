/*
 * Binds the email verification layout to an EmailVerificationViewModel. A loading overlay is shown
 * or hidden from the view model's observable loading flag, and two text views get click handlers.
 * Three dirty bits share the instance lock: 0x1 for the loading flag, 0x2 for the view model and
 * 0x4 for full invalidation. setViewModel, invalidateAll and onFieldChange set bits, and
 * executeBindings takes a snapshot of them and clears them. It then re-reads the flag, registers
 * it as observed local field 0, and sets the overlay's visibility; listeners are attached only on
 * full invalidation.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.emailVerification.EmailVerificationViewModel;

public class EmailVerificationBinding4 extends EmailVerificationBinding5 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views looked up by resource id with their slots in the eleven-slot bindings array;
     * slots 0 to 3 are the root, the two clickable texts and the loading layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tv_verify_account, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.iv_key, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 3; the only view whose visibility is data bound.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    private final android.view.View.OnClickListener clickListener2;

    public EmailVerificationBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observed slot used for the loading flag.
        super(bindingComponent, root, 1
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.loadingLayout.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 2);
        clickListener2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x4, which is enough because every block in executeBindings runs for
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableLoading(androidx.databinding.ObservableBoolean ObservableLoading, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // methods for setting variables


    public void setViewModel(EmailVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        // update
        synchronized (this) {
            // 0x2 passes the 0x7 mask, so the next pass reads and registers the new view model's
            // loading flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Unknown source ids do nothing, and both cases do nothing without a view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                EmailVerificationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendVerificationEmail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                EmailVerificationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToLogin();
                }
                break;
            }
        }
    }

    //processBindings
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.observableLoading.get() ? View.VISIBLE : View.GONE
        int viewModelObservableLoadingGetViewVISIBLEViewGONE = 0;
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel.observableLoading.get()
        boolean viewModelObservableLoadingGet = false;
        // viewModel.observableLoading
        androidx.databinding.ObservableBoolean viewModelObservableLoading = null;


        // Runs for a loading change, a new view model or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.observableLoading
                viewModelObservableLoading = viewModel.getLoading();
            }
            // Points slot 0 at the current flag, or at nothing when it is null, so a replaced view
            // model stops marking this binding dirty.
            updateRegistration(0, viewModelObservableLoading);


            if (viewModelObservableLoading != null) {
                // read viewModel.observableLoading.get()
                viewModelObservableLoadingGet = viewModelObservableLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObservableLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.observableLoading.get() ? View.VISIBLE : View.GONE
                viewModelObservableLoadingGetViewVISIBLEViewGONE = ((viewModelObservableLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: loading true shows the overlay (VISIBLE); false, or a null view model or flag,
        // hides it (GONE).
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingLayout.setVisibility(viewModelObservableLoadingGetViewVISIBLEViewGONE);
        }
        // Listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFirst.setOnClickListener(this.clickListener2);
            this.tvSecond.setOnClickListener(this.clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
