package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.dialogs.DialogCallback;

/**
 * Base of CrateCloseBinding, CrateDialogBindingImpl: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class AbstractCrateBinding extends ViewDataBinding {
    protected DialogCallback mDialog;
    protected DialogCallback viewModel;

    protected AbstractCrateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose
            , ImageView ivCrate) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
