/*
 * Binds the login layout to a LoginViewModel. The constructor finds every view once, creates four
 * click callbacks that forward to the view model, and asks for a first binding pass. setViewModel,
 * invalidateAll and the observer on the model's loading flag record changes as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and updates only what changed:
 * the loading flag sets the visibility of boundLayout1, and click listeners are attached only on a
 * full invalidation because the callback objects never change.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.base.BaseViewModel;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.login.LoginViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class ActivityLoginBinding extends ActivityLoginBaseBinding  implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout IDs of views found by ID to their slots 6 to 15 in the bindings array; the
     * views found by tag take slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout boundLayout0;
    @NonNull
    private final TextView boundText;
    @NonNull
    private final ConstraintLayout boundLayout1;
    /**
     * Bit 1 means viewModel.loading changed, bit 2 means a new view model was set, and bit 4 means
     * a full rebind; every read and write is guarded by the lock on this.
     */
    private long mDirtyFlags;
    /**
     * Each mCallbackN is a ClickListener carrying id N, which comes back as sourceId in onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public ActivityLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, one entry for each index 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, id 0, which is used for
        // viewModel.loading. The casts are positional and must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (LottieAnimationView) bindings[9]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (Guideline) bindings[8]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
        );
        // -1 marks everything dirty until invalidateAll at the end narrows it to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for app
        // code.
        this.ivBackImageView.setTag(null);
        this.boundLayout0 = (ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundText = (TextView) bindings[4];
        this.boundText.setTag(null);
        this.boundLayout1 = (ConstraintLayout) bindings[5];
        this.boundLayout1.setTag(null);
        this.nextButton.setTag(null);
        this.registerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Runs last because it may schedule executeBindings, which reads the views and callbacks
        // assigned above.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. An ObservableBoolean reports value changes with
     * fieldId 0, so that case sets bit 1 and returns true, which makes the library schedule a
     * rebind.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone falls under both the 0x7 mask (loading
            // visibility) and the 0x4 mask (listeners), so the next pass refreshes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; only slot 0 exists here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id this binding uses for its view model, the same id sent by
        // notifyPropertyChanged in setViewModel. Any other id returns false, which tells the
        // caller that nothing was set.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; it hides boundLayout1 on the next pass and turns every click into a no-op.
     * The model is stored before bit 2 is set and the rebind requested, so the pass sees the new
     * model.
     */
    public void setViewModel(@Nullable LoginViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies viewModel into a local so the null check and the call use the same
        // reference; with no model the click is dropped. Source ids follow executeBindings: 1
        // ivBackImageView, 2 registerText, 3 nextButton, 4 boundText.
        int localVariableId = 0;
        switch (sourceId) {
            case 1: {
                // viewModel.showLoginError()
                LoginViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.showLoginError();
                }
                return;
            }
            case 2: {
                // viewModel.navigateToRegister()
                LoginViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.navigateToRegister();
                }
                return;
            }
            case 3: {
                // viewModel.goToNextScreen()
                LoginViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.goToNextScreen();
                }
                return;
            }
            case 4: {
                // viewModel.showEmailActivation()
                LoginViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.showEmailActivation();
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean loading = null;
        BaseViewModel viewModel = this.viewModel;
        int loadingViewGONE = 0;

        // update field <variable.loading>
        long dirtyFlag = dirtyFlagsCopy & 0x7L;
        if (dirtyFlag != 0L) {
            {
                // viewModel.loading
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
            }
            // Points slot 0 at the current loading field, or at nothing if it is null, so later
            // set() calls on that field mark bit 1.
            updateRegistration(0, loading);
            // A missing model or field counts as not loading. For example, viewModel null gives
            // false, which gives View.GONE.
            boolean viewModelLoading = loading != null ? loading.get() : false;

            if ((dirtyFlag) != 0) {
                if (viewModelLoading) {
                    dirtyFlagsCopy |= 0x10L;
                }
                else {
                    dirtyFlagsCopy |= 0x8L;
                }
            }

            if (viewModelLoading) {
                loadingViewGONE = View.VISIBLE;
            } else {
                loadingViewGONE = View.GONE;
            }
        }

        // Only the full-rebind bit attaches listeners, because the callback fields are final and
        // never need replacing.
        if ((0x4L & dirtyFlagsCopy) != 0L) {
            this.ivBackImageView.setOnClickListener(mCallback1);
            this.boundText.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback3);
            this.registerText.setOnClickListener(mCallback2);
        }

        if ((dirtyFlagsCopy & 0x7L) != 0L) {

            // Example: loading.set(true) sets bit 1, a rebind runs, loadingViewGONE becomes
            // View.VISIBLE, and boundLayout1 is shown.
            this.boundLayout1.setVisibility(loadingViewGONE);
        }
    }
}
