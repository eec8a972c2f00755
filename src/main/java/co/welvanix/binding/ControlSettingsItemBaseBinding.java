/*
 * Abstract base binding for a control settings row. A subclass passes in two icons, a switch, a
 * title and a subtitle, stored as public final fields. Subclasses also fill a row position and a
 * ControlSettingsViewModel variable.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlSettingsItemBaseBinding extends ViewDataBinding {
    // variables
    protected Integer position;
    protected co.welvanix.ui.controlSettings.ControlSettingsViewModel viewModel;
    // views
    public final android.widget.ImageView icon;
    public final android.widget.ImageView secondaryIcon;
    public final com.kyleduo.switchbutton.SwitchButton switchButton;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    protected ControlSettingsItemBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView secondaryIcon
        , com.kyleduo.switchbutton.SwitchButton switchButton
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        // localFieldCount is forwarded unchanged and tells the base how many observables the
        // subclass tracks.
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.switchButton = switchButton;
        this.title = title;
        this.subtitle = subtitle;
    }
}
