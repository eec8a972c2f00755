/*
 * Exposes the top, middle and bottom sections and the primary and secondary texts of the child
 * tutorial's main screen, and holds its view model. The icons, coin counts, game layout and
 * progress bar are passed in but not kept.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childTutorial.TutorialMainViewModel;

/**
 * Base of ChildTutorialMainBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class TutorialMainBindingBase extends ViewDataBinding {
    /**
     * Five of the twenty-one constructor views are kept here.
     */
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutTop;
    /**
     * textPrimary comes nineteenth and textSecondary last, with tvDescription between them;
     * swapping those arguments swaps which text each field names.
     */
    public final TextView textPrimary;
    public final TextView textSecondary;

    /**
     * Left null by this class.
     */
    protected TutorialMainViewModel viewModel;

    /**
     * Parameters are positional; the three layouts are seventh, ninth and tenth, with layoutGame
     * between the first two.
     */
    protected TutorialMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCoin
            , ImageView ivEyeBreak
            , ImageView ivEyeBreakCoin
            , ImageView ivLogout
            , ImageView ivPosture
            , ImageView ivPostureCoin
            , ConstraintLayout layoutBottom
            , LinearLayout layoutGame
            , ConstraintLayout layoutMiddle
            , ConstraintLayout layoutTop
            , ProgressBar loading
            , TextView text1000
            , TextView textEye1000
            , TextView textEyeBreak
            , TextView textPosture
            , TextView textPosture1000
            , TextView textSafeDistance
            , TextView textTapOnTreasure
            , TextView textPrimary
            , TextView tvDescription
            , TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutTop = layoutTop;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
