/*
 * Abstract data-binding base whose constructor forwards only the binding component, root view and
 * local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    protected AbstractTitleBinding(Object bindingComponent, View root,
            int localFieldCount, TextView textView, ImageView imageView, TextView subtitleText,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
    }
}
