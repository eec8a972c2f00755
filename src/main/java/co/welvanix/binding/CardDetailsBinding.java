/*
 * Declares the title view and view-model slot shared by a card-details binding; the constructor
 * keeps one of its five view arguments.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.cardDetails.CardViewModel;

public abstract class CardDetailsBinding extends ViewDataBinding 
{

    public final TextView titleText;

    protected CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView images, TextView images2, ImageView imagesview, TextView sub_title, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText is filled from the sub_title argument, not from title.
        this.titleText = sub_title;
    }

    protected CardViewModel viewModel;

}
