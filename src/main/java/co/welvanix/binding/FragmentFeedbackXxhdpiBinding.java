package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The xxhdpi folder's fragment_feedback: the same screen as the unqualified layout, so it binds the
 * same way.
 */
public class FragmentFeedbackXxhdpiBinding extends FragmentFeedbackBinding {

    public FragmentFeedbackXxhdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
