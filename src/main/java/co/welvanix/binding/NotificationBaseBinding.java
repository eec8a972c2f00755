/*
 * Abstract base for the notification screen's binding; it exposes backButton as a public field and
 * holds the NotificationViewModel in mViewModel for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.notification.NotificationViewModel;

public abstract class NotificationBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    /**
     * Not assigned in this class, so it stays null unless a subclass sets it.
     */
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected NotificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView backButton, ExpandableListView androidN, ConstraintLayout androidO, ConstraintLayout androidOView, ConstraintLayout android_61, ConstraintLayout android_71, ImageView chromeOs, ImageView chromeOsImage, ImageView chromeOsImageMistake, ImageView chromeOsView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutAndroid, ConstraintLayout constraintLayoutIntrand, ConstraintLayout constraintLayoutIos, ProgressBar customProgressBar, RecyclerView desktopOs, RecyclerView extensionOs, RecyclerView mobileOs, TextView maclt116, TextView maclt120, TextView maclt121, TextView maclt122, TextView maclt123, TextView maclt124, TextView maclt125, TextView maclt126) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
}
