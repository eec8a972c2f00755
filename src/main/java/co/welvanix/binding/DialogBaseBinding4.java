/*
 * Abstract base for a dialog binding that keeps a DialogCallback in mDialog for subclasses; its
 * constructor passes only the component, root and observable field count up to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBaseBinding4 extends ViewDataBinding {

    protected DialogCallback mDialog;

    protected DialogBaseBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBackground
        , ImageView ivClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
