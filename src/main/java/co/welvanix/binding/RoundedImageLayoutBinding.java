/*
 * Abstract ViewDataBinding base for a layout holding a RoundedImageView, an ImageView icon, a
 * ConstraintLayout and three category TextViews.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.planoshop.RoundedImageView;

public abstract class RoundedImageLayoutBinding extends ViewDataBinding {
    protected RoundedImageLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView RoundedImage, ImageView icon
        , ConstraintLayout layout, TextView tvCategory1
        , TextView tvCategory2, TextView tvCategory3
        ) {
        // Only the component, the root view and the observed-field count reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
