/*
 * Binds the login layout to a LoginViewModel. Four views get click listeners that call view-model
 * methods, and a loading container follows the view model's loading ObservableBoolean.
 * mDirtyFlags, guarded by this object's lock, records what changed: bit 1 the loading value, bit 2
 * the view model and bit 4 a full invalidation. setViewModel and the observable callback only set
 * bits and ask for a rebind. executeBindings consumes the bits and applies the matching view
 * updates.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.login.LoginViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class LoginFragmentBinding extends LoginBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids placed in slots 6 to 15; slots 0 to 5 hold the views the layout tags for
     * binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout loadingContainer;
    private final TextView textSignUp;
    private final View.OnClickListener onSignUpClick;
    private final View.OnClickListener onLoginClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onForgotClick;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.h1, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_Error, 11);
        sViewsWithIds.put(R.id.et_emailAddress, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.tv_text, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots, indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 1 is the single
        // observable slot, used for loading.
        super(bindingComponent, root, 1,
                (LottieAnimationView) bindings[9],
                (EditText) bindings[12],
                (EditText) bindings[13],
                (Guideline) bindings[8],
                (ImageView) bindings[1],
                (ProgressBar) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (Guideline) bindings[6],
                (Guideline) bindings[7]);
        // Replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSignUp = (TextView) bindings[4];
        this.textSignUp.setTag(null);
        this.loadingContainer = (ConstraintLayout) bindings[5];
        this.loadingContainer.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 decide which view-model method onClick calls.
        this.onSignUpClick = new ClickListener(this, 4);
        this.onLoginClick = new ClickListener(this, 2);
        this.onBackClick = new ClickListener(this, 1);
        this.onForgotClick = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, because both masks in executeBindings include it.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading observable registered in executeBindings; no other slot
        // exists.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onLoadingChanged(ObservableBoolean object, int fieldId) {
        // Field id 0 signals a whole-value change such as ObservableBoolean.set; any other id
        // returns false without marking the binding dirty.
        if (fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 7; the cast throws ClassCastException for a value of the wrong
        // type.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        // Null is accepted: the loading container then hides on the next bind, and clicks do
        // nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches by source id and skips every call while no view model is set; unknown ids match
     * no case. With the wiring in executeBindings, imageView (1) calls showLoginError,
     * descriptionText (2) calls navigateToRegister, titleText (3) calls goToNextScreen and
     * textSignUp (4) calls showEmailActivation.
     */
    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean javaLangObjectNull;
        switch(sourceId) {
            case 1:
                javaLangObjectNull = this.viewModel != null;
                if (javaLangObjectNull) {
                    this.viewModel.showLoginError();
                }
                break;
            case 2:
                javaLangObjectNull = this.viewModel != null;
                if (javaLangObjectNull) {
                    this.viewModel.navigateToRegister();
                }
                break;
            case 3:
                javaLangObjectNull = this.viewModel != null;
                if (javaLangObjectNull) {
                    this.viewModel.goToNextScreen();
                }
                break;
            case 4:
                javaLangObjectNull = this.viewModel != null;
                if (javaLangObjectNull) {
                    this.viewModel.showEmailActivation();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock keeps a change made during the
        // update for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean Loading = null;
        int loadingViewVisibility = 0;
        BaseViewModel viewModel = this.viewModel;

        long dirtyFlagsTemp;
        // Any of bits 1, 2 or 4 causes loading to be reread. For example, a loading change alone
        // leaves the flags at 1, and 1 & 7 is nonzero.
        if ((dirtyFlags & 7L) != 0L) {
            Loading = viewModel != null ? viewModel.getLoading() : null;
            // Points local field 0 at the current observable, so its changes arrive through
            // onFieldChange.
            updateRegistration(0, Loading);
            // A missing view model or observable counts as not loading.
            boolean loading = Loading != null && Loading.get();
            long temp = dirtyFlags;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlagsTemp = loading ? 16L : 8L;
                dirtyFlags = temp | dirtyFlagsTemp;
            }

            // View.VISIBLE (0) while loading, otherwise View.GONE (8).
            loadingViewVisibility = loading ? 0 : 8;
        }

        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.onBackClick);
            this.textSignUp.setOnClickListener(this.onSignUpClick);
            this.titleText.setOnClickListener(this.onForgotClick);
            this.descriptionText.setOnClickListener(this.onLoginClick);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.loadingContainer.setVisibility(loadingViewVisibility);
        }

    }
}
