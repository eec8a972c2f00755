/*
 * Abstract base binding for a list row with an icon, a switch and a title. Subclasses pass in the
 * views, which are stored as public final fields. They also set position and a BlockAppViewModel
 * variable.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BlockAppItemBaseBinding extends ViewDataBinding {
    // variables
    protected Integer position;
    protected co.welvanix.ui.blockAppSettings.BlockAppViewModel viewModel;
    // views
    public final android.widget.ImageView icon;
    public final com.kyleduo.switchbutton.SwitchButton switchButton;
    public final android.widget.TextView title;

    protected BlockAppItemBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView icon
        , com.kyleduo.switchbutton.SwitchButton switchButton
        , android.widget.TextView title
    ) {
        // localFieldCount is forwarded unchanged and tells the base how many observables the
        // subclass tracks.
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.switchButton = switchButton;
        this.title = title;
    }
}
