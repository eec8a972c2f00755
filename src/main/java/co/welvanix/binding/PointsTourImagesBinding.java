/*
 * Abstract base binding for a points tour image layout. The constructor receives thirteen views
 * from a subclass but stores only four as public final fields: imageFirst, rootLayout, imageSecond
 * and imageThird. A PointsTourViewModel variable sits beside them for subclasses to set. Views are
 * passed positionally, so the stored ones are the second, seventh, eighth and ninth arguments, and
 * reordering parameters would silently swap views.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PointsTourImagesBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imageFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    // variables
    protected co.welvanix.ui.pointsTour.PointsTourViewModel viewModel;

    protected PointsTourImagesBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView topImage
        , android.widget.ImageView imageFirst
        , android.widget.ImageView middleImage
        , android.widget.ImageView imageFourth
        , android.widget.ImageView iVSpooky
        , android.widget.ImageView extraImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView whiteTwo
        , android.widget.ImageView whiteTwo200
        , android.widget.TextView bgCrateText
        , android.widget.TextView spookyText
    ) {
        // localFieldCount is forwarded unchanged. The super call has to come before the field
        // assignments.
        super(bindingComponent, root_, localFieldCount);
        this.imageFirst = imageFirst;
        this.rootLayout = rootLayout;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
}
