/*
 * An abstract base whose constructor passes only the component, the root and the observable count
 * to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuidelineBinding3 extends ViewDataBinding {
  /**
   * The animation view, guidelines and text view are accepted but not stored, so this class
   * exposes no view fields.
   */
  protected LottieGuidelineBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivImage, Guideline guideline4, TextView tvHowToPlay,
      Guideline guideline5, Guideline guideline6) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
