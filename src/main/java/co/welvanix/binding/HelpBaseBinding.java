package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.expandAnimation.AnimatedExpandableListView;
import co.welvanix.ui.help.HelpViewModel;

/**
 * Base of HelpBinding2, HelpFragmentBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class HelpBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected HelpViewModel viewModel;

    protected HelpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , AnimatedExpandableListView expandableListView
            , TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
