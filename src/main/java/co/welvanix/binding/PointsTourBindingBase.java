/*
 * Abstract ViewDataBinding base for the points tour layout: it exposes four views as public final
 * fields and holds a PointsTourViewModel for subclasses. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding and then assigns the four fields from
 * particular view arguments. Every view parameter is nullable, so any of the four fields may be
 * null and callers must check before use.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

// base binding of the points tour layout
public abstract class PointsTourBindingBase extends ViewDataBinding {
    @androidx.annotation.Nullable
    public final ImageView imageFirst;
    @androidx.annotation.Nullable
    public final ImageView imageSecond;
    @androidx.annotation.Nullable
    public final ImageView imageThird;
    @androidx.annotation.Nullable
    public final RelativeLayout rootLayout;


    @androidx.annotation.Nullable
    protected PointsTourViewModel mViewModel;

    /**
     * Subclasses must pass views in this parameter order, because which argument fills which field
     * depends only on position.
     */
    protected PointsTourBindingBase (Object mapperComponent, View root, int localFieldCount
                                     ,@Nullable ImageView image_selector
                                     ,@Nullable ImageView image_mobile
                                     ,@Nullable ImageView image_smile
                                     ,@Nullable ImageView move_forward
                                     ,@Nullable ImageView move_back
                                     ,@Nullable ImageView close_tour
                                     ,@Nullable RelativeLayout tour_layout
                                     ,@Nullable ImageView step_one_img
                                     ,@Nullable ImageView step_three_img
                                     ,@Nullable ImageView step_two_img
                                     ,@Nullable ImageView remote_speaker_img
                                     ,@Nullable ConstraintLayout tv_goes_to
                                     ,@Nullable ImageView remote_header_img_1
                                     ,@Nullable ImageView remote_header_img_2
                                     ,@Nullable ImageView remote_header_img_3
                                     ,@Nullable ImageView remote_header_img_4
                                     ,@Nullable ImageView remote_object_img
                                     ,@Nullable ImageView goes_to_done
                                     ,@Nullable ImageView goes_back_to
                                     ,@Nullable ImageView goes_to_vr
                                     ,@Nullable ImageView goes_to_next
                                     ,@Nullable ImageView goes_to_start
                                     ,@Nullable ImageView goes_to_end
                                     ,@Nullable TextView step_desc_1
                                     ,@Nullable TextView step_desc_2)
    {
        // The superclass call must come first, so the view fields are assigned after
        // ViewDataBinding has recorded the root.
        super(mapperComponent, root, localFieldCount);
        this.rootLayout = tour_layout;
        this.imageFirst = step_one_img;
        this.imageSecond = remote_header_img_1;
        this.imageThird = remote_header_img_2;
    }
}
