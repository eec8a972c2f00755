package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_daily_reset screen as layout-sw600dp/ holds it: the same views and bindings as ChildSwipeBinding.
 */
public class FragmentDailyResetSw600dpBinding extends ChildSwipeBinding {

    public FragmentDailyResetSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
