package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IntroTourBinding2, TourIntroBindingImpl: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnStartTour
            , ImageView ivImg
            , ConstraintLayout rootLayout
            , TextView textDesc1
            , TextView textDesc2
            , TextView textPinch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
