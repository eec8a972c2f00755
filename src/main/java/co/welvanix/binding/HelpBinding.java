/*
 * Abstract base for help-screen bindings that holds the HelpViewModel variable and a public
 * reference to one image view.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.help.HelpViewModel;

public abstract class HelpBinding extends ViewDataBinding {


    // variables
    protected HelpViewModel viewModel;


    // views
    public final android.widget.ImageView imageView;


    /**
     * The localFieldCount is handed to ViewDataBinding to size its observed-field table.
     */
    protected HelpBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , co.welvanix.expandAnimation.AnimatedExpandableListView expandablelistview
        , android.widget.TextView tvLearnAboutPlano
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
