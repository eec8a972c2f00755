/*
 * Declares an abstract data-binding base for dialogs that keeps a dialog callback and exposes six
 * views as public final fields. Subclasses supply setDialog and pass the views into the
 * constructor.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for Dialogs
 */
public abstract class DialogBindingBase2 extends ViewDataBinding {
    /**
     * Callback assigned through the subclass's setDialog; being protected, subclasses can read it
     * when handling clicks.
     */
    protected co.welvanix.dialogs.DialogCallback dialog;

    /**
     * Only six arguments are kept; editView1, imageView2, imageView4, linearLayout and
     * constraintLayout are accepted and not stored. descriptionView comes from the third ImageView
     * argument.
     */
    protected DialogBindingBase2(Object bindingRef, View view, int intArg,
                                 TextView titleView1, ImageView imageView1, EditText editView1,
                                 ImageView imageView2, ImageView imageView3, ImageView imageView4,
                                 LinearLayout linearLayout, ConstraintLayout constraintLayout,
                                 TextView textView2, TextView textView3, TextView textView4) {
        super(bindingRef, view, intArg);
        this.titleView = titleView1;
        this.imageView = imageView1;
        this.descriptionView = imageView3;
        this.subtitleView = textView2;
        this.buttonView = textView3;
        this.footerView = textView4;
    }

    public abstract void setDialog(co.welvanix.dialogs.DialogCallback dialogCallback);

    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView descriptionView;
    public final TextView subtitleView;
    public final TextView buttonView;
    public final TextView footerView;
}
