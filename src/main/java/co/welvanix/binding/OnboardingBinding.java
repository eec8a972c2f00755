/*
 * Binds an onboarding layout, with a page pager and a circle indicator, to an OnBoardingViewModel,
 * using one click callback on the text view to call goToLogin. Nothing is observed, so
 * onFieldChange always returns false and only setViewModel and invalidateAll set dirty bits.
 * executeBindings acts only on the full-rebind bit, attaching the listener. Replacing the view
 * model needs no rebind, because onClick looks it up at click time.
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

public class OnboardingBinding extends OnBoardingBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallback;

    // bit 0: view model changed, bit 1: full rebind
    private long dirtyFlags = -1;

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root in 0, the text view in 1, and the pager and indicator in 2 and 3
        // through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            // Sets only bit 2, the full-rebind bit, discarding the starting all-ones value.
            dirtyFlags = 2;
        };
        requestRebind(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, but executeBindings reads only bit 2, so this change alone
            // attaches nothing.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no view model set, the click is ignored; sourceId is unused because callback 1 is
        // the only one.
        OnBoardingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel) != null) { viewModelJavaLangObjectNull = true; }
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
        // Example: after construction the flags are 2, so the first pass attaches mCallback; a
        // later setViewModel leaves 1, which skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.mTextView.setOnClickListener(mCallback);
        }
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CircleIndicator) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Runs after mCallback is assigned, since the rebind it requests attaches that listener.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.circle_indicator, 3);
    }
}
