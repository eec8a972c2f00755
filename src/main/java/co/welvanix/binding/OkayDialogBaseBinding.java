package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OkayDialogBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class OkayDialogBaseBinding extends ViewDataBinding {
    protected OkayDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDescription
            , TextView tvOkay
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
