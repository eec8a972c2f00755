/*
 * Abstract base for the tutorial reward screen binding: the constructor accepts seven views but
 * keeps only the reward text as a public field. The protected view model field is left for
 * subclasses to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel;

public abstract class TutorialRewardBinding2 extends ViewDataBinding {

  public final TextView rewardText;


  protected TutorialRewardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acitivityTitle, ImageView childImage, ImageView ivBackground,
      ConstraintLayout layoutParam, TextView nextText, TextView rewardText, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardText = rewardText;
  }

  protected TutorialRewardViewModel viewModel;

}
