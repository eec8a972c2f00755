/*
 * Abstract data-binding base for a card details layout. Its constructor passes the root view and
 * local field count to ViewDataBinding and keeps only the title view as a field, while
 * cardViewModel holds the view model that subclasses bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.cardDetails.CardViewModel;

public abstract class CardDetailsBinding6 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    protected CardViewModel cardViewModel;


    protected CardDetailsBinding6(Object bindingComponent, View v, int localFieldCount
            , TextView textView
            , TextView cardDetails
            , ImageView cardImage
            , TextView titleView
            , TextView custom) {
        super(bindingComponent, v, localFieldCount);
        this.titleView= titleView;
    }

}
