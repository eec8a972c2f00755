/*
 * Holds typed references to the six views of a cart row layout so concrete subclasses can bind
 * them; this class itself holds no binding logic.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for cart rows. A subclass passes in the six views in this parameter order. selectedIndex
 * and cartViewModel stay null until a subclass sets them.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    
    protected java.lang.Integer selectedIndex;
    protected co.welvanix.ui.planoshop.cartDetail.CartViewModel cartViewModel;
    @NonNull
    public final android.widget.ImageView imageAction;
    @NonNull
    public final android.widget.CheckBox checkboxSelected;
    @NonNull
    public final android.widget.TextView textAddress;
    @NonNull
    public final android.widget.TextView textAction;
    @NonNull
    public final android.widget.TextView textContactName;
    @NonNull
    public final android.widget.TextView textPhone;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the view fields are final, so
     * each reference is fixed for the life of the binding.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageAction
        , android.widget.CheckBox checkboxSelected
        , android.widget.TextView textAddress
        , android.widget.TextView textAction
        , android.widget.TextView textContactName
        , android.widget.TextView textPhone
        ) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAction = imageAction;
        this.checkboxSelected = checkboxSelected;
        this.textAddress = textAddress;
        this.textAction = textAction;
        this.textContactName = textContactName;
        this.textPhone = textPhone;
    }
}
