/*
 * Abstract binding base for a discovery list item that exposes its card, text and image views to
 * subclasses, along with the position and DiscoveryViewModel fields they bind from.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel;
import co.welvanix.ui.planoshop.RoundedImageView;

public abstract class DiscoveryItemBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final TextView countText;
    public final TextView dateText;
    public final RoundedImageView imageView;
    public final ConstraintLayout itemLayout;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Left for subclasses to set and read; this class never uses them.
     */
    protected Integer position;
    protected DiscoveryViewModel viewModel;

    /**
     * Views are kept by argument position: layoutPrefix fills cardLayout, layoutSuffix fills
     * itemLayout and nameText fills titleText. The background and cardLayout arguments are not
     * stored.
     */
    protected DiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView background, ConstraintLayout cardLayout, ConstraintLayout layoutPrefix, ConstraintLayout layoutSuffix, TextView nameText, TextView subtitleText, TextView priceText, TextView dateText, TextView statusText, TextView countText, RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = layoutPrefix;
        this.itemLayout = layoutSuffix;
        this.titleText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.imageView = imageView;
    }
}
