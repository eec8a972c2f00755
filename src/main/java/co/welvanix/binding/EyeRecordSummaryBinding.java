/*
 * Abstract data-binding holder for the eye-record summary layout. The constructor takes the
 * inflated layout's many views and passes the binding component, root and local field count to
 * ViewDataBinding. It keeps ten of the views as public final fields for screen code and the
 * subclass, which also holds the protected view model.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel;

public abstract class EyeRecordSummaryBinding extends ViewDataBinding {

  public final android.widget.TextView titleView;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final android.widget.TextView subtitleView;

  public final android.widget.RadioButton optionOne;

  public final android.widget.RadioButton optionTwo;

  public final android.widget.RadioButton optionThree;

  public final android.widget.RadioButton optionFour;

  /** The option and action cards and the loading overlay, which the subclass binds. */
  public final androidx.cardview.widget.CardView mOptionButton;
  public final androidx.cardview.widget.CardView mActionButton;
  public final androidx.constraintlayout.widget.ConstraintLayout mLoadingLayout;

  protected UpdateEyeRecordViewModel mViewModel;


  protected EyeRecordSummaryBinding(Object bindingComponent, View
      root, int localFieldCount, android.widget.TextView addSectionCountTitle, com.github
      .mikephil.charting.charts.BarChart chart, com.airbnb.lottie.LottieAnimationView
      animationView4, android.widget.ImageView bottomContainer, android.widget.LinearLayout
      checkEyeContainer, androidx.cardview.widget.CardView checkEyePremium, androidx.constraintlayout
      .widget.ConstraintLayout containerLeftEye, androidx.constraintlayout.widget
      .ConstraintLayout contentLayout, androidx.cardview.widget.CardView contentView,
      androidx.cardview.widget.CardView customClickLayout, android.widget.TextView dayTxt,
      android.view.View divider3, android.widget.LinearLayout divider4, android.widget
      .ProgressBar estimatedTimeBar, android.widget.TextView eyeRecordSummaryScanText, android
      .widget.TextView eyeSwitchFab, android.widget.RadioButton optionOneRb,
      android.widget.RadioButton optionTwoRb, android.widget.RadioButton
      optionThreeRb, android.widget.RadioButton optionFour, androidx.recyclerview
      .widget.RecyclerView recyclerView5, android.widget.TextView relationChooseText, android
      .view.View relationDivider, android.widget.TextView relative1, android.widget.TextView
      relative2, android.widget.TextView relative3, android.widget.TextView relative4,
      android.widget.TextView relative5, android.widget.TextView relative6,
      androidx.constraintlayout.widget
      .Guideline v1, androidx.constraintlayout.widget.Guideline v2, androidx.constraintlayout.widget
      .Guideline v3, androidx.constraintlayout.widget.Guideline v4, androidx.constraintlayout
      .widget.Guideline v5, androidx.appcompat.widget.AppCompatImageView view, androidx
      .constraintlayout.widget.ConstraintLayout view120Container, android.widget.TextView
      view1221)
  {
    super(bindingComponent, root, localFieldCount);
    // Fields don't follow parameter names: addSectionCountTitle becomes titleView and eyeSwitchFab
    // becomes subtitleView, so code using these fields reaches those views.
    this.titleView = addSectionCountTitle;
    // The parameter shares the field's name, so the this qualifier is what stores it; a bare
    // assignment would only reassign the parameter.
    this.contentLayout = contentLayout;
    this.subtitleView = eyeSwitchFab;
    // The four radio buttons are kept in order one to four; the chart, recycler view, relative
    // text views and guidelines are received but not stored.
    this.optionOne = optionOneRb;
    this.optionTwo = optionTwoRb;
    this.optionThree = optionThreeRb;
    this.optionFour = optionFour;
    // checkEyePremium fills mOptionButton, customClickLayout fills mActionButton and
    // view120Container fills mLoadingLayout.
    this.mOptionButton = checkEyePremium;
    this.mActionButton = customClickLayout;
    this.mLoadingLayout = view120Container;
  }

}
