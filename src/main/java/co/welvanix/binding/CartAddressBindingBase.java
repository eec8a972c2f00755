/*
 * Keeps the six views of a cart address row, the edit icon, check box and four text views, with
 * the row's address id and the CartViewModel it reads from. The constructor forwards the binding
 * component, root view and local-field count to ViewDataBinding, then stores each view it is given
 * in declaration order.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.planoshop.cartDetail.CartViewModel;

/**
 * Base of CartAddressBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class CartAddressBindingBase extends ViewDataBinding {
    public final ImageView editIcon;
    public final CheckBox checkBox;
    public final TextView addressText;
    public final TextView changeText;
    public final TextView contactNameText;
    public final TextView phoneText;

    /**
     * A boxed Integer, so it is null until the binding sets it, and unboxing it before then throws
     * NullPointerException.
     */
    protected Integer addressId;
    protected CartViewModel viewModel;

    protected CartAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView editIcon
            , CheckBox checkBox
            , TextView addressText
            , TextView changeText
            , TextView contactNameText
            , TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.checkBox = checkBox;
        this.addressText = addressText;
        this.changeText = changeText;
        this.contactNameText = contactNameText;
        this.phoneText = phoneText;
    }
}
