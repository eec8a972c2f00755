/*
 * Abstract binding base for a shop item row. It forwards the component, root and observable count
 * to ViewDataBinding and keeps layoutNewItem, rewardDesc and tvRewardPoints as mTextView1,
 * mTextView2 and mTextView3. mPosition and mViewModel are protected fields for subclasses to hold
 * the row's position and its ShopViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;
import co.welvanix.ui.planoshop.ShopViewModel;

public abstract class ShopItemBinding2 extends ViewDataBinding {
    protected Integer mPosition;
    protected ShopViewModel mViewModel;
    public final TextView mTextView1;
    public final TextView mTextView2;
    public final TextView mTextView3;

    protected ShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView ivRewardImage
            , TextView layoutNewItem
            , TextView rewardDesc
            , TextView tvProductTitle
            , TextView tvProductTitleEng
            , TextView tvRewardPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView1 = layoutNewItem;
        this.mTextView2 = rewardDesc;
        this.mTextView3 = tvRewardPoints;
    }

}
