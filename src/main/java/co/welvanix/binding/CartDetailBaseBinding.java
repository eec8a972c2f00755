/*
 * Provides an abstract data-binding base for a cart detail row. It keeps public references to the
 * row's checkbox, image and four text views, and holds a row position and a CartViewModel that
 * subclasses bind against.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

public abstract class CartDetailBaseBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final ImageView imageView;
   public final TextView priceText;
   public final TextView quantityText;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * Both fields start null and nothing in this class sets them, so subclasses must assign them
    * before reading.
    */
   protected Integer mPosition;
   protected CartViewModel mViewModel;

   protected CartDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CheckBox checkBox, TextView titleText, TextView subtitleText, TextView priceText, TextView quantityText) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.checkBox = checkBox;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.quantityText = quantityText;
   }
}
