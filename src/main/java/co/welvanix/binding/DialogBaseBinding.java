/*
 * Declares an abstract base for dialog bindings that holds a DialogCallback in the dialog field
 * and requires subclasses to supply setDialog.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBaseBinding extends ViewDataBinding {
    protected DialogCallback dialog;
    public abstract void setDialog(DialogCallback dialog);

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
