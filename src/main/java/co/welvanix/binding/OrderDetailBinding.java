/*
 * Abstract base binding for an order detail screen that stores eleven of the views passed to it,
 * including order id, date, total, status, quantity, address, phone, name and price texts plus the
 * logo and product images. It also holds the order detail and order view model fields for
 * subclasses to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import co.welvanix.backend.responseModels.OrderDetail;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
   public final TextView addressText;
   public final TextView dateText;
   /**
    * Left null by this constructor.
    */
   protected OrderDetail orderDetail;
   public final ImageView logoImage;
   public final TextView nameText;
   public final TextView orderIdText;
   public final TextView phoneText;
   public final TextView priceText;
   public final RoundedImageView productImage;
   public final TextView quantityText;
   public final TextView statusText;
   public final TextView totalText;
   /**
    * Left null by this constructor.
    */
   protected OrderViewModel viewModel;

   /**
    * The product card, progress bar and eight label views are accepted but not stored; only the
    * value views and the two images are kept.
    */
   protected OrderDetailBinding(Object component, View root, int localFieldCount, ImageView logoImage, RoundedImageView productImage, CardView productCard, ProgressBar loading, TextView orderIdText, TextView orderIdLabel, TextView dateText, TextView dateLabel, TextView totalText, TextView totalLabel, TextView statusText, TextView statusLabel, TextView quantityText, TextView quantityLabel, TextView addressLabel, TextView addressText, TextView phoneText, TextView nameText, TextView priceText) {
      super(component, root, localFieldCount);
      this.logoImage = logoImage;
      this.productImage = productImage;
      this.orderIdText = orderIdText;
      this.dateText = dateText;
      this.totalText = totalText;
      this.statusText = statusText;
      this.quantityText = quantityText;
      this.addressText = addressText;
      this.phoneText = phoneText;
      this.nameText = nameText;
      this.priceText = priceText;
   }
}
