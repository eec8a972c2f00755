/*
 * An abstract data binding base for the shop tutorial layout. It holds a ShopTutorialViewModel
 * field for subclasses and exposes the image view and one text view as public final fields set
 * once in the constructor.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;

public abstract class ShopTutorialBinding3 extends ViewDataBinding {

    protected ShopTutorialViewModel viewModel;
    public final ImageView imageView;
    public final TextView textView;

    protected ShopTutorialBinding3(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, TextView title,
                               TextView textView, TextView desc) {
        super(bindingComponent, root, localFieldCount);
        this.imageView=imageView;
        this.textView= textView;
    }
}
