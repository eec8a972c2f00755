/*
 * Abstract base for dialog bindings that keeps the description text view and a DialogCallback
 * reference for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    /**
     * Protected so that subclass binding code can read the current callback.
     */
    protected DialogCallback dialog;

    protected DialogBindingBase(Object bindingComponent, View root, int localFieldCount, TextView congratulationText, TextView headingText, View layoutBorder, LottieAnimationView loadingView, TextView refreshButton, TextView watchVideoButton, TextView descriptionText, View layoutContent) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
    }

    /**
     * Each subclass decides how a new callback is stored and rebound.
     */
    public abstract void setDialog(DialogCallback dialog);
}
