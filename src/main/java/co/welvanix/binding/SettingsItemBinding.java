/*
 * Abstract base for a settings list row. It exposes the row's title text and check box, and holds
 * a SettingsViewModel and the row position for subclasses to bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.settings.SettingsViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CheckBox checkBox;

    // Init
    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView titleText, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
    }

    // fields
    protected SettingsViewModel mViewModel;

    /**
     * Boxed, so it is null until a position is set.
     */
    protected Integer mPosition;
}
