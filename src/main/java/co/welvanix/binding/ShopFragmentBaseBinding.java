/*
 * Abstract data-binding base for the shop screen. Its constructor receives every view of the
 * layout but keeps four of them as public final fields: the main image, the second image, the shop
 * layout and the title text. It also holds a nullable ShopViewModel for a subclass to fill. The
 * root and the observable slot count go straight to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class ShopFragmentBaseBinding extends ViewDataBinding {
  @Nullable
  protected ShopViewModel mViewModel;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView titleText;

  protected ShopFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconToolbar, ConstraintLayout toolbar, ImageView mainImage,
      CircleIndicator pageIndicator, ConstraintLayout main, ProgressBar loading,
      ConstraintLayout orgLayout, ImageView secondImage, ImageView searchIcon,
      ImageView doneIcon, ConstraintLayout shopLayout, ConstraintLayout itemLayout6,
      ConstraintLayout itemLayout7, ConstraintLayout itemLayout8, ConstraintLayout itemLayout9,
      ConstraintLayout itemLayout10, ConstraintLayout itemLayout11, ConstraintLayout itemLayout12,
      ProgressBar tempo, ProgressBar progressGifImg, Space space2,
      NestedScrollView orgLayoutRoot, RecyclerView orgLayoutSub, Space space3,
      TextView checkMarkInfo, TextView dayNameTv, TextView descriptionTv, TextView titleText,
      TextView secondImageTitle, TextView dragAndDropOneDay, EditText shopSearch,
      ImageView imageView, TextView textView, TextView homeTitle, ViewPager2 viewPager) {
    // _localFieldCount sets how many observable slots ViewDataBinding can register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.secondImage = secondImage;
    this.shopLayout = shopLayout;
    this.titleText = titleText;
  }
}
