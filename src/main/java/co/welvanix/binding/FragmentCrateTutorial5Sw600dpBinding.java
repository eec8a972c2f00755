package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_crate_tutorial5 screen as layout-sw600dp/ holds it: the same views and bindings as PointsTourBinding7.
 */
public class FragmentCrateTutorial5Sw600dpBinding extends PointsTourBinding7 {

    public FragmentCrateTutorial5Sw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
