package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_good_distance: the same views as its layout-sw600dp variant.
 */
public class DialogGoodDistanceBinding extends CrateDialogBinding3 {

    public DialogGoodDistanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
