package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HeaderBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPlano
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
