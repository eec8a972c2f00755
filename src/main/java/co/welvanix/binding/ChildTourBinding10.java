/*
 * Abstract data-binding base for a tour screen. It keeps the submit button and the title and
 * subtitle texts from the views its constructor receives and drops both image views. It also
 * leaves a protected view-model slot that no code here assigns.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding10 extends ViewDataBinding {

    public final AppCompatButton buttonSubmit;

    public final TextView textTitle;

    public final TextView textSubtitle;

    protected ChildTourViewModel viewModel;

    protected ChildTourBinding10(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonSubmit, ImageView imageView2, ImageView imageView3, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
