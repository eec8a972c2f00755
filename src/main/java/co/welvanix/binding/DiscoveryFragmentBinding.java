/*
 * Holds the root layout reference and a view model slot for a discovery screen layout; the binding
 * logic lives in a concrete subclass.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DiscoveryFragmentBinding extends ViewDataBinding {
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Protected so a subclass can assign it; it is null until that happens.
     */
    protected co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel mDiscoveryViewModel;

    protected DiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvDiscovery
        , android.widget.TextView textMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
