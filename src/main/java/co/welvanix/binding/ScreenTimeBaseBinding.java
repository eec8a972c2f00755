/*
 * Abstract base for a screen-time dialog binding: it keeps messageText as a public field and a
 * DialogCallback in a protected field, and leaves setDialog for subclasses to implement.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenTimeBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    /**
     * Not assigned here; subclasses implement setDialog to fill it.
     */
    protected DialogCallback dialog;

    protected ScreenTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LottieAnimationView animationView, TextView badScreenText, ConstraintLayout constraintScreenTime, TextView goodScreenText, View greenView2, TextView messageText, TextView tvScreenTimeTitle, TextView titleView, View view01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setDialog(@Nullable DialogCallback dialog);
}
