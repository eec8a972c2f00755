/*
 * An abstract base for a four-page tour layout. It exposes one ImageView per page and holds a
 * PointsTourViewModel for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class PointsTourBinding6 extends ViewDataBinding {
  public final ImageView ivPageOne;

  public final ImageView ivPageTwo;

  public final ImageView ivPageThree;

  public final ImageView ivPageFour;

  /**
   * Pages map by position: iv is page one, ivLine2 page two, ivLine3 page three and line2 page
   * four. ivLine4, line232_3 and both text views are not stored.
   */
  protected PointsTourBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivLine2, ImageView ivLine3, ImageView ivLine4,
      ImageView line2, ImageView line232_3, TextView textView23,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageOne = iv;
    this.ivPageTwo = ivLine2;
    this.ivPageThree = ivLine3;
    this.ivPageFour = line2;
  }

  /**
   * Left for a subclass to set; this class does not read it.
   */
  protected PointsTourViewModel mViewModel;
}
