/*
 * Abstract base for dialog bindings, holding a DialogCallback in mDialog; its constructor passes
 * only the component, root and local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBinding2 extends ViewDataBinding {

    protected DialogCallback mDialog;

    protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
