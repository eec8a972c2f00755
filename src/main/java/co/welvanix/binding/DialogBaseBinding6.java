/*
 * Abstract base for a dialog layout binding: it keeps the button and four text views passed in by
 * a subclass constructor as public fields for callers, and leaves setDialog for the subclass to
 * implement.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBaseBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView input;
    @NonNull
    public final TextView titleView;
    /**
     * Protected so that a subclass implementing setDialog can store the callback here.
     */
    protected DialogCallback dialog;

    protected DialogBaseBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton button, TextView descriptionView, TextView footerView, TextView input, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.input = input;
        this.titleView = titleView;
    }

    public abstract void setDialog(@Nullable DialogCallback dialog);
}
