/*
 * Abstract base for a child profile binding. It holds the title, card layout and two icon views
 * that a subclass constructor passes in, plus position and view model variables for a subclass to
 * bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public abstract class ChildProfileBinding9 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    /**
     * Not set in this class; both start null until a subclass assigns them.
     */
    protected Integer position;
    protected ChildProfileViewModel viewModel;

    protected  ChildProfileBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout cardLayout
        , ImageView leftIcon
        , ImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardLayout = cardLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
