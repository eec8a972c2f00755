/*
 * Exposes the next button under four names and the subtitle and title text under two names each,
 * and holds two ChildTourViewModel slots. The constructor keeps three of its five views, dropping
 * the two images.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childTour.ChildTourViewModel;

/**
 * Base of ChildTourBinding, ChildTourBinding12, ChildTourBindingImpl, ChildTourFirstBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildTourBindingBase extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public final AppCompatButton submitButton;
    public final AppCompatButton buttonSubmit;
    public final AppCompatButton button;
    public final TextView subtitleText;
    public final TextView textSubtitle;
    public final TextView titleText;
    public final TextView textTitle;

    /**
     * childTourModel and viewModel are two separate slots of the same type, and neither is set in
     * this class.
     */
    protected ChildTourViewModel childTourModel;
    protected ChildTourViewModel viewModel;

    protected ChildTourBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton nextButton
            , ImageView ivBox
            , ImageView ivSmile
            , TextView subtitleText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        // submitButton, buttonSubmit and button all refer to nextButton itself, so enabling,
        // hiding or clicking through any of them acts on the same view.
        this.submitButton = nextButton;
        this.buttonSubmit = nextButton;
        this.button = nextButton;
        this.subtitleText = subtitleText;
        // textSubtitle aliases subtitleText and, below, textTitle aliases titleText.
        this.textSubtitle = subtitleText;
        this.titleText = titleText;
        this.textTitle = titleText;
    }
}
