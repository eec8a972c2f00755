/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel through the Android data binding
 * library. The constructor fills 15 view slots with mapBindings and creates two click listeners
 * whose ids onClick maps to the view model's close and submit. setViewModel, invalidateAll and
 * changes to the view model's loading ObservableBoolean set bits in a dirty mask guarded by
 * synchronized(this) and request a rebind. executeBindings consumes those bits to attach the
 * listeners and to set the content layout's visibility from the loading flag.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentForgotPasswordBinding extends ForgotPasswordBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed; they hold the root, two views handed to the superclass and
        // the content layout, all located without an id.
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


    /**
     * Pending-work bit mask, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener firstClickListener;

    
    public FragmentForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields, matching the single loading flag
        // that executeBindings registers in slot 0.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[6], (ImageView) bindings[1],
                (ScrollView) bindings[9], (EditText) bindings[13], (Guideline) bindings[7],
                (ProgressBar) bindings[14], (TextView) bindings[8], (TextView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10],
                (Guideline) bindings[4], (Guideline) bindings[5]);
        // Clears the tag mapBindings relied on to find this view; the constructor does the same
        // for each view taken from an unlisted slot.
        this.backImage.setTag(null);
        this.mDirtyFlags = -1L;
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        
        this.titleText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onClick switches on: 1 calls close and 2 calls
        // submit.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the registered loading flag reports a change; only
     * fieldId 0 sets bit 1 and returns true, and any other id returns false.
     */
    private boolean onChangeLoading(ObservableBoolean localChangeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 4 alone passes both the mask-7 and the mask-4
            // checks in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id announced through notifyPropertyChanged in
        // setViewModel; returning false tells the caller the variable was not set.
        if (7 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the new model's loading flag but does not reattach
            // the click listeners.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean z = false;
        ForgotPasswordViewModel forgotPasswordViewModel;
        switch (sourceId) {
            case 1:
                forgotPasswordViewModel = this.viewModel;
                // A null view model turns the click into a no-op; case 2 uses the same guard.
                if (forgotPasswordViewModel != null) {
                    z = true;
                }
                if (z) {
                    forgotPasswordViewModel.close();
                    return;
                }
                return;
            case 2:
                forgotPasswordViewModel = this.viewModel;
                if (forgotPasswordViewModel != null) {
                    z = true;
                }
                if (z) {
                    forgotPasswordViewModel.submit();
                    return;
                }
                return;
            default:
                return;
        }
    }


    // Dirty bits: 1 = loading flag changed, 2 = view model changed, 4 = full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int loadingVisibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean localChangeLoading = null;
        BaseViewModel baseViewModel = this.viewModel;
        boolean loading = false;
        // Mask 7 covers bits 1, 2 and 4. Example: after setViewModel the mask is 2, so this block
        // runs, while 2 & 4 is 0 and the listener block is skipped.
        if ((dirtyFlags & 7) != 0) {
            if (baseViewModel != null) {
                localChangeLoading = baseViewModel.getLoading();
            }
            // Runs even when the flag is null, so slot 0 follows the current view model's flag and
            // not one from an earlier model.
            updateRegistration(0, localChangeLoading);
            if (localChangeLoading != null) {
                loading = localChangeLoading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= loading ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: the content layout shows while loading is true
            // and is gone when it is false or no model is set.
            loadingVisibility = loading ? 0 : 8;
        }
        if ((4 & dirtyFlags) != 0) {
            // The listener objects are final, so attaching them on each full rebind is enough.
            this.backImage.setOnClickListener(this.firstClickListener);
            this.titleText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.contentLayout.setVisibility(loadingVisibility);
        }
    }
}
