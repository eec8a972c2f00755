/*
 * Binds the reset screen to a ResetChildViewModel. Three clickable views forward to the view
 * model, and mContentLayout is shown only while the view model's loading flag is true. The loading
 * ObservableBoolean is observed as local field 0, and its changes set dirty bit 1 through
 * onFieldChange. setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings reapplies
 * visibility for any of these bits, and the listeners only for bit 4.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.resetChild.ResetChildViewModel;

public class ResetChildBindingImpl extends ResetChildBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views found by id fill slots 5 to 14. Slots 0 to 4 hold the tagged root, iconView,
        // the two buttons and mContentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.iv_profile, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.tv_firstname, 9);
        sViewsWithIds.put(R.id.tv_lastname, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textTitle, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    private final ConstraintLayout mContentLayout;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mBackClickListener;
    private final View.OnClickListener mHelpClickListener;
    private final View.OnClickListener mResetClickListener;
    private long mDirtyFlags = -1L;

    public ResetChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResetChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the loading flag alone.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (ProgressBar) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (View) bindings[11], (View) bindings[6]);
        this.iconView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[4];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // The source id picks the action, not the field name: 1 calls onCancelClicked, 2 calls
        // onDoneClicked and 3 calls onResetClicked.
        this.mBackClickListener = new ClickListener(this, 3);
        this.mHelpClickListener = new ClickListener(this, 1);
        this.mResetClickListener = new ClickListener(this, 2);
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
     * makes the base class request a rebind.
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
        setViewModel((ResetChildViewModel) variable);
        return true;
    }

    public void setViewModel(ResetChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * For example, a tap on secondButton goes through mResetClickListener with id 2, so
     * onDoneClicked runs, and a tap on iconView gives id 1 and runs onCancelClicked. Each branch
     * rereads this.viewModel, so taps made before a view model is set are ignored, and any other
     * id does nothing.
     */
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasViewModel = false;
        if (sourceId == 1) {
            ResetChildViewModel cancelViewModel = this.viewModel;
            if (cancelViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                cancelViewModel.onCancelClicked();
            }
        } else if (sourceId == 2) {
            ResetChildViewModel doneViewModel = this.viewModel;
            if (doneViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                doneViewModel.onDoneClicked();
            }
        } else if (sourceId == 3) {
            ResetChildViewModel resetViewModel = this.viewModel;
            if (resetViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                resetViewModel.onResetClicked();
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Typed as BaseViewModel because only getLoading is needed here.
        BaseViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        boolean isLoading = false;
        ObservableBoolean loading = null;
        // Bits 1, 2 and 4 can each change the loading value: the flag changed, the view model was
        // replaced, or everything is being refreshed.
        long loadingFlags = dirtyFlags & 7;
        if (loadingFlags != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Moves the field-0 listener to the current flag, or clears it when there is none, so
            // a replaced view model no longer triggers rebinds.
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
            if (loadingFlags != 0) {
                dirtyFlags |= isLoading ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A loading value of true shows the content
            // layout, while false or a missing view model or flag hides it.
            contentVisibility = isLoading ? 0 : 8;
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.mHelpClickListener);
            this.firstButton.setOnClickListener(this.mBackClickListener);
            this.secondButton.setOnClickListener(this.mResetClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mContentLayout.setVisibility(contentVisibility);
        }
    }
}
