/*
 * Abstract data-binding base for a main screen with labelled navigation entries. Its constructor
 * receives seven icons, seven labels, a child-name text and two plain views, but keeps only the
 * home icon and the seven labels as public fields. Subclasses must implement setViewModel, the
 * only way this type offers to supply the protected view model.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.MainActivityViewModel;

public abstract class MainActivityBinding12 extends ViewDataBinding {

    public final ImageView iconHome;

    public final TextView labelHome;

    public final TextView labelMessages;

    public final TextView labelProfile;

    public final TextView labelSettings;

    public final TextView labelHelp;

    public final TextView labelLogout;

    public final TextView labelTitle;

    protected MainActivityViewModel viewModel;

    protected MainActivityBinding12(Object bindingComponent, View root, int localFieldCount, ImageView iconMessages, ImageView iconNotifications, ImageView iconProfile, ImageView iconHome, ImageView iconSettings, ImageView iconHelp, ImageView iconLogout, TextView labelHome, TextView labelMessages, TextView labelProfile, TextView labelSettings, TextView labelHelp, TextView labelLogout, TextView labelTitle, TextView childName, View bottomSection, View view10) {
        super(bindingComponent, root, localFieldCount);
        this.iconHome = iconHome;
        this.labelHome = labelHome;
        this.labelMessages = labelMessages;
        this.labelProfile = labelProfile;
        this.labelSettings = labelSettings;
        this.labelHelp = labelHelp;
        this.labelLogout = labelLogout;
        this.labelTitle = labelTitle;
    }

    /**
     * Implementations decide how the model is stored and bound; nothing in this class reads the
     * viewModel field.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
