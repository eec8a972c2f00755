/*
 * Holds the child-mode profile layout's five cards, two icons and twelve labels as final fields,
 * plus a slot for the ChildModeProfileViewModel the binding sets. The constructor takes
 * seventy-six views in one positional list and hands the binding component, root view and
 * local-field count to ViewDataBinding. It then keeps those nineteen views. The ship images,
 * progress views, wave headers, swipe-refresh layout and the remaining layouts and texts are
 * received but not stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;
import co.welvanix.wave.MultiWaveHeader;

/**
 * Base of ChildModeProfileBinding11: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildModeProfileBaseBinding extends ViewDataBinding {
    /**
     * Fields are declared alphabetically, not in the order the constructor receives them, and the
     * ordinal in a name follows neither: cardFifth is the first argument and cardFirst the fourth.
     */
    public final CardView cardFifth;
    public final CardView cardFirst;
    public final CardView cardFourth;
    public final CardView cardSecond;
    public final CardView cardThird;
    /**
     * iconFirst and iconSecond are the 19th and 24th arguments, each set among other image views.
     */
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    /**
     * The twelve labels are spread through the argument list: labelEighth arrives 27th, between
     * imgTutorial and imgTutorialGold, while labelFirst arrives 45th and labelTwelfth last, 76th.
     */
    public final TextView labelEighth;
    public final TextView labelEleventh;
    public final TextView labelFifth;
    public final TextView labelFirst;
    public final TextView labelFourth;
    public final TextView labelNinth;
    public final TextView labelSecond;
    public final TextView labelSeventh;
    public final TextView labelSixth;
    public final TextView labelTenth;
    public final TextView labelThird;
    public final TextView labelTwelfth;

    /**
     * Null until set from outside; no code in this class reads or writes it.
     */
    protected ChildModeProfileViewModel viewModel;

    /**
     * Views bind by position only, so a subclass passing them in another order still compiles
     * whenever the swapped arguments share a type, as the long TextView and CardView runs do, and
     * fills fields with the wrong views. tvEyeBreakGold and tvF2SChallengeGold are typed
     * ImageView, although their tv-prefixed neighbours are TextViews.
     */
    protected ChildModeProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardFifth
            , CardView cardEight
            , CardView cardFive
            , CardView cardFirst
            , CardView cardFourth
            , CardView cardSeven
            , CardView cardSix
            , CardView cardSecond
            , CardView cardThird
            , ImageView childShip1
            , ImageView childShip2
            , ImageView childShip3
            , ImageView childShip4
            , FrameLayout frameChildCardLayout
            , ImageView imgCalimReward
            , ImageView imgDistance
            , ImageView imgEyeBreakChallenge
            , ImageView imgF2sChallenge
            , ImageView iconFirst
            , ImageView imgPostureChallenge
            , ImageView imgPostureChallengeGold
            , ImageView imgPosureReport
            , ImageView imgProfileGold
            , ImageView iconSecond
            , ImageView imgReportScreenTime
            , ImageView imgTutorial
            , TextView labelEighth
            , ImageView imgTutorialGold
            , ConstraintLayout layoutBreak
            , ConstraintLayout layoutDistance
            , ConstraintLayout layoutFaceDistance
            , ConstraintLayout layoutGame
            , ConstraintLayout layoutImgPosture
            , ConstraintLayout layoutPosture
            , ConstraintLayout layoutReportScreen
            , MultiWaveHeader multiWaveHeaderOne
            , MultiWaveHeader multiWaveHeaderTwo
            , CircularProgressAlertView progressDistance
            , CircularProgressAlertView progressPosture
            , CircularProgressAlertView progressScreenTime
            , SwipeRefreshLayout swipeRefreshChild
            , TextView labelEleventh
            , TextView labelFifth
            , TextView tvChildScreenDistanceDes
            , TextView labelFirst
            , TextView tvDailyRewardDes
            , TextView tvDailyRewardHeader
            , TextView labelFourth
            , TextView tvDistancePoints
            , TextView tvDistanceReportHeader
            , TextView tvDistanceTotalPoints
            , TextView labelNinth
            , TextView tvEyeBreakDes
            , ImageView tvEyeBreakGold
            , TextView tvEyeBreakHeader
            , TextView tvEyeBreakPoints
            , TextView tvF2SChallengeDes
            , ImageView tvF2SChallengeGold
            , TextView tvF2SChallengeHead
            , TextView labelSecond
            , TextView labelSeventh
            , TextView labelSixth
            , TextView tvPostureChallengeDes
            , TextView tvPostureChallengeHeader
            , TextView labelTenth
            , TextView labelThird
            , TextView tvPosturePoints
            , TextView tvPostureTotalPoints
            , TextView tvPosureReportDes
            , TextView tvPosureReportHeader
            , TextView tvReportScreenTimeDes
            , TextView tvReportScreenTimeHeader
            , TextView tvReportScreenTimePoints
            , TextView tvTutorialDes
            , TextView tvTutorialHeader
            , TextView labelTwelfth) {
        // ViewDataBinding is fully constructed first; only then are the nineteen kept views
        // assigned, in the alphabetical order of their declarations.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFifth = cardFifth;
        this.cardFirst = cardFirst;
        this.cardFourth = cardFourth;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelEighth = labelEighth;
        this.labelEleventh = labelEleventh;
        this.labelFifth = labelFifth;
        this.labelFirst = labelFirst;
        this.labelFourth = labelFourth;
        this.labelNinth = labelNinth;
        this.labelSecond = labelSecond;
        this.labelSeventh = labelSeventh;
        this.labelSixth = labelSixth;
        this.labelTenth = labelTenth;
        this.labelThird = labelThird;
        this.labelTwelfth = labelTwelfth;
    }
}
