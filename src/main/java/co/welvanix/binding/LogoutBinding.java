package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LogoutConfirmBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class LogoutBinding extends ViewDataBinding {
    protected LogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmText
            , ImageView ivLogout
            , TextView textOops
            , TextView tvCancel
            , TextView tvSignOut) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
