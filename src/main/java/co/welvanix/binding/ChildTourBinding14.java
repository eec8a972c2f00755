/*
 * Abstract binding base for the child-tour layout. It holds the confirm button, the title and
 * subtitle text views, and a ChildTourViewModel field for subclasses. Its constructor forwards the
 * component, root and observable count to ViewDataBinding and then stores the three views.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding14 extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    protected ChildTourViewModel viewModel;

    protected ChildTourBinding14(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, ImageView arrowDown,ImageView arrowUp,
        TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
