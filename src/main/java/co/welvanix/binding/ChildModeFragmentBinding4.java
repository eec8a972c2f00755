package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The activity_child_mode_revamp screen as layout-xxhdpi/ holds it: the same views and bindings as ChildModeFragmentBinding2.
 */
public class ChildModeFragmentBinding4 extends ChildModeFragmentBinding2 {

    public ChildModeFragmentBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
