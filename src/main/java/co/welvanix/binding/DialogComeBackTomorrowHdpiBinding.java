package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-hdpi/dialog_come_back_tomorrow: the same views and bindings as the unqualified
 * layout.
 */
public class DialogComeBackTomorrowHdpiBinding extends DialogButtonBindingImpl {

    public DialogComeBackTomorrowHdpiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
