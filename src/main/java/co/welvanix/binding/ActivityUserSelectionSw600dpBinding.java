package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * activity_user_selection for sw600dp screens: the same views and bindings as the default layout.
 */
public class ActivityUserSelectionSw600dpBinding extends UserSelectionBinding5 {

    public ActivityUserSelectionSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
