/*
 * Binds a forgot-password layout to a ForgotPasswordViewModel. It shows loadingLayout only while
 * the model's loading ObservableBoolean is true and routes two click listeners to the model's
 * close and submit. Setting the model, invalidating, or a change in the observed flag each set a
 * bit in dirtyFlags and request a rebind. executeBindings then reads and clears the bits,
 * re-registers the flag as local field 0 so later changes reach onFieldChange, and updates
 * visibility. Listeners are attached only on the full-invalidation pass, which the constructor
 * triggers through invalidateAll.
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

public class ForgotPasswordBinding extends ForgotPasswordBindingBase implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    /**
     * Bit 1: loading flag changed; bit 2: view model set; bit 4: full invalidation. Mask 7 covers
     * all three.
     */
    private long dirtyFlags;
    private final ConstraintLayout layoutMain;
    private final ConstraintLayout loadingLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet it falls inside mask 7, so a full pass also recomputes
            // visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public ForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        // Only fieldId 0 counts as a change; returning false for other ids means no rebind is
        // requested for them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, matching the local field count of 1 passed to the
        // super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = false;
        if (7 == variableId) {
            setViewModel((ForgotPasswordViewModel) obj);
            result = true;
        }
        return result;
    }

    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch the new model's loading flag and move the
            // registration to it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {

        // Only viewId 1 and 2 act; any other id, or a null model, does nothing. Id 1 comes from
        // clickListener2 on backImage and calls close; id 2 comes from clickListener1 on titleText
        // and calls submit.
        boolean z = true;
        if (viewId != 1) {
            if (viewId == 2) {
                ForgotPasswordViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.submit();
                }
            }
        } else {
            ForgotPasswordViewModel viewModel2 = this.viewModel;
            if (viewModel2 == null) {
                z = false;
            }
            if (z) {
                viewModel2.close();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long localFieldReference;
        synchronized (this) {
            localFieldReference = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loadingFlag = null;
        int loadingFlagViewGONEViewVISIBLE = 0;
        // Read once so the whole pass uses one model even if setViewModel is called meanwhile.
        BaseViewModel viewModel = this.viewModel;
        boolean SDK = false;

        long dirtyFlagsAndLoadingFlagJavaLangObjectNull = localFieldReference & 7L;
        if (dirtyFlagsAndLoadingFlagJavaLangObjectNull != 0L) {
            // With a null model loadingFlag stays null; updateRegistration(0, null) drops any
            // earlier registration and the layout ends up hidden.
            if (viewModel != null) {
                loadingFlag = viewModel.getLoading();
            }
            // Registering on every pass keeps the listener attached to the current model's flag
            // after a model swap.
            updateRegistration(0, loadingFlag);
            if (loadingFlag != null) {
                SDK = loadingFlag.get();
            }
            if (dirtyFlagsAndLoadingFlagJavaLangObjectNull != 0L) {
                if (SDK) {
                    localFieldReference |= 16L;
                } else {
                    localFieldReference |= 8L;
                }
            }
            // Example: loading false gives 8 (View.GONE); loading true leaves 0 (View.VISIBLE).
            if (!SDK) {
                loadingFlagViewGONEViewVISIBLE = 8;
            }
        }
        // Listeners are set only on the full-invalidation pass, since they do not depend on the
        // model.
        if ((4L & localFieldReference) != 0L) {
            this.backImage.setOnClickListener(this.clickListener2);
            this.titleText.setOnClickListener(this.clickListener1);
        }
        // Example: a fresh model with loading false sets bit 2; 2 & 7 is nonzero, so loadingLayout
        // is set to 8 and hidden.
        if ((localFieldReference & 7L) != 0L) {
            this.loadingLayout.setVisibility(loadingFlagViewGONEViewVISIBLE);
        }
    }

    static {
        // Indexes 4 to 14 are found by view id; 0 to 3 are absent here and are the views whose
        // tags the constructor clears.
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

    private ForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (LottieAnimationView) bindings[6], (ImageView) bindings[1], (ScrollView) bindings[9], (EditText) bindings[13], (Guideline) bindings[7], (ProgressBar) bindings[14], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (Guideline) bindings[4], (Guideline) bindings[5]);
        // Replaced with 4 by invalidateAll at the end of the constructor, so the first pass runs
        // both blocks.
        this.dirtyFlags = -1L;
        this.backImage.setTag(null);
        this.layoutMain = (ConstraintLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[3];
        this.loadingLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        // The numbering is crossed: clickListener1 carries id 2 (submit) and clickListener2
        // carries id 1 (close).
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 1);
        invalidateAll();
    }
}
