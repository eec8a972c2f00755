/*
 * Abstract binding base that passes the component, root view and field count to ViewDataBinding.
 * It exposes the title, product list, root, cart-count and empty-state views as public final
 * fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.planoshop.ShopViewModel;

public abstract class ShopBinding3 extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final RecyclerView productList;
    public final ConstraintLayout rootLayout;
    public final TextView cartCountText;
    public final TextView emptyText;

    /**
     * Holds the shop view model for subclasses; this class only declares it and never sets it.
     */
    protected ShopViewModel viewModel;

    protected ShopBinding3(Object bindingComponent, View view, int localFieldCount,
                        TextView titleText,
                        RecyclerView productList,
                        ImageView cartIcon,
                        ConstraintLayout rootLayout,
                        ProgressBar progressView,
                        TextView cartCountText,
                        TextView labelText,
                        TextView emptyText,
                        TextView disclaimerText,
                        TextView poweredByText) {
        super(bindingComponent, view, localFieldCount);
        // The fields are final, so these view references are fixed once the subclass constructor
        // chains here.
        this.titleText = titleText;
        this.productList = productList;
        this.rootLayout = rootLayout;
        this.cartCountText = cartCountText;
        this.emptyText = emptyText;
    }
}
