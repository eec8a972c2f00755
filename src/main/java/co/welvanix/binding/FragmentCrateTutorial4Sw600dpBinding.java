package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_crate_tutorial4 screen as layout-sw600dp/ holds it: the same views and bindings as PointsTourItemBinding3.
 */
public class FragmentCrateTutorial4Sw600dpBinding extends PointsTourItemBinding3 {

    public FragmentCrateTutorial4Sw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
