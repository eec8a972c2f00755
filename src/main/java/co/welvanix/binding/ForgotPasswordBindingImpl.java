/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel. It shows mFormLayout while the
 * view model's loading flag is true, and sends clicks on backImage and titleText to the view
 * model's close and submit methods. The loading ObservableBoolean is watched as local field 0, so
 * its changes come through onFieldChange and onChangeEnabled, set dirty bit 1 and trigger a
 * rebind. Bit 2 comes from setViewModel and bit 4 from invalidateAll, and executeBindings reads
 * all three bits to decide what to reapply.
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

public class ForgotPasswordBindingImpl extends ForgotPasswordBindingBase implements ClickListener.ClickHandler {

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

    private final ConstraintLayout mContentLayout;
    private final ConstraintLayout mFormLayout;
    private final View.OnClickListener mEmailClickListener;
    private final View.OnClickListener mSubmitClickListener;
    private long mDirtyFlags = -1L;

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields, which is the loading flag
        // alone.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[6], (ImageView) bindings[1], (ScrollView) bindings[9], (EditText) bindings[13], (Guideline) bindings[7], (ProgressBar) bindings[14], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (Guideline) bindings[4], (Guideline) bindings[5]);
        this.backImage.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mFormLayout = (ConstraintLayout) bindings[3];
        this.mFormLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 choose the branch in onClick, whatever the listener names say: id 1
        // closes and id 2 submits.
        this.mEmailClickListener = new ClickListener(this, 1);
        this.mSubmitClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone stands for a full refresh: executeBindings tests it for the click
            // listeners, and as part of mask 7 for visibility.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEnabled((ObservableBoolean) object, fieldId);
    }

    /**
     * Field id 0 is the whole-object change that ObservableBoolean.set reports; returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (7 != variableId) {
            return false;
        }
        setViewModel((ForgotPasswordViewModel) variable);
        return true;
    }

    public void setViewModel(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Each branch rereads this.viewModel at click time, so a click made before setViewModel, or
     * after it is set to null, does nothing.
     */
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ForgotPasswordViewModel submitViewModel = this.viewModel;
                if (submitViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    submitViewModel.submit();
                }
            }
        } else {
            ForgotPasswordViewModel closeViewModel = this.viewModel;
            if (closeViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                closeViewModel.close();
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read as a BaseViewModel, which supplies getLoading.
        BaseViewModel viewModel = this.viewModel;
        int formVisibility = 0;
        boolean isLoading = false;
        ObservableBoolean loading = null;
        // Any of bits 1, 2 or 4 means the loading value may differ: the flag changed, the view
        // model was replaced, or everything is being refreshed.
        long loadingFlags = dirtyFlags & 7;
        if (loadingFlags != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Registering, even with null, moves the listener for local field 0 to the current
            // view model's flag and drops the old one, so a replaced view model stops causing
            // rebinds.
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
            if (loadingFlags != 0) {
                dirtyFlags |= isLoading ? 16 : 8;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A loading value of true shows the layout,
            // while false or a null view model hides it.
            formVisibility = isLoading ? 0 : 8;
        }
        if ((dirtyFlags & 4) != 0) {
            this.backImage.setOnClickListener(this.mEmailClickListener);
            this.titleText.setOnClickListener(this.mSubmitClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mFormLayout.setVisibility(formVisibility);
        }
    }
}
