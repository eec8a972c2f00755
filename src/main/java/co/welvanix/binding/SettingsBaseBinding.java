/*
 * Abstract base binding for a settings screen. Of the six views a subclass passes in, only
 * backButton is stored. It sits next to a SettingsViewModel variable that subclasses set.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    // variables
    protected co.welvanix.ui.settings.SettingsViewModel viewModel;
    // views
    public final android.widget.ImageView backButton;

    protected SettingsBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView backButton
        , androidx.recyclerview.widget.RecyclerView recyclerViewFAQs
        , androidx.recyclerview.widget.RecyclerView recyclerViewSettings
        , android.widget.TextView settingSubtitle
        , android.widget.TextView settingTitle
        , android.widget.TextView version
    ) {
        // localFieldCount is forwarded unchanged. The other five views are accepted but not kept
        // here.
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
    }
}
