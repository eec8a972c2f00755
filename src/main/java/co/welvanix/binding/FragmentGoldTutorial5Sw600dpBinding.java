package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fragment_gold_tutorial5 screen as layout-sw600dp/ holds it: the same views and bindings as PointsTourBinding10.
 */
public class FragmentGoldTutorial5Sw600dpBinding extends PointsTourBinding10 {

    public FragmentGoldTutorial5Sw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
