/*
 * Keeps only the back image of the card-details layout and a slot for its CardViewModel. The card
 * number, CVV and expiry fields, the card-brand images and the text views passed to the
 * constructor are not stored in any field here.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.shop.cardDetails.CardViewModel;

/**
 * Base of CardDetailsBinding4: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class CardDetailsBinding3 extends ViewDataBinding {
    public final ImageView backImage;

    /**
     * Starts null and stays so until set from outside, since this class never assigns it.
     */
    protected CardViewModel viewModel;

    protected CardDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , EditText editTextCardno
            , EditText editTextCvv
            , EditText editTextExpirdydate
            , ImageView ivAmerican
            , ImageView ivMaster
            , ImageView ivVisa
            , TextView textTitle
            , TextView tvAccept
            , TextView tvCost
            , TextView tvInstruction
            , TextView tvSignIn
            , TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
    }
}
