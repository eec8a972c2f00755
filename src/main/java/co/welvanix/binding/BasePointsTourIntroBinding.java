/*
 * Holds the view fields for a points-tour intro binding: subclasses pass six views to the
 * constructor, and only the container is kept as a public field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BasePointsTourIntroBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * The binding component, root and local field count go straight to ViewDataBinding; the other
     * five view arguments are not stored.
     */
    protected BasePointsTourIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView buttonSkip
            , ImageView buttonNext
            , ConstraintLayout container
            , TextView tvContinue
            , TextView tvPointsTitle
            , TextView tvPointsDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
