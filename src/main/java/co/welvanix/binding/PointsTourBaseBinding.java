/*
 * Base for a points-tour layout binding. It passes the root and local field count to
 * ViewDataBinding and stores the first and fifth constructor views as public image fields.
 * pointsTourView holds the model for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class PointsTourBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    protected PointsTourViewModel pointsTourView;
    protected PointsTourBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            ImageView secondImage,
            TextView content) {
        // _localFieldCount sets how many observable registration slots the subclass can use.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
