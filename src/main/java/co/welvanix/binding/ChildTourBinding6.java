/*
 * Abstract base for child-tour bindings that holds the ChildTourViewModel variable and public
 * references to the button and three text views. Subclasses supply the mapped views and the
 * rebinding logic.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding6 extends ViewDataBinding {


    // variables
    protected ChildTourViewModel viewModel;


    // views
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;


    /**
     * Passes localFieldCount to ViewDataBinding, which sizes its table of observed fields from it,
     * then stores the views for callers to use.
     */
    protected ChildTourBinding6(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , android.widget.ImageView icClose
        , android.widget.ImageView icInfoSymbol
        , android.widget.TextView descriptionText
        , android.widget.TextView messageText
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
