/*
 * Abstract binding for the shop tutorial screen that exposes the root ConstraintLayout and the
 * descriptionText view, and holds a protected ShopTutorialViewModel for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;

public abstract class ShopTutorialBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final TextView descriptionText;
  // variables
  protected ShopTutorialViewModel viewModel;

  protected ShopTutorialBinding(Object bindingComponent, View root, int localFieldCount
          , ImageView closeBtn
          , ConstraintLayout rootLayout
          , ConstraintLayout info
          , ConstraintLayout percentText
          , TextView description
          , TextView descriptionText
) {
    // The root and the local observable count go to ViewDataBinding; of the views passed in, only
    // rootLayout and descriptionText are stored.
    super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
  }

}
