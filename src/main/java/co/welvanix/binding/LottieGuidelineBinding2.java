/*
 * Abstract data-binding base for a layout with a Lottie animation view, a text view and three
 * guidelines. Its constructor passes only the binding component, root and observable count on to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuidelineBinding2 extends ViewDataBinding {

  protected LottieGuidelineBinding2(Object _bindingComponent, View _root,
      int _localFieldCount
    , LottieAnimationView progressLottieView, Guideline guidelineOne, TextView ivDog, Guideline guidelineTwo, Guideline sunGuideline
     ) {
      super(_bindingComponent, _root, _localFieldCount);
    }
}
