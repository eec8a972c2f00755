/*
 * Abstract binding for the child home layout that holds a ChildHomeViewModel, which concrete
 * subclasses set through setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.ChildHomeViewModel;

public abstract class ChildHomeBinding7 extends ViewDataBinding {

    protected ChildHomeViewModel viewModel;

    /**
     * Only the component, root view and observed-field count reach ViewDataBinding.
     */
    protected ChildHomeBinding7(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(ChildHomeViewModel viewModel);
}
