/*
 * Binds a registration form layout to a RegistrationViewModel: nine click listeners route taps on
 * labels, icons and buttons to the view model's navigation methods, and the view model's Loading
 * observable drives the visibility of one layout. Loading is registered as local field 0, so its
 * changes come through onFieldChange and set bit 0x1; setViewModel sets 0x2 and invalidateAll 0x4.
 * executeBindings takes and clears the bits under the lock, re-reads Loading whenever any of the
 * three is set, and reattaches listeners only on a full invalidation. Each handler reads the view
 * model at tap time and does nothing while it is null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.register.RegistrationViewModel;

public class RegistrationBinding4 extends RegistrationBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen views found by id into slots 11 to 24; slots 0 to 10 come from layout tags, 25
        // in all.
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
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Shown while Loading is true and hidden otherwise, as set in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mErrorLayout;
    @NonNull
    private final ImageView mIconImage;
    @NonNull
    private final ImageView mPasswordToggle;
    @NonNull
    private final TextView mTermsText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 Loading changed, 0x2 view model replaced, 0x4 full invalidation; the all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public RegistrationBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the Loading slot registered in executeBindings.
        super(bindingComponent, root, 1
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
        this.backButton.setTag(null);
        // Views handled only in this class are kept as private fields from tagged slots 0, 1, 3, 9
        // and 10; their tags are cleared like those of the parent's views.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (ImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mErrorLayout = (ConstraintLayout) bindings[10];
        this.mErrorLayout.setTag(null);
        this.mPasswordToggle = (ImageView) bindings[3];
        this.mPasswordToggle.setTag(null);
        this.mTermsText = (TextView) bindings[9];
        this.mTermsText.setTag(null);
        this.closeButton.setTag(null);
        this.emailLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 also falls inside the 0x7 mask, so one invalidation both reattaches
            // listeners and recomputes visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        RegistrationViewModel viewModel1 = viewModel;        boolean viewModelNullable1 = viewModel1 != null;
        // Ids as attached in executeBindings: 1 mIconImage goToWebsite, 2 closeButton and 3
        // mPasswordToggle both goToVerification, 4 passwordLabel goToHome, 5 emailLabel goToLogin,
        // 6 nameLabel goToPrivacy, 7 submitLabel goToHelp, 8 backButton goToSupport, 9 mTermsText
        // goToTerms. Any other id falls to default and does nothing.
        switch (callbackId) {
            case 1: {
                if (viewModelNullable1) {
                        viewModel1.goToWebsite();
                }
                break;
            }
            case 2: {
                if (viewModelNullable1) {
                        viewModel1.goToVerification();
                }
                break;
            }
            case 3: {
                if (viewModelNullable1) {
                        viewModel1.goToVerification();
                }
                break;
            }
            case 4: {
                if (viewModelNullable1) {
                        viewModel1.goToHome();
                }
                break;
            }
            case 5: {
                if (viewModelNullable1) {
                        viewModel1.goToLogin();
                }
                break;
            }
            case 6: {
                if (viewModelNullable1) {
                        viewModel1.goToPrivacy();
                }
                break;
            }
            case 7: {
                if (viewModelNullable1) {
                        viewModel1.goToHelp();
                }
                break;
            }
            case 8: {
                if (viewModelNullable1) {
                        viewModel1.goToSupport();
                }
                break;
            }
            case 9: {
                if (viewModelNullable1) {
                        viewModel1.goToTerms();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; other slots report no change.
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Field id 0 is what ObservableBoolean reports when set; it marks bit 0x1 and returns true
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 so executeBindings re-reads Loading from the new model and moves the slot-0
     * registration onto it.
     */
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public RegistrationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        // The stored model is read through its BaseViewModel type, where getLoading is called;
        // this local shadows the field for the rest of the method.
        BaseViewModel viewModel = this.viewModel;        int mErrorLayoutVisibility = 0;
        boolean viewModelLoadingGet3;

        // 0x7 covers Loading changed, model replaced and full invalidation, so any of them
        // re-reads Loading.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.Loading
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registers slot 0 on the current Loading observable, passing null when there is no
            // model.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.Loading.get()
                viewModelLoadingGet3 = viewModelLoading.get();
            } else {
                // No model or no observable counts as not loading, which hides mErrorLayout.
                viewModelLoadingGet3 = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: Loading true gives mErrorLayout 0 (View.VISIBLE); false gives 8
                // (View.GONE).
                if(viewModelLoadingGet3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.Loading.get() ? 0 : 8
            mErrorLayoutVisibility = viewModelLoadingGet3 ? 0 : 8;
        }
        // Listeners are set only on a full invalidation; the handlers read the model at tap time,
        // so a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback8);
            this.mIconImage.setOnClickListener(mCallback1);
            this.mPasswordToggle.setOnClickListener(mCallback3);
            this.mTermsText.setOnClickListener(mCallback9);
            this.closeButton.setOnClickListener(mCallback2);
            this.emailLabel.setOnClickListener(mCallback5);
            this.passwordLabel.setOnClickListener(mCallback4);
            this.nameLabel.setOnClickListener(mCallback6);
            this.submitLabel.setOnClickListener(mCallback7);
        }
        // Written whenever Loading was re-read, even if its value is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mErrorLayout.setVisibility(mErrorLayoutVisibility);
        }
    }
}
