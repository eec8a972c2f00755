/*
 * Abstract ViewDataBinding base that holds a view model reference for subclasses and exposes three
 * of the views its constructor receives as public final fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class AbstractPointsTourBinding extends ViewDataBinding {

    protected PointsTourViewModel mViewModel;

    public final ImageView ivShip;
    public final ConstraintLayout layoutContent;

    public final ImageView ivSmile;

    /**
     * The contentLayout argument is published as layoutContent; as final fields, the three views
     * are assigned exactly once, here, before any subclass code runs.
     */
    protected AbstractPointsTourBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivShip,
                                        ImageView ivArror1, ImageView ivArror2, ImageView ivArror3, ImageView ivArror4,
                                        ConstraintLayout contentLayout, ImageView ivSmile, TextView tvNext) {
        super(bindingComponent, root, localFieldCount);
        this.ivShip = ivShip;
        this.layoutContent = contentLayout;
        this.ivSmile = ivSmile;
    }
}
