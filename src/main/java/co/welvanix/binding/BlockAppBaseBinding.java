/*
 * Keeps the app icon, block switch and app name view of a block-app row, each stored as passed,
 * plus the row's id, position and the view models the binding sets.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.blockAppSettings.BlockAppViewModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base of BlockAppItemBinding, BlockAppItemBinding2, BlockAppItemBinding3, BlockAppItemBinding4, BlockAppItemBinding5: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class BlockAppBaseBinding extends ViewDataBinding {
    public final ImageView appIcon;
    public final SwitchButton blockSwitch;
    public final TextView appNameText;

    /**
     * Boxed Integers, so itemId and mPosition are null until set, and unboxing either before then
     * throws NullPointerException.
     */
    protected Integer itemId;
    /**
     * viewModel and mViewModel are separate fields of the same type; assigning one leaves the
     * other as it was.
     */
    protected BlockAppViewModel viewModel;
    protected Integer mPosition;
    protected BlockAppViewModel mViewModel;

    protected BlockAppBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView appIcon
            , SwitchButton blockSwitch
            , TextView appNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.blockSwitch = blockSwitch;
        this.appNameText = appNameText;
    }
}
