package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_crate_tutorial2 screen as layout-hdpi/ holds it: the same views and bindings as PointsTourBinding13.
 */
public class FragmentCrateTutorial2HdpiBinding extends PointsTourBinding13 {

    public FragmentCrateTutorial2HdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
