/*
 * Binds an onboarding page to its step index and an OnBoardingViewModel. titleView is shown only
 * when the step index is 0, and a tap on it calls goToLogin on the view model. Dirty bits are 0x1
 * for the step index, 0x2 for the view model and 0x4 for a full refresh, all held under the
 * object's monitor.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;

public class OnBoardingBinding extends OnBoardingItemBinding implements co.welvanix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id in slots 2 and 3. Slot 1 is found by its binding tag and slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    public OnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.welvanix.generated.callback.ClickListener(this, 1);
        // Sets the full-refresh bit, which attaches the listener and applies the visibility on the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the step index and id 7 is the view model; any other id returns false.
        if (2 == variableId) {
            setStepIndex((Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepIndex(Integer StepIndex) {
        // The step index is kept in badgeCount, which executeBindings reads back.
        this.badgeCount = StepIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(OnBoardingViewModel ViewModel) {
        // The view model is kept in container, which onClick reads at tap time.
        this.container = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Only one listener exists, so sourceId is not checked. A null view model makes the tap do
        // nothing.
        OnBoardingViewModel viewModel = this.container;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.goToLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer stepIndex = this.badgeCount;
        int stepIndexZeroViewVISIBLEViewGONE = 0;

        // The 0x5 mask covers only the step index and a full refresh, because the visibility does
        // not depend on the view model. A null index unboxes to 0 and counts as the first step, so
        // 0 or null gives VISIBLE and 2 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean stepIndexIsZero = ViewDataBinding.safeUnbox(stepIndex) == (0);
            if(stepIndexIsZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // shown only on the first step
            stepIndexZeroViewVISIBLEViewGONE = ((stepIndexIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh.
            this.titleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setVisibility(stepIndexZeroViewVISIBLEViewGONE);
        }
    }
}
