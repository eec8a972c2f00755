/*
 * Exposes three text views of a shop product card and holds the position and shop view model that
 * the card binds.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

/**
 * Base of ShopItemBinding3, ShopItemBinding4, ShopProductItemBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ShopProductLayoutBase extends ViewDataBinding {
    /**
     * Taken from the second, third and sixth constructor parameters; imageView and the two price
     * views are accepted but dropped.
     */
    public final TextView mTextView1;
    public final TextView mTextView2;
    public final TextView mTextView3;

    /**
     * Boxed, so it is null until the card is given a position.
     */
    protected Integer mPosition;
    protected ShopViewModel mViewModel;

    protected ShopProductLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView imageView
            , TextView mTextView1
            , TextView mTextView2
            , TextView tvNewPrice
            , TextView tvOldPrice
            , TextView mTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView1 = mTextView1;
        this.mTextView2 = mTextView2;
        this.mTextView3 = mTextView3;
    }
}
