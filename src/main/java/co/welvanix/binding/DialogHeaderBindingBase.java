/*
 * Declares an abstract data-binding base for a dialog header that keeps a dialog callback. The
 * constructor forwards only the binding reference, root view and int to ViewDataBinding and does
 * not store the image view.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog layout
 */
public abstract class DialogHeaderBindingBase extends ViewDataBinding {
    protected co.welvanix.dialogs.DialogCallback dialog;

    protected DialogHeaderBindingBase(Object bindingRef, View view, int intArg, ImageView imageView1) {
        super(bindingRef, view, intArg);
    }

    public abstract void setDialog(co.welvanix.dialogs.DialogCallback dialogCallback);
}
