/*
 * Abstract base for a shop list row. It exposes the title text and holds a ShopViewModel and the
 * row position for subclasses to bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.ShopViewModel;

public abstract class ShopItemBinding extends ViewDataBinding {

    public final TextView titleText;

    // Init
    protected ShopItemBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    // fields
    protected ShopViewModel mViewModel;

    /**
     * Boxed, so it stays null until a position is assigned.
     */
    protected Integer mPosition;
}
