/*
 * Keeps the title view, card layout and left and right icons of a child profile item, each stored
 * as passed, with the item's position and the ChildProfileViewModel the binding sets.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

/**
 * Base of ChildProfileBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildProfilesBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout cardLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Boxed, so it is null until set, and unboxing it before the binding assigns it throws
     * NullPointerException.
     */
    protected Integer position;
    protected ChildProfileViewModel viewModel;

    protected ChildProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , ConstraintLayout cardLayout
            , ImageView leftIcon
            , ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardLayout = cardLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
