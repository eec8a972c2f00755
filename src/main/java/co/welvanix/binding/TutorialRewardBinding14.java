/*
 * Abstract base for a tutorial reward binding. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and keeps only the reward text view as a field.
 * mViewModel holds the TutorialRewardViewModel and is protected so subclasses can use it.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public abstract class TutorialRewardBinding14 extends ViewDataBinding {

    public final TextView mRewardText;

    protected TutorialRewardViewModel mViewModel;

    protected TutorialRewardBinding14(Object bindingComponent, View root, int localFieldCount, ImageView ivBadge, ImageView ivCoins, ImageView ivUnlockReward, LinearLayout layout, TextView tvDescription, TextView textStatus, TextView tvCoins, TextView rewardText) {
        super(bindingComponent, root, localFieldCount);
        this.mRewardText = rewardText;
    }
}
