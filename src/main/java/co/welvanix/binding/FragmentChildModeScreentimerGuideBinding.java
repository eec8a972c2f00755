package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_child_mode_screentimer_guide screen as layout/ holds it: the same views and bindings as ChildModeBinding12.
 */
public class FragmentChildModeScreentimerGuideBinding extends ChildModeBinding12 {

    public FragmentChildModeScreentimerGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
