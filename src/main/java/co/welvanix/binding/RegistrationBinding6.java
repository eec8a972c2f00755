/*
 * Binds the registration screen layout to a RegistrationViewModel. Nine views get click listeners
 * that call navigation methods on the view model, and a progress overlay is shown or hidden from
 * the view model's loading ObservableBoolean. Three dirty bits drive executeBindings: 0x1 for a
 * loading change, 0x2 for a new view model and 0x4 for a full invalidation. Any of them recomputes
 * the overlay, while listeners are attached only on 0x4. The loading observable is registered as
 * local field 0, so its changes arrive through onFieldChange and onLoadingChanged and schedule a
 * rebind.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.register.RegistrationViewModel;

public class RegistrationBinding6 extends RegistrationBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fourteen views, slots 11 to 24, are found by id. Slots 1 to 10 are the tagged bound views
     * and slot 0 is the root, and the casts in the private constructor rely on these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutScroll, 11);
        sViewsWithIds.put(R.id.tv_create_account, 12);
        sViewsWithIds.put(R.id.tv_Error, 13);
        sViewsWithIds.put(R.id.tv_first_name, 14);
        sViewsWithIds.put(R.id.tv_last_name, 15);
        sViewsWithIds.put(R.id.et_emailAddress, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.txt_password, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.dobText, 20);
        sViewsWithIds.put(R.id.tv_policy, 21);
        sViewsWithIds.put(R.id.txt_policy, 22);
        sViewsWithIds.put(R.id.tv_text, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views not held by RegistrationBinding; each gets a click listener in executeBindings.
     */
    private final android.widget.ImageView ivBack;
    private final android.widget.ImageView ivHelp;
    private final android.widget.TextView tvSignIn;

    /**
     * Overlay whose visibility follows viewModel.loading: VISIBLE while it is true, GONE
     * otherwise.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout layoutProgress;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;

    public RegistrationBinding6(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root plus ten bound views and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, used for viewModel.loading at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // Clears the layout tags on the root and the ten bound views, before setRootTag ties the
        // binding to the root.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.layoutProgress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.layoutProgress.setTag(null);
        this.ivHelp = (android.widget.ImageView) bindings[3];
        this.ivHelp.setTag(null);
        this.tvSignIn = (android.widget.TextView) bindings[9];
        this.tvSignIn.setTag(null);
        this.closeButton.setTag(null);
        this.emailLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        // Each number becomes the sourceId that onClick switches on.
        mCallback2 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 9);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Called through onFieldChange when the registered loading observable changes.
     * ObservableBoolean reports a value change with field id 0, which sets bit 0x1 and returns
     * true so the framework schedules a rebind. Other field ids are ignored and return false.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2, but 0x4 alone passes the 0x7 test,
                // so the overlay is still recomputed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers: the loading flag set up in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 7 is the view model variable id; other ids are rejected with false.
            if (7 == variableId) {
                setViewModel((RegistrationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read getLoading from the new view model and
            // move the registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a loading change during binding sets 0x1
        // again and causes a further pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // The field is read into a BaseViewModel local, the type that provides getLoading.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current loading observable at local field 0 in place of the
                // previous one. With a null view model it passes null, so no observable is
                // watched.
                updateRegistration(0, viewModelLoading);


                // A null view model or null observable leaves viewModelLoadingGet false, so the
                // overlay ends up GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidation. Each click reads the current
        // viewModel, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // View to method, from onClick: backButton goes to goToPrivacy, ivBack to goToHome,
            // ivHelp and closeButton both to goToVerification, tvSignIn to goToTerms, emailLabel
            // to goToSupport, passwordLabel to goToLogin, nameLabel to goToHelp and submitLabel to
            // goToWebsite.
            this.backButton.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivHelp.setOnClickListener(mCallback3);
            this.tvSignIn.setOnClickListener(mCallback9);
            this.closeButton.setOnClickListener(mCallback2);
            this.emailLabel.setOnClickListener(mCallback5);
            this.passwordLabel.setOnClickListener(mCallback4);
            this.nameLabel.setOnClickListener(mCallback6);
            this.submitLabel.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: loading.set(true) sets bit 0x1, the 0x7 test passes, get() returns
            // true and the overlay becomes VISIBLE; a later set(false) gives GONE.
            this.layoutProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the ClickListener number, and the click is dropped while no view model is
        // set. Callbacks 2 and 3 both call goToVerification.
        switch(sourceId) {
            case 1: {
                // viewModel.goToHome()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToHome();
                }
                break;
            }
            case 2: {
                // viewModel.goToVerification()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToVerification();
                }
                break;
            }
            case 8: {
                // viewModel.goToPrivacy()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToPrivacy();
                }
                break;
            }
            case 6: {
                // viewModel.goToHelp()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToHelp();
                }
                break;
            }
            case 7: {
                // viewModel.goToWebsite()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToWebsite();
                }
                break;
            }
            case 3: {
                // viewModel.goToVerification()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToVerification();
                }
                break;
            }
            case 5: {
                // viewModel.goToSupport()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToSupport();
                }
                break;
            }
            case 9: {
                // viewModel.goToTerms()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToTerms();
                }
                break;
            }
            case 4: {
                // viewModel.goToLogin()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegistrationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToLogin();
                }
                break;
            }
        }
    }
}
