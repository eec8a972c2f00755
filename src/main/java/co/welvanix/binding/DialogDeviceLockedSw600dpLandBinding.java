package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-sw600dp-land/dialog_device_locked: the same views and bindings as the unqualified
 * layout.
 */
public class DialogDeviceLockedSw600dpLandBinding extends DialogActionsBinding {

    public DialogDeviceLockedSw600dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
