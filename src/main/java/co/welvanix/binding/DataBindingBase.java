package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.onBoarding.OnBoardingViewModel;

/**
 * Base of OnBoardingItemBinding3: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView tvButton;

    protected Integer position;
    protected OnBoardingViewModel viewModel;

    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDescription
            , TextView tvButton
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
    }
}
