/*
 * Holds, for the points-tour screens, final references to seven of the views its constructor
 * receives, plus a slot for the PointsTourViewModel the binding sets. The constructor hands the
 * binding component, root view and local-field count to ViewDataBinding, then stores the root
 * layout, the box, close, rotate and smile images, and the next and previous images. The other
 * fourteen views it is given, such as the ship and sun images and both description texts, get no
 * field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.pointsTour.PointsTourViewModel;

/**
 * Base of PointsTourBinding, PointsTourSceneBinding, PointsTourSkyBinding, ShipScreenBinding, SpaceTourBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class BasePointsTourSkyBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView ivBox;
    public final ImageView closeImage;
    public final ImageView ivRotate;
    public final ImageView ivSmile;
    public final ImageView nextImage;
    public final ImageView previousImage;

    /**
     * Reference fields start as null, and nothing in this class assigns it, so it stays null until
     * set from outside.
     */
    protected PointsTourViewModel viewModel;

    /**
     * Every view argument binds by position, and kept and dropped views are mixed in one list, so
     * adding or moving a parameter changes the meaning of every later argument in each super call.
     */
    protected BasePointsTourSkyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , ConstraintLayout imageView
            , ImageView ivBox
            , ImageView closeImage
            , ImageView ivCrate
            , ImageView ivProgress
            , ImageView ivRotate
            , ImageView ivSmile
            , ImageView nextImage
            , ImageView previousImage
            , ImageView ship1
            , ImageView ship2
            , ImageView ship3
            , ImageView ship4
            , ImageView ship5
            , ImageView ship6
            , ImageView sun1
            , ImageView sun2
            , ImageView sun4
            , TextView tvDescription
            , TextView tvDescription2) {
        // Java requires the super call first; the count tells ViewDataBinding how many observable
        // local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBox = ivBox;
        this.closeImage = closeImage;
        this.ivRotate = ivRotate;
        this.ivSmile = ivSmile;
        this.nextImage = nextImage;
        this.previousImage = previousImage;
    }
}
