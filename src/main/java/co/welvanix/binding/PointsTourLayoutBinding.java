/*
 * Keeps four of the points tour layout's views, and a slot for its view model, for the binding
 * built on it.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

/**
 * Base of PointsTourBinding10: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class PointsTourLayoutBinding extends ViewDataBinding {
    /**
     * Only these four of the ten constructor views are kept; ivLayout, ivSmile, ship1, view7 and
     * both descriptions are dropped.
     */
    public final ImageView ivFirst;
    public final ConstraintLayout layoutContainer;
    public final ImageView ivSecond;
    public final ImageView ivThird;

    /**
     * Left unset by this class.
     */
    protected PointsTourViewModel mViewModel;

    /**
     * Parameters are matched by position: ivFirst is first, layoutContainer fourth, and ivSecond
     * and ivThird fifth and sixth.
     */
    protected PointsTourLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFirst
            , ImageView ivLayout
            , ImageView ivSmile
            , ConstraintLayout layoutContainer
            , ImageView ivSecond
            , ImageView ivThird
            , ImageView ship1
            , View view7
            , TextView tvDescription
            , TextView tvDescription1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.layoutContainer = layoutContainer;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
    }
}
