package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for cart rows. A subclass passes in the six views in this parameter order. mSelectedIndex
 * and mCartViewModel stay null until a subclass sets them.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    
    protected java.lang.Integer mSelectedIndex;
    protected co.welvanix.ui.planoshop.cartDetail.CartViewModel mCartViewModel;
    @NonNull
    public final android.widget.ImageView itemImage;
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView totalText;

    /**
     * The views are final and fixed at construction. _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImage
        , android.widget.CheckBox selectCheckBox
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView totalText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }
}
