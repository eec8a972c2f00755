/*
 * Holds the product detail screen's product image, container layout, price and title views, plus a
 * view-model slot for a subclass to fill. The constructor receives the whole layout's views,
 * including a pager with a circle indicator, a rounded image, a cart image, a progress bar and
 * several text fields, but keeps only four. The textTitle field is filled from the textProduct
 * argument, not from the argument named textTitle.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final ImageView imageProduct;

    public final ConstraintLayout layoutContainer;

    public final TextView textPrice;

    public final TextView textTitle;

    protected ProductDetailViewModel viewModel;

    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageProduct, ConstraintLayout layout,
                                   CircleIndicator circleIndicator, RoundedImageView imageProductTwo,
                                   ConstraintLayout layoutContainer, ProgressBar loading, ConstraintLayout layoutDetails, TextView textDetails,
                                   TextView textPrice, TextView textQuantity,
                                   TextView textQuantityCaption, TextView textSubTitle, TextView textTitle,
                                   TextView textVendor, TextView textVendorCaption,
                                   ImageView imageCart, ViewPager2 viewPager, TextView textProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProduct = imageProduct;
        this.layoutContainer = layoutContainer;
        this.textPrice = textPrice;
        this.textTitle = textProduct;
    }
}
