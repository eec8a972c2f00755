/*
 * Abstract data-binding base for a screen built from a coordinator layout and two constraint
 * layouts. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and keeps the three layout references. Subclasses store the screen's view model
 * in the protected field through setChildHomeViewModel.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.ChildHomeViewModel;

abstract public class ChildHomeBinding4 extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout topLayout;


  protected ChildHomeBinding4(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ConstraintLayout bottomLayout,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.coordinatorLayout = coordinatorLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  protected ChildHomeViewModel childHomeViewModel;

  public abstract void setChildHomeViewModel(@Nullable ChildHomeViewModel viewModel);
}
