/*
 * Base for a dialog binding that shows a Lottie animation: the constructor receives the layout's
 * views and exposes the message text as a public field, while subclasses supply the dialog
 * callback through setDialog.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBindingBase extends ViewDataBinding {
    public final TextView messageText;

    /**
     * Null until a subclass's setDialog stores a callback.
     */
    protected DialogCallback dialog;

    protected LottieDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottieAnimationView, TextView footerView, ConstraintLayout mainLayout,
            TextView nextButton, View smile, TextView subtitleView, TextView titleView, TextView messageText,
            View layout) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    /**
     * Implementations store the callback and schedule a rebind.
     */
    public abstract void setDialog(DialogCallback Dialog);
}
