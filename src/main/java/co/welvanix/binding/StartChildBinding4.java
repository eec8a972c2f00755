/*
 * Abstract data-binding holder for the start-child layout. It forwards the component, root and
 * field count to ViewDataBinding and keeps four of the passed views as public fields, leaving the
 * view model to a subclass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.startChild.StartChildViewModel;

public abstract class StartChildBinding4 extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final android.widget.TextView titleView;

  public final android.widget.TextView subtitleView;

  public final android.widget.ImageView imageView;

  protected StartChildViewModel mViewModel;


  protected StartChildBinding4(Object bindingComponent, View
      root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView titleVw, android.widget.TextView textView, android.widget.TextView
      parentNameHeader, android.widget.TextView parentName, android.widget.TextView
      parentGenderHeader, android.widget.ImageView imageView)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleView = titleVw;
    // subtitleView is the parentName view, not textView; the header text views are received but
    // not stored.
    this.subtitleView = parentName;
    this.imageView = imageView;
  }

}
