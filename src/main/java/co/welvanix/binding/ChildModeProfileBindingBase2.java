/*
 * Base binding that stores three text views plus a protected ChildModeProfileViewModel slot, and
 * requires subclasses to implement setViewModel. Of the seven views its constructor receives, only
 * actionText, titleText and descriptionText are kept.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBindingBase2 extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    protected ChildModeProfileViewModel mViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * titleText2 and descriptionText2 come before titleText and descriptionText, and only the last
     * two are stored, so subclasses must pass views in this exact position.
     */
    protected ChildModeProfileBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView smileEmoji
            , TextView actionText
            , ImageView rocketImage
            , TextView titleText2
            , TextView descriptionText2
            , TextView titleText
            , TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable ChildModeProfileViewModel ViewModels);
}
