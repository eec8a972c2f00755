/*
 * Abstract base for a tutorial reward binding, holding the layout's title TextView and a protected
 * TutorialRewardViewModel field for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public abstract class TutorialRewardBinding8 extends ViewDataBinding {

    public final TextView titleView;
    // variables
    protected TutorialRewardViewModel mViewModel;



    /**
     * Passes the binding component, root and observable count on to ViewDataBinding; of the six
     * views received, only titleView is kept in a field here.
     */
    protected TutorialRewardBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView7
        , android.widget.LinearLayout tutorialLayout
        , android.widget.TextView titleView
        , android.widget.TextView tvTitleRewards
        , android.widget.TextView tvTotalCreditsPoints
        , android.widget.TextView tvcreditsBalance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
