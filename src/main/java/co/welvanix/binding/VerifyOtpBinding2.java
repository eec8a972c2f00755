/*
 * Binds the OTP verification screen to a VerifyOTPViewModel. mapBindings locates the views, three
 * click listeners on backIcon, titleText and subtitleText route taps through onClick, and the view
 * model's getLoading() flag, watched in observable slot 0, decides whether layoutSecond is shown.
 * mDirtyFlags holds pending work under this object's lock: 0x1 for a loading change, 0x2 for a new
 * view model and 0x4 for a full invalidate. executeBindings copies and clears the bits, re-reads
 * and re-registers the loading flag when any of them is set, and reattaches the listeners only for
 * 0x4.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;

/**
 * Binding implementation for the OTP verification layout.
 * {@link ViewDataBinding}
 */
public class VerifyOtpBinding2 extends VerifyOtpBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This view is slot 4; its visibility follows the loading flag.
     */
    @NonNull
    private final ConstraintLayout layoutSecond;
    /**
     * This view is slot 0 of the bindings array; only its tag is cleared here.
     */
    @NonNull
    private final ConstraintLayout layoutFirst;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    /**
     * Listener for sourceId 3, attached to subtitleText.
     */
    @Nullable
    private final android.view.View.OnClickListener callback2;
    /**
     * Listener for sourceId 2, attached to titleText.
     */
    @Nullable
    private final android.view.View.OnClickListener callback3;
    /**
     * Guarded by this object's lock in every access except the constructor's first assignment.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 16 and binding tags fill slots 0 to 4, which gives the 17
        // slots asked of mapBindings.
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.animationView, 7);
        sViewsWithIds.put(R.id.h1, 8);
        sViewsWithIds.put(R.id.textTitle, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.tv_verify_account, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_Error, 13);
        sViewsWithIds.put(R.id.pinView, 14);
        sViewsWithIds.put(R.id.tv_text, 15);
        sViewsWithIds.put(R.id.loading, 16);
    }

    public VerifyOtpBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VerifyOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot, slot 0, which holds getLoading().
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ScrollView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ProgressBar) bindings[16]
                , (co.welvanix.viewPager.PinView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]);
        // invalidateAll at the end of the constructor overwrites this with 0x4.
        this.mDirtyFlags = -1L;
        this.backIcon.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.layoutFirst = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutSecond.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag lets the library find this binding again from the root view.
        setRootTag(root);
        // listeners
        this.callback1 = new ClickListener(this, 1);
        // Field number and sourceId differ here: callback2 carries id 3 and callback3 carries id
        // 2, which is why titleText gets callback3 and reaches case 2.
        this.callback2 = new ClickListener(this, 3);
        this.callback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableBoolean observable, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks bit
        // 0x1 and requests a rebind by returning true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidate re-reads the loading flag as well
                // as reattaching the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 matches the id that setViewModel reports. Other ids return false, and a value
            // of the wrong type throws ClassCastException.
            if (7 == variableId) {
                    setViewModel((co.welvanix.ui.verifyOtp.VerifyOTPViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Case 1 (backIcon) calls onAuthenticationFailed(), case 2 (titleText) onVerifySuccess(),
        // and case 3 (subtitleText) onResendSuccess(). With no view model the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.verifyOtp.VerifyOTPViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAuthenticationFailed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.verifyOtp.VerifyOTPViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVerifySuccess();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.welvanix.ui.verifyOtp.VerifyOTPViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResendSuccess();
                }
                break;
            }
        }
    }
    public void setViewModel(@Nullable co.welvanix.ui.verifyOtp.VerifyOTPViewModel viewModel) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(7) tells observers of this binding that its view model variable
        // changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelC = null;
        co.welvanix.ui.verifyOtp.VerifyOTPViewModel viewModel = this.viewModel;
        int viewModelC_1 = 0;

        // Example: setViewModel leaves 0x2, so visibility is recomputed but the listeners (0x4)
        // are not reattached. A getLoading() change leaves 0x1 with the same effect.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelC = viewModel.getLoading();
                }
                // Registering null, when there is no view model or no getLoading(), drops the listener on
                // the earlier observable.
                updateRegistration(0, viewModelC);

                boolean viewModelCGet = false;
                if (viewModelC != null) {
                    // read viewModel.getLoading().get()
                    viewModelCGet = viewModelC.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelCGet ? 0x10L : 0x8L;
                }
                // A missing view model or getLoading() hides layoutSecond.
                viewModelC_1 = viewModelCGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // In this class only invalidateAll sets 0x4, so these listeners are set after
            // construction and again on each full invalidate.
            this.backIcon.setOnClickListener(callback1);
            this.titleText.setOnClickListener(callback3);
            this.subtitleText.setOnClickListener(callback2);
        }
        // This uses the same 0x7 mask as the read, so visibility is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutSecond.setVisibility(viewModelC_1);
        }
    }
}
