/*
 * Holds the views of a child tour screen that a binding needs (a next button, a title text and a
 * subtitle text) along with a ChildTourViewModel reference for subclasses. Subclasses supply the
 * views through the protected constructor.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding17 extends ViewDataBinding {

    protected ChildTourViewModel childTourModel;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * localFieldCount goes to ViewDataBinding, which reserves that many slots for observable
     * registrations.
     */
    protected ChildTourBinding17(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton nextButton
            , ImageView imageView
            , ImageView imageView2
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
