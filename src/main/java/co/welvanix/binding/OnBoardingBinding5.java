/*
 * Connects an onboarding layout to an OnBoardingViewModel held in the inherited mViewModel field.
 * The constructor fills four slots (root and mTextView by tag, viewPager and circle_indicator by
 * id), creates one ClickListener and calls invalidateAll, so the first executeBindings attaches
 * that listener to mTextView. Replacing the view model later rewrites no view, because the handler
 * looks up mViewModel only when the text is tapped.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;
import co.welvanix.viewPager.CircleIndicator;

/**
 * Forwards the mTextView click to the view model's goToLogin; nothing is observed. Dirty bits:
 * 0x1 view model replaced, 0x2 full invalidation.
 */
public class OnBoardingBinding5 extends OnBoardingBaseBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 by id; slots 0 and 1 come from layout tags.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.circle_indicator, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    public OnBoardingBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnBoardingBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, the one executeBindings tests.
            mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // With a single listener no callbackId check is needed; the null check makes a tap before
        // setViewModel do nothing.
        OnBoardingViewModel viewModel1 = mViewModel;        boolean viewModelNullable1 = viewModel1 != null;
        if (viewModelNullable1) {
                        viewModel1.goToLogin();

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // notifyPropertyChanged(7) informs property listeners on this binding; the rebind that
        // follows finds only bit 0x1 and rewrites no view.
        super.requestRebind();
    }
    public OnBoardingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mTextView.setOnClickListener(mCallback1);
        }
    }
}
