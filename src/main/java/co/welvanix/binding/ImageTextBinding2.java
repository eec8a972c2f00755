/*
 * Abstract data-binding base whose constructor passes the binding component, root view and local
 * field count to ViewDataBinding; subclasses supply the binding logic.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    protected ImageTextBinding2(Object bindingComponent, View view, int localFieldCount,
                             ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
    }
}
