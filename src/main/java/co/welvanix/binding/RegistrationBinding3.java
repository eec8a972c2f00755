/*
 * Binds a registration form to a RegistrationViewModel: nine click callbacks route view taps to
 * the model's navigation methods, and the model's loading flag decides whether the policy layout
 * is shown. Each ClickListener carries a source id, and onClick switches on that id to pick the
 * model method. Which method a view triggers therefore depends on the listener attached to it in
 * executeBindings, not on the callback field's name. Dirty bits set by setViewModel, invalidateAll
 * and the observable callback are taken and cleared under the lock at the start of
 * executeBindings. Listeners are attached only on a full rebind, which the constructor requests.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.register.RegistrationViewModel;

public class RegistrationBinding3 extends RegistrationBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private final ImageView imageViewPassword;

    private final ConstraintLayout layoutPolicy;

    private final ImageView imageViewCheck;

    private final TextView textViewLogin;

    private final View.OnClickListener mCallbackBack;

    private final View.OnClickListener mCallbackTerms;

    private final View.OnClickListener mCallbackPasswordToggle;

    private final View.OnClickListener mCallbackPolicy;

    private final View.OnClickListener mCallbackFirstName;

    private final View.OnClickListener mCallbackLastName;

    private final View.OnClickListener mCallbackEmail;

    private final View.OnClickListener mCallbackDob;

    private final View.OnClickListener mCallbackSubmit;

    // bit 0: loading flag changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1;

    public RegistrationBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 25 slots: 11 to 24 come from sViewsWithIds and 0 to 10 from binding
        // tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit; policy visibility is still recomputed because
            // executeBindings tests the low three bits together.
            dirtyFlags = 4;
        };
        requestRebind(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 holds the ObservableBoolean that executeBindings registers from
                // getLoading.
                return onAgreeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAgreeChanged(ObservableBoolean Agree, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed; bit 0 makes the next pass re-read it.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false.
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
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads the view model at click time and does nothing when none is set. Ids 2
        // and 3 both call goToVerification.
        switch(sourceId) {
            // Source id 1 is mCallbackPasswordToggle, attached to imageViewPassword.
            case 1: {
                RegistrationViewModel viewModel10 = viewModel;
                boolean viewModel10JavaLangObjectNull = false;
                if ((viewModel10) != null) { viewModel10JavaLangObjectNull = true; }
                if (viewModel10JavaLangObjectNull) {



                    viewModel10.goToHome();
                }
                break;
            }
            // Source id 2 is mCallbackDob, attached to closeButton.
            case 2: {
                RegistrationViewModel viewModel9 = viewModel;
                boolean viewModel9JavaLangObjectNull = false;
                if ((viewModel9) != null) { viewModel9JavaLangObjectNull = true; }
                if (viewModel9JavaLangObjectNull) {



                    viewModel9.goToVerification();
                }
                break;
            }
            // Source id 3 is mCallbackBack, attached to imageViewCheck.
            case 3: {
                RegistrationViewModel viewModel8 = viewModel;
                boolean viewModel8JavaLangObjectNull = false;
                if ((viewModel8) != null) { viewModel8JavaLangObjectNull = true; }
                if (viewModel8JavaLangObjectNull) {



                    viewModel8.goToVerification();
                }
                break;
            }
            // Source id 4 is mCallbackLastName, attached to nameLabel.
            case 4: {
                RegistrationViewModel viewModel7 = viewModel;
                boolean viewModel7JavaLangObjectNull = false;
                if ((viewModel7) != null) { viewModel7JavaLangObjectNull = true; }
                if (viewModel7JavaLangObjectNull) {



                    viewModel7.goToSupport();
                }
                break;
            }
            // Source id 5 is mCallbackTerms, attached to emailLabel.
            case 5: {
                RegistrationViewModel viewModel6 = viewModel;
                boolean viewModel6JavaLangObjectNull = false;
                if ((viewModel6) != null) { viewModel6JavaLangObjectNull = true; }
                if (viewModel6JavaLangObjectNull) {



                    viewModel6.goToPrivacy();
                }
                break;
            }
            // Source id 6 is mCallbackEmail, attached to passwordLabel.
            case 6: {
                RegistrationViewModel viewModel5 = viewModel;
                boolean viewModel5JavaLangObjectNull = false;
                if ((viewModel5) != null) { viewModel5JavaLangObjectNull = true; }
                if (viewModel5JavaLangObjectNull) {



                    viewModel5.goToHelp();
                }
                break;
            }
            // Source id 7 is mCallbackFirstName, attached to submitLabel.
            case 7: {
                RegistrationViewModel viewModel4 = viewModel;
                boolean viewModel4JavaLangObjectNull = false;
                if ((viewModel4) != null) { viewModel4JavaLangObjectNull = true; }
                if (viewModel4JavaLangObjectNull) {



                    viewModel4.goToWebsite();
                }
                break;
            }
            // Source id 8 is mCallbackSubmit, attached to backButton.
            case 8: {
                RegistrationViewModel viewModel3 = viewModel;
                boolean viewModel3JavaLangObjectNull = false;
                if ((viewModel3) != null) { viewModel3JavaLangObjectNull = true; }
                if (viewModel3JavaLangObjectNull) {



                    viewModel3.goToTerms();
                }
                break;
            }
            // Source id 9 is mCallbackPolicy, attached to textViewLogin.
            case 9: {
                RegistrationViewModel viewModel2 = viewModel;
                boolean viewModel2JavaLangObjectNull = false;
                if ((viewModel2) != null) { viewModel2JavaLangObjectNull = true; }
                if (viewModel2JavaLangObjectNull) {



                    viewModel2.goToLogin();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int layoutPolicyViewVISIBLEViewGONE = 0;
        boolean property = false;
        ObservableBoolean Agree = null;
        // Only getLoading, reached through BaseViewModel, is used in this pass.
        BaseViewModel viewModel11 = viewModel;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7) != 0) {
            // A missing view model or a null loading observable both yield false.
            Agree = viewModel11 != null ? viewModel11.getLoading() : null;
            // Registering on each evaluating pass keeps the callback on whichever observable the
            // current model returns.
            updateRegistration(0, Agree);

            property = Agree != null ? Agree.get() : false;
            if ((dirtyFlags & 0x7) != 0) {
                if (property) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }
            // Example: loading true makes layoutPolicy VISIBLE; false, or no model, makes it GONE.
            layoutPolicyViewVISIBLEViewGONE = property ? View.VISIBLE : View.GONE;
        }
        // Example trace: tapping backButton fires mCallbackSubmit, source id 8, so onClick calls
        // goToTerms; tapping textViewLogin fires source id 9 and calls goToLogin.
        if ((dirtyFlags & 0x4) != 0) {
            this.backButton.setOnClickListener(mCallbackSubmit);
            this.imageViewPassword.setOnClickListener(mCallbackPasswordToggle);
            this.imageViewCheck.setOnClickListener(mCallbackBack);
            this.textViewLogin.setOnClickListener(mCallbackPolicy);
            this.closeButton.setOnClickListener(mCallbackDob);
            this.emailLabel.setOnClickListener(mCallbackTerms);
            this.passwordLabel.setOnClickListener(mCallbackEmail);
            this.nameLabel.setOnClickListener(mCallbackLastName);
            this.submitLabel.setOnClickListener(mCallbackFirstName);
        }
        // Visibility is applied when any of bits 0 to 2 was set, including the constructor's full
        // rebind.
        if ((dirtyFlags & 0x7) != 0) {

            this.layoutPolicy.setVisibility(layoutPolicyViewVISIBLEViewGONE);
        }
    }
    private RegistrationBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the loading flag kept in updateRegistration slot 0.
        super(bindingComponent, view, 1
            , (TextView) bindings[20]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (ImageView) bindings[8]
            , (ScrollView) bindings[11]
            , (ProgressBar) bindings[24]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[6]
            , (EditText) bindings[15]
            , (CheckBox) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (Guideline) bindings[19]
            );
        // setTag(null) clears the binding tags that mapBindings used to locate the tagged views.
        this.backButton.setTag(null);
        // Views kept here rather than in the superclass: root from slot 0, password image from 1,
        // check image from 3, login text from 9 and policy layout from 10.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewPassword = (ImageView) bindings[1];
        this.imageViewPassword.setTag(null);
        this.layoutPolicy = (ConstraintLayout) bindings[10];
        this.layoutPolicy.setTag(null);
        this.imageViewCheck = (ImageView) bindings[3];
        this.imageViewCheck.setTag(null);
        this.textViewLogin = (TextView) bindings[9];
        this.textViewLogin.setTag(null);
        this.closeButton.setTag(null);
        this.emailLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(view);
        // listeners
        mCallbackBack = new ClickListener(this, 3);
        mCallbackTerms = new ClickListener(this, 5);
        mCallbackPasswordToggle = new ClickListener(this, 1);
        mCallbackPolicy = new ClickListener(this, 9);
        mCallbackFirstName = new ClickListener(this, 7);
        mCallbackLastName = new ClickListener(this, 4);
        mCallbackEmail = new ClickListener(this, 6);
        mCallbackDob = new ClickListener(this, 2);
        mCallbackSubmit = new ClickListener(this, 8);
        // Called last so every callback field exists before the requested pass attaches them.
        invalidateAll();
    }

    static {
        // No included layouts; slots 0 to 10 are found by binding tags instead of ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
}
