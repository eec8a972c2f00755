/*
 * Keeps five of the eight views passed to the constructor as public final fields for direct
 * access. It also declares two MainActivityViewModel fields for subclasses. Each subclass must
 * implement setMainActivityViewModel, and which of the two fields it fills is left to that
 * subclass.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.home.MainActivityViewModel;

/**
 * Base of MainActivityBinding11, MainActivityBinding7, MainActivityBinding8, MainActivityBinding9: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * Typed ConstraintLayout, like rootLayout.
     */
    public final ConstraintLayout linearLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;

    protected MainActivityViewModel viewModel;
    /**
     * A second protected slot of the same type as viewModel. Nothing in this class assigns either
     * one.
     */
    protected MainActivityViewModel mViewModel;

    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , ImageView imageCart
            , ConstraintLayout layoutCart
            , ConstraintLayout linearLayout
            , ConstraintLayout rootLayout
            , TextView tvCartCount
            , TextView titleView
            , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * Abstract, so each subclass decides where the model is stored and when a rebind is requested.
     */
    public abstract void setMainActivityViewModel(MainActivityViewModel MainActivityViewModel);
}
