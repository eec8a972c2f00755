/*
 * Abstract binding base for a shop item that keeps only the loyaltyPoints view and leaves position
 * and the ShopViewModel for subclasses to fill and bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

public abstract class ShopBinding5 extends ViewDataBinding {
    public final TextView loyaltyPoints;
    protected Integer position;
    protected ShopViewModel viewModel;

    /**
     * Of the six views passed in, only loyaltyPoints is stored; the other five arguments are not
     * kept.
     */
    protected ShopBinding5(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView background, TextView loyaltyPoints, TextView tagText, TextView textTviewShopName, TextView textviewPlanoShopName, TextView tvEarnedPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loyaltyPoints = loyaltyPoints;
    }
}
