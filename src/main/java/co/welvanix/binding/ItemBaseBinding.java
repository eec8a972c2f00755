/*
 * Abstract base for an item binding. Its constructor takes title, icon and subtitle views but
 * passes only the component, root and field count on to ViewDataBinding and keeps none of the
 * views.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
    }
}
