/*
 * Abstract base binding for a main screen layout made of four card views, one image and one text
 * view. Subclasses find these views, pass them to the constructor, and hold the view model field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.MainActivityViewModel;

public abstract class MainActivityBinding6 extends ViewDataBinding {

    public final CardView cardFour;

    public final CardView cardOne;

    public final ImageView imageView;

    /**
     * Protected, so subclasses can hold the bound view model.
     */
    protected MainActivityViewModel viewModel;
    public final CardView cardThree;

    public final TextView textView;

    public final CardView cardTwo;

    protected MainActivityBinding6(Object bindingComponent, View root, int localFieldCount
        , CardView cardFour
        , ImageView cardFourImage
        , ConstraintLayout cardFourLayout
        , TextView cardFourText
        , CardView cardOne
        , ImageView cardOneImage
        , ConstraintLayout cardOneLayout
        , TextView cardOneText
        , ImageView imageView
        , CardView cardThree
        , ImageView cardThreeImage
        , ConstraintLayout cardThreeLayout
        , TextView cardThreeText
        , CardView cardTwo
        , ImageView cardTwoImage
        , ConstraintLayout cardTwoLayout
        , TextView cardTwoText
        , TextView textView) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass can
        // register. The views that follow are stored in the public fields.
        super(bindingComponent, root, localFieldCount);
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.imageView = imageView;
        this.cardThree = cardThree;
        this.textView = textView;
        this.cardTwo = cardTwo;
    }

}
