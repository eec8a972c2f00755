package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TutorialItemBindingImpl: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class TutorialItemBindingBase extends ViewDataBinding {
    protected TutorialItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCoin
            , ImageView ivLine
            , ImageView ivTutorial
            , TextView text1000
            , TextView tvCancel
            , TextView tvDescription
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
