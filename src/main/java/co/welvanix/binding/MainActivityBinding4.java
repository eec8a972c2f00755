/*
 * Declares the public view fields and the view-model setter that a main-activity layout binding
 * exposes, so callers can reach the views directly and hand over a MainActivityViewModel without
 * knowing the concrete class.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.MainActivityViewModel;

public abstract class MainActivityBinding4 extends ViewDataBinding {
  public final LinearLayout linearLayout;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final TextView titleView;
  public final ImageView iconView;
  /**
   * Protected so that an implementation of setMainActivityViewModel can keep the view model here;
   * it may be null.
   */
  protected MainActivityViewModel mMainActivityViewModel;
  protected MainActivityBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView textView,
      TextView titleView, ImageView iconView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);
}
