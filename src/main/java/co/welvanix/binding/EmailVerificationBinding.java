/*
 * Binds an email verification screen to an EmailVerificationViewModel: a loading overlay follows
 * the view model's loading flag, and two text views act as buttons. The constructor maps eleven
 * view slots, creates two click listeners and requests a full bind. setViewModel and loading
 * changes set bits in mDirtyFlags, which executeBindings reads and clears under a lock. Taps go to
 * onClick, which calls whichever view model is current at tap time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.emailVerification.EmailVerificationViewModel;

public class EmailVerificationBinding extends EmailVerificationBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views with ids go to slots 4 to 10; slots 0 to 3 are the root, the two clickable
     * texts and the loading overlay, giving mapBindings 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tv_verify_account, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.iv_key, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mLayoutLoading;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public EmailVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the single observable watched: the loading flag at local field 0.
     */
    private EmailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ScrollView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutLoading = (ConstraintLayout) bindings[3];
        this.mLayoutLoading.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the sourceId onClick matches: tvFirst gets mCallback1 with id 1,
        // which resends the verification email, and tvSecond gets id 2, which navigates to login.
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones initializer value with the invalidate-all bit, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 2 alone is enough: the 0x7 mask in executeBindings also rereads loading, and the 0x4
     * check attaches the listeners.
     */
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

    /**
     * Id 7 selects the view model; other ids return false and are not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 1 is set and a rebind requested, so that pass registers on
     * the new model's loading observable.
     */
    public void setViewModel(@Nullable EmailVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change notice an ObservableBoolean sends when it is set; returning true
     * lets the base class schedule a rebind for bit 0.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A tap is ignored when there is no view model or when its source id matches no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final EmailVerificationViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch (sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToLogin();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendVerificationEmail();
                }
                break;
            }
        }
    }

    /**
     * Copying and clearing the flags in one synchronized step means a change that arrives during
     * this pass sets new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading = null;
        final BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Passing null when there is no model drops any earlier registration, so an old
            // model's loading flag stops triggering rebinds.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoadingGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // Example: loading set to true makes the overlay VISIBLE; false, or no model, makes it
            // GONE.
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mLayoutLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Listeners are set once per full invalidation; swapping the view model does not require
        // rebinding them, since onClick reads the field on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvFirst.setOnClickListener(mCallback1);
            this.tvSecond.setOnClickListener(mCallback2);
        }
    }
    // bit 0: loading, bit 1: view model, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
