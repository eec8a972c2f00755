/*
 * Base binding for a circular progress profile layout that keeps the title and percentage text
 * views as fields. setViewModel is abstract, so each subclass decides how a
 * ChildModeProfileViewModel reaches its views.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class CircularProfileBinding extends ViewDataBinding {
    public final android.widget.TextView percentageText;
    public final android.widget.TextView titleText;

    protected CircularProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView,
            co.welvanix.circularProgress.CircularProgressIndicator progressIndicator,
            android.widget.TextView textView3,
            android.widget.TextView textView42,
            android.widget.TextView textView422) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fourth and fifth view arguments become titleText and percentageText, so callers must
        // pass them in that order.
        this.titleText = textView42;
        this.percentageText = textView422;
    }

    /**
     * Sets the variable value for {@code viewModel}.
     * @param viewModel the new value
     */
    public abstract void setViewModel(
            ChildModeProfileViewModel viewModel);
}
