/*
 * Abstract base for the binding of a dialog layout that contains one image. The ImageView argument
 * is not stored. Subclasses implement setViewModel to hold a DialogCallback in mViewModel.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageDialogBinding extends ViewDataBinding {


    protected co.welvanix.dialogs.DialogCallback mViewModel;

    protected SingleImageDialogBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(co.welvanix.dialogs.DialogCallback viewModel);

}
