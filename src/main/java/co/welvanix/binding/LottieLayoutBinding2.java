/*
 * Abstract binding base that forwards component, root and field count to ViewDataBinding and
 * exposes only the passed container as contentLayout; the animation view and message text are not
 * kept.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieLayoutBinding2 extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


  protected LottieLayoutBinding2(Object bindingComponent, View
      root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView,
      androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView
      message)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = container;
  }

}
