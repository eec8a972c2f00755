/*
 * Binds the change-password layout to a ChangePasswordViewModel. Five views get click listeners
 * that call view-model methods, and a loading container is shown or hidden from the view model's
 * loading ObservableBoolean. mDirtyFlags is a bit set guarded by this object's lock: bit 1 marks a
 * loading change, bit 2 a new view model and bit 4 a full invalidation. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings later reads and clears the bits
 * and applies only the view updates they call for.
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
import co.welvanix.ui.changePassword.ChangePasswordViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class ChangePasswordBinding4 extends ChangePasswordBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 7 to 18 of the bindings array; slots 0 to 6 hold the views
     * the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout loadingContainer;
    private final View.OnClickListener onSaveClick;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onToggleClick;
    private final View.OnClickListener onVisibilityClick;
    private final View.OnClickListener onSubmitClick;
    /**
     * Pending-change bits read by executeBindings; 0 means the views are up to date.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.h1, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.tv_verify_account, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_Error, 14);
        sViewsWithIds.put(R.id.et_old_password, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public ChangePasswordBinding4(DataBindingComponent bindingComponent, View root) {
        // The array has 19 entries, one for each slot index 0 to 18 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, because each one
        // picks a view by slot index; the 1 reserves one observable slot, used for the loading
        // flag.
        super(bindingComponent, root, 1,
                (LottieAnimationView) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (ScrollView) bindings[11],
                (EditText) bindings[17],
                (EditText) bindings[15],
                (EditText) bindings[16],
                (Guideline) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ProgressBar) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (Guideline) bindings[7],
                (Guideline) bindings[8]);
        // All bits are set here only briefly, because invalidateAll at the end of the constructor
        // replaces the value with 4.
        this.mDirtyFlags = -1L;
        // Clears the binding tags the layout placed on these views once they have been mapped into
        // the array.
        this.backIcon.setTag(null);
        this.titleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (ConstraintLayout) bindings[6];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that onClick switches on; the id, not the field name,
        // decides which view-model method runs.
        this.onSubmitClick = new ClickListener(this, 2);
        this.onCancelClick = new ClickListener(this, 4);
        this.onToggleClick = new ClickListener(this, 3);
        this.onVisibilityClick = new ClickListener(this, 5);
        this.onSaveClick = new ClickListener(this, 1);
        // Schedules the first full bind, which also attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags holds.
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
            // Overwrites rather than ORs, because bit 4 alone is enough: it falls inside every
            // mask in executeBindings, so the next pass rereads loading and reattaches all
            // listeners.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading observable registered in executeBindings, exists here;
        // other ids are reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onLoadingChanged(ObservableBoolean object, int fieldId) {
        // Field id 0 is what ObservableBoolean.set sends for a whole-value change; other ids leave
        // the flags untouched and return false.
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
        // Only variable id 7 is accepted, and the cast throws ClassCastException for a value of
        // another type; other ids return false.
        if (7 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel( ChangePasswordViewModel viewModel) {
        // Null is allowed: the next bind then hides the loading container, and clicks do nothing.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes a click by source id, and each case skips the call while no view model is set. With
     * the wiring in executeBindings, backIcon (1) calls onLoadingRequested, rightIcon (2) calls
     * navigateBack, closeIcon (3) calls navigateToLogin, leftIcon (4) calls showFormErrors and
     * titleView (5) calls hideLoading.
     */
    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean javaLangObjectNull;
        switch(sourceId) {
            case 1:
                javaLangObjectNull = this.mViewModel != null;
                if (javaLangObjectNull) {
                    this.mViewModel.onLoadingRequested();
                }
                break;
            case 2:
                javaLangObjectNull = this.mViewModel != null;
                if (javaLangObjectNull) {
                    this.mViewModel.navigateBack();
                }
                break;
            case 3:
                javaLangObjectNull = this.mViewModel != null;
                if (javaLangObjectNull) {
                    this.mViewModel.navigateToLogin();
                }
                break;
            case 4:
                javaLangObjectNull = this.mViewModel != null;
                if (javaLangObjectNull) {
                    this.mViewModel.showFormErrors();
                }
                break;
            case 5:
                javaLangObjectNull = this.mViewModel != null;
                if (javaLangObjectNull) {
                    this.mViewModel.hideLoading();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing the flags together under the lock means a change that
            // arrives during the update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean loading = null;

        int loadingVisibility = 0;
        BaseViewModel viewModel = this.mViewModel;

        long dirtyFlagsTemp;
        // Mask 7 covers bits 1, 2 and 4, so a loading change, a new view model or a full
        // invalidation each recompute visibility. Example: after setViewModel the flags are 2, and
        // 2 & 7 is 2, so loading is reread.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Points local field 0 at the current observable, so its later changes reach
            // onFieldChange; with null there is nothing to listen to.
            updateRegistration(0, loading);
            boolean loadingBoolean = false;
            if (loading != null) {
                loadingBoolean = loading.get();
            }

            long temp = dirtyFlags;

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlagsTemp = loadingBoolean ? 16L : 8L;
                dirtyFlags = temp | dirtyFlagsTemp;
            }

            // 0 is View.VISIBLE and 8 is View.GONE: true shows the container, while false or a
            // missing observable removes it from the layout.
            loadingVisibility = (loadingBoolean ? 0 : 8);
        }

        // The listeners are fixed after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.backIcon.setOnClickListener(this.onSaveClick);
            this.titleView.setOnClickListener(this.onVisibilityClick);
            this.leftIcon.setOnClickListener(this.onCancelClick);
            this.rightIcon.setOnClickListener(this.onSubmitClick);
            this.closeIcon.setOnClickListener(this.onToggleClick);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.loadingContainer.setVisibility(loadingVisibility);
        }

    }
}
