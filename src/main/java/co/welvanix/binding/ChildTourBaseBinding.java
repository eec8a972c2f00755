/*
 * Keeps the confirm button and three text views of the child-tour screens, with two
 * ChildTourViewModel slots. The two image views the constructor also receives, ivBox and ivSmile,
 * get no field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childTour.ChildTourViewModel;

/**
 * Base of ChildTourBinding7, ChildTourBinding8, ChildTourBinding9, ChildTourItemBinding3: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildTourBaseBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final TextView descriptionText;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * viewModel and mViewModel are separate fields; assigning one leaves the other null unless it
     * is set too.
     */
    protected ChildTourViewModel viewModel;
    protected ChildTourViewModel mViewModel;

    protected ChildTourBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton confirmButton
            , ImageView ivBox
            , ImageView ivSmile
            , TextView descriptionText
            , TextView messageText
            , TextView titleText) {
        // The four kept views are stored after the super call, each under its own name with no
        // aliasing.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
