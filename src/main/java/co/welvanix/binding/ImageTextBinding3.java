/*
 * Base binding that exposes an icon ImageView and holds a protected HomeCallback for subclasses to
 * bind against; the image view must be the first view argument.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.callbacks.HomeCallback;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final android.widget.ImageView icon;

    protected HomeCallback viewModel;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView,
            android.widget.TextView textView151,
            android.widget.TextView textView152,
            android.widget.TextView textView153) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
    }
}
