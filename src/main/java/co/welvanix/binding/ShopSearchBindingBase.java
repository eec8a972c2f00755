/*
 * Base binding for a shop search screen that stores its title text view and gives subclasses
 * protected slots for a ShopSearchViewModel and a selected index.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel;

public abstract class ShopSearchBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    protected ShopSearchViewModel mViewModel;
    /**
     * A boxed Integer, so it is null until a value is assigned.
     */
    protected Integer mSelectedIndex;

    protected ShopSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
