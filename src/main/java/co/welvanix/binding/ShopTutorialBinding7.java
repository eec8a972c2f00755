/*
 * Abstract base for bindings of a ShopTutorialViewModel, holding the view model and three view
 * references that subclasses and callers use directly. Its constructor hands the binding
 * component, root and observable-field count to ViewDataBinding and stores three of the many views
 * it receives, under names of its own.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;

public abstract class ShopTutorialBinding7 extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store the model; it starts null.
   */
  protected ShopTutorialViewModel viewModel;
  // views
  @NonNull
  public final ConstraintLayout shopLayout;
  @NonNull
  public final ConstraintLayout tutorialLayout;
  @NonNull
  public final ImageView shopImage;

  protected ShopTutorialBinding7(Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.ImageView imgBack,
     androidx.constraintlayout.widget.ConstraintLayout containerProfilePic,
     co.welvanix.ui.planoshop.RoundedImageView roundImageView,
    android.widget.ImageView allowProfilePicFromGallery,
    androidx.constraintlayout.widget.ConstraintLayout contentView,
     androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
    androidx.constraintlayout.widget.ConstraintLayout clUpdate,
    androidx.constraintlayout.widget.ConstraintLayout clLayout,
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, android.widget.Space space,
    android.widget.TextView tvChildAge,
    android.widget.TextView tvParentName, android.widget.TextView badgeText, android.widget.TextView hintCreateProfile,
     android.widget.TextView tvViewChildProfile,
     android.widget.TextView firstName, android.widget.TextView lastName, android.widget.ImageView imgBadge,
    android.widget.TextView badgesRemaining, android.widget.TextView tvHint, android.widget.ImageView refreshText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping is purely positional: containerProfilePic becomes shopLayout, contentView
    // becomes tutorialLayout and refreshText becomes shopImage, so a subclass must pass views in
    // exactly this order.
    this.shopLayout = containerProfilePic;
    this.tutorialLayout = contentView;
    this.shopImage = refreshText;
  }
}
