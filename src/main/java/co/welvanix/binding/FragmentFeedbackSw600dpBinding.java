package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp folder's fragment_feedback: the same screen as the unqualified layout, so it binds the
 * same way.
 */
public class FragmentFeedbackSw600dpBinding extends FragmentFeedbackBinding {

    public FragmentFeedbackSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
