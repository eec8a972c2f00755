/*
 * Abstract data-binding base that holds a protected view-model reference for subclasses and
 * exposes the warning, previous and next image views as public final fields; its constructor
 * passes the binding component, root and observable count to ViewDataBinding, then stores those
 * three image views.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChildProfileCardBinding6 extends ViewDataBinding {
  protected co.welvanix.ui.pointsTour.PointsTourViewModel mViewModel;

  public final ImageView ivWarning;
  public final ImageView ivPreviousNav;
  public final ImageView ivNextNav;

  protected ChildProfileCardBinding6(Object _bindingComponent, View _root,
      int _localFieldCount
    , ImageView ivWarning, ImageView secondImage, ImageView thirdImage, ImageView ivPreviousNav, ImageView ivNextNav, TextView nextButton
     ) {
      super(_bindingComponent, _root, _localFieldCount);

      this.ivWarning = ivWarning;
      this.ivPreviousNav = ivPreviousNav;
      this.ivNextNav = ivNextNav;
    }
}
