/*
 * Abstract base for an onboarding binding. It holds a protected view model for subclasses and
 * keeps the given text view in a public field; the indicator and pager passed to the constructor
 * are not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.onBoarding.OnBoardingViewModel;
import co.welvanix.viewPager.CircleIndicator;

/**
 * Base binding class.
 */
public abstract class OnBoardingBaseBinding extends ViewDataBinding {
    protected OnBoardingViewModel mViewModel;
    public final TextView mTextView;

    protected OnBoardingBaseBinding(Object bindingComponent, View root, int localFieldCount, CircleIndicator indicator, TextView textView, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = textView;
    }
}
