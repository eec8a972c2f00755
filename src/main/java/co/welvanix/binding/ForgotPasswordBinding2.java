/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel: it shows the inner container only
 * while the model's loading observable is true, and routes two taps to the model. loading is read
 * through BaseViewModel.getLoading and registered as local field 0, so its changes reach
 * onFieldChange and set dirty bit 1; setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings recomputes the container's visibility when any of those bits is set, and
 * attaches the back and title listeners only on bit 4.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class ForgotPasswordBinding2 extends ForgotPasswordBindingBase implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.animationView, 6);
        sViewsWithIds.put(R.id.h1, 7);
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.tv_verify_account, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_Error, 12);
        sViewsWithIds.put(R.id.et_emailAddress, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    private final ConstraintLayout mRootLayout;

    private final ConstraintLayout mContainerLayout;

    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count. Slots 4 to 14 come from sViewsWithIds; slots 0 to 3 (the root,
        // backImage, titleText and the inner ConstraintLayout) are found by tag and have their
        // tags cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[6],
                (ImageView) bindings[1], (ScrollView) bindings[9], (EditText) bindings[13],
                (Guideline) bindings[7], (ProgressBar) bindings[14], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[10], (Guideline) bindings[4], (Guideline) bindings[5]);
        this.backImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The inner ConstraintLayout at slot 3 is not passed to the base constructor, so it is
        // held here for the visibility binding.
        this.mContainerLayout = (ConstraintLayout) bindings[3];
        this.mContainerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids are crossed with the field names: mCallback carries id 2 (submit) and goes on
        // titleText, while mCallback2 carries id 1 (close) and goes on backImage.
        this.mCallback = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading observable, is ever registered; other ids return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBoolean(ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 sets bit 1 and returns true so the base class schedules a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read when the tap happens; with no model, or with an id other than 1 or 2,
        // the tap does nothing.
        switch (sourceId) {
            case 1: {
                final ForgotPasswordViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                final ForgotPasswordViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = 0;
        // Typed as BaseViewModel, which is where getLoading is called.
        BaseViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on each pass makes a model swapped in by setViewModel the one whose
                // loading changes are followed.
                updateRegistration(0, viewModelLoading);


                // A null model or a null observable leaves loading false, which gives View.GONE.
                // For example, loading true gives View.VISIBLE for the container, and false gives
                // View.GONE.
                if (viewModelLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                }
            // mark which branch of the loading-dependent expression was taken
            if((dirtyFlags & 7) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 16;
                } else {
                        dirtyFlags |= 8;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only during a full invalidate; since onClick reads the field at
        // tap time, setViewModel needs no re-attach.
        if ((dirtyFlags & 4) != 0) {
            this.backImage.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mContainerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
