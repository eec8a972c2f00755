package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp-land folder's dialog_new_screen_time_reward: the same dialog as the unqualified
 * layout, so it binds the same way.
 */
public class DialogNewScreenTimeRewardSw600dpLandBinding extends DialogSignOutBinding {

    public DialogNewScreenTimeRewardSw600dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
