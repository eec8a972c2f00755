/*
 * Abstract binding for a dialog layout with two images; it keeps a DialogCallback that subclasses
 * assign in setDialog.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogTwoImageBinding extends ViewDataBinding {

    protected DialogCallback dialog;

    /**
     * Neither image argument is stored; only the component, root view and observed-field count go
     * to ViewDataBinding.
     */
    protected DialogTwoImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView2, ImageView imageView3) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setDialog(DialogCallback dialog);
}
