/*
 * Gives the bindings of the shop and reward item layouts a common ViewDataBinding parent; only the
 * binding component, the root and the observed-field count are passed upward.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.planoshop.RoundedImageView;

/**
 * Base of PlanoShopItemBinding, RewardItemBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class PlanoShopBaseBinding extends ViewDataBinding {
    /**
     * Fifteen views are accepted in a fixed order, but none is stored, so code holding only this
     * type cannot reach any of them.
     */
    protected PlanoShopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView imageView
            , ImageView ivArrow
            , RoundedImageView ivChild
            , ImageView ivCoin
            , CardView layoutImage
            , LinearLayout layoutPoints
            , ConstraintLayout mainLayout
            , TextView text1000
            , TextView tvChildName
            , TextView tvDiscription
            , TextView tvNewPrice
            , TextView tvOff
            , TextView tvOldPrice
            , TextView tvReqBy
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
