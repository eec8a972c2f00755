/*
 * Abstract binding for a dialog layout with one image; it holds a DialogCallback that subclasses
 * assign in setDialog.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogImageBinding extends ViewDataBinding {

    protected DialogCallback dialog;

    /**
     * The image argument is not stored; only the first three arguments go to ViewDataBinding.
     */
    protected DialogImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView2) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setDialog(DialogCallback dialog);
}
