/*
 * Base binding for a reset-child dialog layout. A subclass passes all its views in, and only
 * iconView, firstButton and secondButton are kept as public fields; the other views are accepted
 * but not stored. viewModel starts null and is left for the subclass to assign.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.resetChild.ResetChildViewModel;

public abstract class ResetChildBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @Nullable
    protected ResetChildViewModel viewModel;

    /**
     * The parameters are positional, and the three kept views are the first three. Swapping two
     * arguments of the same type still compiles and stores the wrong view.
     */
    protected ResetChildBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , AppCompatButton firstButton
            , AppCompatButton secondButton
            , ImageView ivTopIcon
            , ConstraintLayout layoutDialog
            , ProgressBar loading
            , TextView messageText
            , TextView resetLinkProviderText
            , TextView secondTimeText
            , TextView tvFirstTimeDescription
            , TextView tvSecondTimeDescription
            , View viewFirstTimeDivider
            , View viewSecondTimeDivider) {
        // super must run first in Java; it takes the observable slot count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstButton = firstButton;
        this.secondButton= secondButton;
    }
}
