/*
 * Abstract data-binding base for a card entry layout. The constructor takes the form's inputs,
 * card brand icons and text views, passes setup to ViewDataBinding, and keeps only backImage. A
 * protected CardViewModel is left for a subclass.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.shop.cardDetails.CardViewModel;

public abstract class ScheduleRepository extends ViewDataBinding {

    // region Fields variables.
    public final ImageView backImage;
    // endregion

    // region Constructor.
    protected ScheduleRepository(Object bindingComponent, View root, int localFieldCount,
                                 ImageView backImage,
                                 EditText name, EditText number, EditText cvc,
                                 ImageView visaIcon, ImageView discoverIcon, ImageView americanExpressIcon,
                                 TextView tvPrice, TextView tvTitle, TextView tvDescription,
                                 TextView tvNote, TextView tvCardLimit, TextView tvSubTotal) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;

    }

    /**
     * Protected and unset here; a subclass assigns it when the model is bound.
     */
    protected CardViewModel viewModel;
    // endregion
}
