/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel. The back image calls close, the
 * title text calls submit, and the bottom layout is shown or hidden from the observable boolean
 * returned by getLoading. In mDirtyFlags, bit 1 means that boolean changed, bit 2 means a new view
 * model and bit 4 means a full rebind. executeBindings snapshots and clears the bits under the
 * lock. Whenever any of the three bits is set, it re-registers the boolean and reapplies
 * visibility; it attaches the listeners only on a full rebind.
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
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class ForgotPasswordBinding3 extends ForgotPasswordBindingBase implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 14. Slots 0 to 3 (root, back image, title and bottom layout) are located
     * through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener onClickListener2;

    private final View.OnClickListener onClickListener1;

    /**
     * Kept privately because its visibility follows the loading boolean.
     */
    private final ConstraintLayout layoutBottom;

    private final ConstraintLayout layoutRoot;

    private long mDirtyFlags;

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

    public ForgotPasswordBinding3(DataBindingComponent bindingComponent, View root) {
        // 15 slots span indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 for the single observed boolean at local field 0.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[6], (ImageView) bindings[1],
                (ScrollView) bindings[9], (EditText) bindings[13], (Guideline) bindings[7], (ProgressBar) bindings[14],
                (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[10], (Guideline) bindings[4], (Guideline) bindings[5]);

        // -1 keeps the binding pending until invalidateAll sets the flags to 4.
        this.mDirtyFlags = -1;

        this.backImage.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.layoutBottom = (ConstraintLayout) bindings[3];
        this.layoutBottom.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);

        // These ids are the sourceId values onClick switches on: 1 closes and 2 submits.
        this.onClickListener2 = new ClickListener(this, 2);
        this.onClickListener1 = new ClickListener(this, 1);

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
            // Bit 4 also falls inside mask 7, so a full rebind recomputes visibility as well as
            // attaching the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * fieldId 0 means the whole value changed, so bit 1 is marked and true makes the base class
     * schedule a rebind. Other ids are ignored.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;

        }

        return false;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);

        }
        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the view model; unknown variable ids return false.
        if (7 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass call getLoading on the new model, so its boolean replaces
            // the old registration.
            mDirtyFlags |= 2;

        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases skip the call while no view model is set.
        switch (sourceId) {
            case 1: {
                // viewModel
                ForgotPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel
                ForgotPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelEnabledViewLayoutBottomVISIBLEViewGONE = 0;
        ForgotPasswordViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelEnabled = null;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelEnabled = viewModel.getLoading();
            }
            // Passing null unregisters a boolean from a previous view model; otherwise the boolean
            // is watched as local field 0.
            updateRegistration(0, viewModelEnabled);

            // No model or no boolean counts as false, which hides the bottom layout.
            final boolean viewModelEnabledValue = viewModelEnabled != null ? viewModelEnabled.get() : false;
            // read viewModel.getLoading().get()
            if ((dirtyFlags & 7) != 0) {
                if (viewModelEnabledValue) {
                    dirtyFlags |= 0x10L;

                } else {
                    dirtyFlags |= 8L;
                }

            }

            // true gives VISIBLE and false gives GONE, so a hidden layout takes no space. For
            // example, getLoading() set to true sets bit 1, and the next pass shows layoutBottom.
            viewModelEnabledViewLayoutBottomVISIBLEViewGONE = viewModelEnabledValue ? View.VISIBLE : View.GONE;
        }
        // Listeners read this.viewModel when clicked, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {

            this.backImage.setOnClickListener(this.onClickListener1);
            this.titleText.setOnClickListener(this.onClickListener2);
        }
        if ((dirtyFlags & 7) != 0) {

            this.layoutBottom.setVisibility(viewModelEnabledViewLayoutBottomVISIBLEViewGONE);
        }
    }
}
