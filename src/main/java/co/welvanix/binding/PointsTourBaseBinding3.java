/*
 * Abstract base for a points tour binding. It takes the root RelativeLayout and many image and
 * text views, keeps four of them as public fields, and declares a protected view model field for
 * subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class PointsTourBaseBinding3 extends ViewDataBinding {
    // views
    public final RelativeLayout rootLayout;
    public final ImageView ivBox;
    public final ImageView ivRotate;
    public final ImageView ivSmile;
    // variables
    protected PointsTourViewModel viewModel;

    protected PointsTourBaseBinding3(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout, ConstraintLayout aLayout, ImageView imageA,
        ImageView ivBox, ImageView imageB, ImageView imageC,
        ImageView ivCoins, ImageView ivIcon, ImageView ivRotate, ImageView ivSmile,
        ImageView ivBg, ImageView ivBg1, ImageView ivBg2, ImageView ivBg3,
        ImageView ivBg4, ImageView ivPause, ImageView ivPlay, ImageView ivRight,
        ImageView ivSearch, TextView messageView, TextView textView4) {

        super(bindingComponent, root, localFieldCount);
        // Only rootLayout, ivBox, ivRotate and ivSmile are stored; the other view arguments are
        // not kept.
        this.rootLayout = rootLayout;
        this.ivBox = ivBox;
        this.ivRotate = ivRotate;
        this.ivSmile = ivSmile;
    }
}
