package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.dialogs.DialogCallback;

/**
 * Base of CloseDialogBinding3: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class CloseDialogBaseBinding extends ViewDataBinding {
    protected DialogCallback mViewModel;

    protected CloseDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(DialogCallback ViewModel);
}
