/*
 * Keeps eight of the seventeen views passed to the constructor as public final fields: the home
 * icon and seven text labels. Callers can reach them without lookups. Subclasses must implement
 * setViewModel, and viewModel is the protected slot available to them.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.home.MainActivityViewModel;

/**
 * Base of MainActivityBinding14, MainActivityBindingImpl, MainMenuBinding, MainMenuBinding2: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class AppNavDrawerBinding extends ViewDataBinding {
    public final ImageView iconHome;
    public final TextView labelHelp;
    public final TextView labelHome;
    public final TextView labelLogout;
    public final TextView labelMessages;
    public final TextView labelProfile;
    public final TextView labelSettings;
    public final TextView labelTitle;

    /**
     * Nothing in this class assigns it, so it stays null until subclass code does.
     */
    protected MainActivityViewModel viewModel;

    protected AppNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFeedback
            , ImageView ivHelp
            , ImageView ivNotification
            , ImageView iconHome
            , ImageView ivSettings
            , ImageView ivSignOut
            , ImageView ivTour
            , TextView labelHelp
            , TextView labelHome
            , TextView labelLogout
            , TextView labelMessages
            , TextView labelProfile
            , TextView labelSettings
            , TextView labelTitle
            , TextView tvVersion
            , View view
            , View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHome = iconHome;
        this.labelHelp = labelHelp;
        this.labelHome = labelHome;
        this.labelLogout = labelLogout;
        this.labelMessages = labelMessages;
        this.labelProfile = labelProfile;
        this.labelSettings = labelSettings;
        this.labelTitle = labelTitle;
    }

    /**
     * Abstract here, so the storing of the model and any rebind it triggers are left to each
     * subclass.
     */
    public abstract void setViewModel(MainActivityViewModel ViewModel);
}
