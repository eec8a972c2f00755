/*
 * Wires the onboarding layout: the view pager and circle indicator are looked up by id, the text
 * view and the root come from layout tags, and the base class receives the indicator, the text
 * view and the pager. The constructor builds one ClickListener and ends with invalidateAll, so the
 * first executeBindings attaches that listener to the text view. After that, taps go through
 * onClick to whatever view model is current.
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
 * Onboarding binding with one clickable text view that forwards to
 * OnBoardingViewModel.goToLogin. Dirty bit 1 marks a new view model and bit 2 a full rebind.
 */
public class OnBoardingBinding4 extends OnBoardingBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 are the tagged root and text view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.circle_indicator, 3);
    }

    public OnBoardingBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CircleIndicator) bindings[3], (TextView) bindings[1], (ViewPager2) bindings[2]);
        // invalidateAll at the end of construction replaces this -1 with 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.mTextView.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel or invalidateAll can schedule
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; any other id returns false.
        if (7 != variableId) {
            return false;
        }
        setViewModel((OnBoardingViewModel) variable);
        return true;
    }

    public void setViewModel(OnBoardingViewModel onBoardingViewModel) {
        this.mViewModel = onBoardingViewModel;
        synchronized (this) {
            // executeBindings never tests bit 1; attaching the listener once is enough because
            // onClick reads mViewModel on every tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change flagged during binding is
            // kept for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.mTextView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel;
        OnBoardingViewModel onBoardingViewModel = this.mViewModel;
        if (onBoardingViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            onBoardingViewModel.goToLogin();
        }
    }
}
