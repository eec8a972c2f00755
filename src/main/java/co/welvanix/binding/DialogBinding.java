/*
 * Declares an abstract dialog binding that exposes a DialogCallback through setDialog. The
 * constructor forwards the component, root and observable count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBinding extends ViewDataBinding {
    protected DialogCallback mDialog;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView ivCloseDialog) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(@Nullable DialogCallback dialog);
}
