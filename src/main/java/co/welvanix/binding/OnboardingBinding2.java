/*
 * Abstract data-binding base for an onboarding layout. Its constructor takes the animation,
 * progress, text and guideline views but forwards only the component, root and localFieldCount to
 * ViewDataBinding, keeping no view references.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.viewPager.DotsProgressBar;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    protected OnboardingBinding2(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView, Guideline horizontal1,
                                 ProgressBar loading, DotsProgressBar pbView, TextView getStarted,
                                 TextView next, TextView tvSkip, Guideline vertical1, Guideline vertical2) {
        super(bindingComponent, root, localFieldCount);
    }
}
