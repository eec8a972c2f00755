/*
 * Declares an abstract data-binding base for a layout with a Lottie animation, a text view and
 * guidelines; its constructor passes only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuidelineBinding4 extends ViewDataBinding {

    protected LottieGuidelineBinding4(Object _bindingComponent, View _root,
                                     int _localFieldCount, LottieAnimationView lottie,
                                     Guideline guideline, TextView tvText,
                                     Guideline guideStart, Guideline guideEnd) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
