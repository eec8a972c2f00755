/*
 * Holds the five views of a settings row (two icons, a toggle, a description and a title) in
 * public final fields that the constructor assigns once. It also declares the itemId and viewModel
 * variables for a subclass to fill. It has no setters, dirty flags or binding logic of its own.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.controlSettings.ControlSettingsViewModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base of ControlSettingsBinding6: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ControlSettingsBaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final SwitchButton toggleSwitch;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Null until a subclass assigns it; nothing here reads it.
     */
    protected Integer itemId;
    protected ControlSettingsViewModel viewModel;

    /**
     * Views are matched by position: the two icons and the two texts share a type, so swapped
     * arguments would compile yet wire the wrong view.
     */
    protected ControlSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , SwitchButton toggleSwitch
            , TextView descriptionText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toggleSwitch = toggleSwitch;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
