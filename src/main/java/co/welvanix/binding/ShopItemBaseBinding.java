/*
 * Abstract data-binding base for a shop item layout; of the views it receives, it exposes only the
 * planoshoplayout constraint layout, as rootLayout.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;

public abstract class ShopItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected ShopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageview, ImageView imageviewsdffsdfsdf, CardView planobaseallitem, ConstraintLayout planoshoplayout
        , TextView imageviewsdfsdf, TextView imagesdfsdfssdfsdf, TextView pointsvaluesdf, TextView deletePoint
        , TextView postImage) {
    super(_bindingComponent, _root, _localFieldCount);
// rootLayout is the planoshoplayout argument, not _root.
this.rootLayout = planoshoplayout;
}
}
