package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_guide_two for sw600dp screens: the same views and bindings as the default layout.
 */
public class FragmentGuideTwoSw600dpBinding extends IntroTourBinding2 {

    public FragmentGuideTwoSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
