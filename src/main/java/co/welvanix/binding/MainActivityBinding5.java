/*
 * Abstract binding base for the main activity layout that keeps a MainActivityViewModel in
 * mViewModel; its constructor forwards only the component, root and observable field count, and
 * subclasses implement setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.MainActivityViewModel;

public abstract class MainActivityBinding5 extends ViewDataBinding {

    protected MainActivityViewModel mViewModel;

    protected MainActivityBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loading
        , FrameLayout navigationHostFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

}
