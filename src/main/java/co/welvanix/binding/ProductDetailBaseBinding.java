/*
 * Abstract base binding for a product detail layout. It keeps the RoundedImageView that shows the
 * product image, plus two variables for subclasses to set: an item id and a
 * ProductDetailViewModel.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    // variables
    protected Integer itemId;
    protected co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel viewModel;
    // views
    public final co.welvanix.ui.planoshop.RoundedImageView productImage;

    protected ProductDetailBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , co.welvanix.ui.planoshop.RoundedImageView productImage
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.productImage = productImage;
    }
}
