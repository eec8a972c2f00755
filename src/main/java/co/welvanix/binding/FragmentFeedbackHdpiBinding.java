package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The hdpi folder's fragment_feedback: the same screen as the unqualified layout, so it binds the
 * same way.
 */
public class FragmentFeedbackHdpiBinding extends FragmentFeedbackBinding {

    public FragmentFeedbackHdpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
