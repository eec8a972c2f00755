package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_gold_tutorial5 screen as layout-hdpi/ holds it: the same views and bindings as PointsTourBinding10.
 */
public class FragmentGoldTutorial5HdpiBinding extends PointsTourBinding10 {

    public FragmentGoldTutorial5HdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
