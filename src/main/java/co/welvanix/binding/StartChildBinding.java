/*
 * Declares the text and image views and the view-model slot shared by a start-child binding; its
 * constructor keeps four of its eight view arguments and drops the rest.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.startChild.StartChildViewModel;

public abstract class StartChildBinding extends ViewDataBinding {

    protected StartChildViewModel viewModel2;
    public final TextView titleText2;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ImageView iconImage;


    /**
     * Argument position decides the field: the second TextView becomes subtitleText and the last
     * ImageView becomes iconImage; unlisted arguments are not stored.
     */
    protected StartChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText3, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView descriptionText, TextView textView4, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText2 = titleText3;
        this.subtitleText = textView;
        this.descriptionText = descriptionText;
        this.iconImage = imageView2;
    }
}
