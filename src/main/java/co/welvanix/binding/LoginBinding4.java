/*
 * Binds a login layout to a LoginViewModel. The constructor maps 16 view slots, keeps three
 * private views and creates four click listeners dispatched by source id through onClick. In
 * executeBindings, bit 0x4 from invalidateAll attaches the listeners, and bits 0x1 to 0x4 re-read
 * the view model's loading flag to toggle loadingLayout. The loading ObservableBoolean is tracked
 * as local field 0 and reports changes through onFieldChange as bit 0x1, while setViewModel raises
 * 0x2.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.login.LoginViewModel;

public class LoginBinding4 extends LoginBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includeLayout = null;
    /**
     * Slots 6 to 15 are found by id. Slots 0 to 5 are the root and the tagged views, so the size
     * 16 given to mapBindings must stay one above the highest index.
     */
    private static final SparseIntArray idToViewMap;
    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.v1, 6);
        idToViewMap.put(R.id.v2, 7);
        idToViewMap.put(R.id.h1, 8);
        idToViewMap.put(R.id.animationView, 9);
        idToViewMap.put(R.id.tv_title, 10);
        idToViewMap.put(R.id.tv_Error, 11);
        idToViewMap.put(R.id.et_emailAddress, 12);
        idToViewMap.put(R.id.et_password, 13);
        idToViewMap.put(R.id.tv_text, 14);
        idToViewMap.put(R.id.loading, 15);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 4 text; clicking it runs the source id 4 handler.
     */
    private final TextView hintText;
    /**
     * Slot 5 container, VISIBLE while loading is true and GONE otherwise.
     */
    private final ConstraintLayout loadingLayout;
    // listeners
    private final android.view.View.OnClickListener signUpClickListener;
    /**
     * Source ids: 1 goes on imageView, 2 on descriptionText, 3 on titleText and 4 on hintText, and
     * onClick switches on these numbers.
     */
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener forgotClickListener;
    private final android.view.View.OnClickListener submitClickListener;

    public LoginBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includeLayout, idToViewMap));
    }
    private LoginBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field (loading, id 0). The casts must match the layout's view types.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Tags used to find the bound views are cleared once the views are mapped.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        signUpClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        forgotClickListener = new ClickListener(this, 4);
        submitClickListener = new ClickListener(this, 2);
        // Must follow listener creation, since the first bind attaches those fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingValue = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // Copies and clears the bits under the lock, so bits raised mid-pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        co.welvanix.base.BaseViewModel viewModel = this.viewModel;
        // Any of loading changed (0x1), new model (0x2) or full invalidate (0x4) recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the local field 0 registration to the current observable, or drops it when
                // null, so an old model's flag stops triggering rebinds.
                updateRegistration(0, viewModelLoading);


                // A missing model or observable leaves false, hiding loadingLayout.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingValue = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidates; they look up the view model when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(backClickListener);
            this.hintText.setOnClickListener(forgotClickListener);
            this.titleText.setOnClickListener(signUpClickListener);
            this.descriptionText.setOnClickListener(submitClickListener);
        }
        // Applies the visibility computed above; for example, loading false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long pendingDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x4 alone still passes the 0x7 mask.
                pendingDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 (the whole observable changed) raises bit 0x1; other ids cause no rebind.
     */
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading flag, and true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model; other ids return false and a wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises 0x2, notifies property 7 observers and requests a rebind so loading
     * is re-registered.
     */
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from imageView.
            case 1: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                LoginViewModel mViewModel = this.viewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.showLoginError();
                }
                break;
            }
            // Source id 2 comes from descriptionText.
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                LoginViewModel mViewModel = this.viewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.goToNextScreen();
                }
                break;
            }
            // Source id 3 comes from titleText.
            case 3: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                LoginViewModel mViewModel = this.viewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.navigateToRegister();
                }
                break;
            }
            // Source id 4 comes from hintText.
            case 4: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                LoginViewModel mViewModel = this.viewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.showEmailActivation();
                }
                break;
            }
        }
    }
}
