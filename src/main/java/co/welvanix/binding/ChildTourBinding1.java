/*
 * Keeps the confirm button and the subtitle and title text of a child-tour screen, plus a slot for
 * its ChildTourViewModel. imageShip and ivSmile are passed to the constructor but not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childTour.ChildTourViewModel;

/**
 * Base of ChildTourSecondBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildTourBinding1 extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Starts null; this class has no code that sets it.
     */
    protected ChildTourViewModel viewModel;

    protected ChildTourBinding1(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton confirmButton
            , ImageView imageShip
            , ImageView ivSmile
            , TextView subtitleText
            , TextView titleText) {
        // The super call must come first; the three views are assigned after it in declaration
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
