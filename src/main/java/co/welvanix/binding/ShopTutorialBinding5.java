/*
 * Abstract data-binding base for the shop tutorial screen. It exposes four constraint layouts and
 * one text view as public final fields and holds a ShopTutorialViewModel for subclass binding
 * code. The constructor passes the component, root and observable-slot count to ViewDataBinding,
 * then stores the views behind those fields from its arguments.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel;
import co.welvanix.ui.planoshop.RoundedImageView;

/**
 * Base class for the {@link ViewDataBinding data binding} of the shop tutorial.
 */
public abstract class ShopTutorialBinding5 extends ViewDataBinding{

    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutThird;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutFourth;

    /**
     * Starts null; nothing in this class assigns it.
     */
    protected ShopTutorialViewModel viewModel;

    protected ShopTutorialBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack,
                                   ConstraintLayout layout1, RoundedImageView imageview, ImageView imageView4, ConstraintLayout layout2,
                                   ConstraintLayout layout3, ConstraintLayout constraintLayout, ConstraintLayout layout4, TextView txt_first,
                                   TextView txt_second, TextView txt_third, TextView btnStartPlaying, TextView textView, TextView textView2, ImageView shopLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layout1;
        this.layoutSecond = layout2;
        this.layoutThird = layout3;
        this.layoutFourth = layout4;
        // The public textView field takes the txt_first argument, not the parameter that is also
        // named textView.
        this.textView = txt_first;
    }
}
