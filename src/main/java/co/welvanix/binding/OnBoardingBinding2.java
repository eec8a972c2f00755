/*
 * Binds the onboarding layout to an OnBoardingViewModel. The constructor maps four views (pager,
 * indicator, text view and root), clears the tags of the tagged ones and creates one listener.
 * invalidateAll then schedules a rebind that attaches that listener to the text view. mDirtyFlags
 * is guarded by the binding's monitor; only the full-rebind bit causes work, and the click handler
 * reads the view model when clicked.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;
import co.welvanix.viewPager.CircleIndicator;

/**
 * Binds the onboarding screen. Clicking mTextView calls OnBoardingViewModel.goToLogin.
 */
public class OnBoardingBinding2 extends OnBoardingBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The pager and the indicator come from ids at slots 2 and 3; the root at 0 and the text
        // view at 1 come from tags.
        sparseIntArray.put(R.id.viewPager, 2);
        sparseIntArray.put(R.id.circle_indicator, 3);
    }

    public OnBoardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding2(DataBindingComponent bindingComponent, View root, Object[] infMapper) {
        // The base constructor expects the indicator from slot 3 first, then the text view from
        // slot 1 and the pager from slot 2.
        super(bindingComponent, root, 0, (CircleIndicator) infMapper[3], (TextView) infMapper[1], (ViewPager2) infMapper[2]);
        // All bits start set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) infMapper[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the scheduled rebind has a listener to attach.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 stores the view model and returns true; any other id is rejected with false, and a
        // wrong value type throws ClassCastException.
        if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OnBoardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // co.welvanix.generated.callback.ClickListener.ClickHandler
    public final void onClick(int _internalCallbackId, View callbackArg0) {
        boolean viewModelNull = true;
        // Taken into a local so the check and the call see the same reference; a tap before any
        // view model is set does nothing.
        OnBoardingViewModel onBoardingViewModel = this.mViewModel;
        if (onBoardingViewModel == null) {
            viewModelNull = false;
        }
        if (viewModelNull) {
            onBoardingViewModel.goToLogin();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, flags of 3 after construction and setViewModel give 3 & 2 = 2, so the
        // listener is attached; a later setViewModel alone leaves 1 and this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.mTextView.setOnClickListener(this.mCallback1);
        }
    }
}
