/*
 * Stores the child tour screen's next button, title and subtitle plus a view-model slot for a
 * subclass. The constructor also receives three image views but keeps none of them, so they are
 * not exposed as fields here.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTour.ChildTourViewModel;

public abstract class ChildTourBinding3 extends ViewDataBinding {

    public final AppCompatButton buttonNext;

    public final TextView textTitle;

    public final TextView textSubtitle;

    protected ChildTourViewModel viewModel;

    protected ChildTourBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonNext, ImageView imageOne,
                                ImageView imageTwo, ImageView imageThree, TextView textTitle, TextView textSubtitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
