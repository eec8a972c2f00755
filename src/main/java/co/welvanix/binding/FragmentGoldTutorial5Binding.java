package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_gold_tutorial5 screen as layout/ holds it: the same views and bindings as PointsTourBinding10.
 */
public class FragmentGoldTutorial5Binding extends PointsTourBinding10 {

    public FragmentGoldTutorial5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
