/*
 * Abstract base binding whose constructor takes a Lottie view, a text view and three guidelines.
 * It passes only the component, root and field count to ViewDataBinding and keeps no view fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuidelineBinding5 extends ViewDataBinding {

    protected LottieGuidelineBinding5(Object bindingComponent, View root, int localFieldCount,
        LottieAnimationView lottieView, Guideline guideline, TextView textView,
        Guideline guideline2, Guideline guideline3) {

        super(bindingComponent, root, localFieldCount);
    }
}
