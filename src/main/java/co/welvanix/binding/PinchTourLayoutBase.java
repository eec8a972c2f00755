/*
 * Abstract base binding for the pinch tour layout. The constructor takes four text views, a page
 * image and the root ConstraintLayout, and keeps only rootLayout as a field. It declares no
 * variables or binding logic of its own.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PinchTourLayoutBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected PinchTourLayoutBase(Object bindingComponent, View root, int localFieldCount,
                                 TextView titleText,
                                 ImageView ivPage, ConstraintLayout rootLayout,
                                 TextView tvLearnMore, TextView tvDescription,
                                 TextView tvDescription1) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
