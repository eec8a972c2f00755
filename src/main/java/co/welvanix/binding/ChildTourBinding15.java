/*
 * Abstract data-binding base for a child tour layout. The constructor forwards setup to
 * ViewDataBinding and keeps the confirm button and the two text views as public fields; the two
 * image views it receives are not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding15 extends ViewDataBinding {

    // region Fields variables.
    public final AppCompatButton confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    // endregion

    // region Constructor.
    protected ChildTourBinding15(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton confirmButton, ImageView iv_energy, ImageView iv_curiosity, TextView titleText,
                                 TextView subtitleText) {

        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Left protected for a concrete subclass to assign when a view model is bound.
     */
    protected ChildTourViewModel viewModel;
    // endregion

}
