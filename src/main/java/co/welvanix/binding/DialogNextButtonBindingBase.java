/*
 * Holds a dialog's body, confirm and title views and the DialogCallback that a concrete binding
 * receives through setDialog. It has no binding logic of its own.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import co.welvanix.dialogs.DialogCallback;

/**
 * Base of DialogNextButtonBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class DialogNextButtonBindingBase extends ViewDataBinding {
    public final AppCompatButton bodyView;
    public final TextView confirmButton;
    public final TextView titleView;

    protected DialogCallback dialog;

    /**
     * view3, view4 and view5 are accepted to keep the argument order but are not stored in any
     * field.
     */
    protected DialogNextButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton bodyView
            , TextView confirmButton
            , TextView titleView
            , View view3
            , View view4
            , View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyView = bodyView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    /**
     * Abstract, so each concrete binding decides how the callback is stored and when it is bound.
     */
    public abstract void setDialog(DialogCallback Dialog);
}
