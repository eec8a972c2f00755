package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The xhdpi folder's fragment_feedback: the same screen as the unqualified layout, so it binds the
 * same way.
 */
public class FragmentFeedbackXhdpiBinding extends FragmentFeedbackBinding {

    public FragmentFeedbackXhdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
