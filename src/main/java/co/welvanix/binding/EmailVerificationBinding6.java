/*
 * Binds an email verification screen: it shows or hides a loading overlay from the view model's
 * loading flag and connects two text views to the resend and back-to-login actions.
 * executeBindings reads getLoading(), registers that ObservableBoolean in observer slot 0, and
 * maps its value to VISIBLE or GONE on the overlay layout. A change to the flag comes back through
 * onFieldChange, which marks bit 0x1. setViewModel marks 0x2 and invalidateAll sets 0x4, and all
 * three bits fall in the 0x7 mask that recomputes visibility. Clicks reach onClick with the firing
 * listener's id and are forwarded to the view model when one is set.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;

public class EmailVerificationBinding6 extends EmailVerificationBinding5 implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
	private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are found by these ids. mapBindings fills slots 0 to 3 from binding tags:
        // 0 is the root and 3 is the overlay layout.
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
	private final ConstraintLayout rootLayout;
    @NonNull
	private final ConstraintLayout visibilityLayout;
    @Nullable
	private final View.OnClickListener clickListenerTwo;
    @Nullable
	private final View.OnClickListener clickListenerOne;
    // dirty flags: 0x1 loading flag, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public EmailVerificationBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 11 slots, indexes 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
			sIncludes, sViewsWithIds));
    }

    private EmailVerificationBinding6(androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root,
                                      @NonNull Object[] bindingObjects) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ScrollView) bindingObjects[4]
                , (android.widget.ImageView) bindingObjects[8]
                , (android.widget.ImageView) bindingObjects[9]
                , (android.widget.ProgressBar) bindingObjects[10]
                , (android.widget.TextView) bindingObjects[1]
                , (android.widget.TextView) bindingObjects[2]
                , (android.widget.TextView) bindingObjects[7]
                , (android.widget.TextView) bindingObjects[6]
                , (android.widget.TextView) bindingObjects[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        // Slot 3 is the layout whose visibility follows the loading flag.
        this.visibilityLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[3];
        this.visibilityLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new co.welvanix.generated.callback.ClickListener(this, 2);
        this.clickListenerOne = new co.welvanix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4. The next pass still reads the loading flag, because
                // 0x4 lies inside the 0x7 mask.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a set through a change notification with id 0, so every change to
     * the loading flag arrives here and marks bit 0x1.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and needs another pass.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (7 == variableId) {
            setViewModel((co.welvanix.ui.emailVerification.EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag change that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean visible = null;
        // Typed as BaseViewModel because getLoading() is reached through that type.
        co.welvanix.base.BaseViewModel viewModel = this.viewModel;
        int viewModelVisibleViewGone = 0;
        boolean viewModelVisibleGetValue = false;

        // The 0x7 mask covers the loading flag, the view model and the initial pass, so any one of
        // them recomputes the overlay.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    visible = viewModel.getLoading();
                }
                // Registers the flag for change callbacks in place of any earlier one. A null
                // flag, such as when no view model is set, removes the registration.
                updateRegistration(0, visible);


                // A missing view model or flag leaves the value false, so the overlay becomes
                // GONE. A loading flag of true gives VISIBLE.
                if (visible != null) {
                    // read viewModel.getLoading().get()
                    viewModelVisibleGetValue = visible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getLoading().get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewGone = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.visibilityLayout.setVisibility(viewModelVisibleViewGone);
        }
        // Listeners are attached only in the pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFirst.setOnClickListener(this.clickListenerOne);
            this.tvSecond.setOnClickListener(this.clickListenerTwo);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // Id 1 calls resendVerificationEmail and id 2 calls navigateToLogin, and any other id does
        // nothing. The view model is copied into a local once, so the null check and the call see
        // the same object.
        switch (position) {
            case 1: {
                co.welvanix.ui.emailVerification.EmailVerificationViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.resendVerificationEmail();
                }
                break;
            }
            case 2: {
                co.welvanix.ui.emailVerification.EmailVerificationViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {



                    viewModel.navigateToLogin();
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable co.welvanix.ui.emailVerification.EmailVerificationViewModel viewModel)  {

        this.viewModel = viewModel;

        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass reads the loading flag from the new
            // view model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Announces a change to property 7, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
