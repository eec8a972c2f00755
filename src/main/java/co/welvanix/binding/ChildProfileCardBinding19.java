/*
 * Holds final references to fourteen of the sixty-two views of the child profile card layout (two
 * cards, one details layout and eleven text views), plus a slot for its ChildProfileCardViewModel.
 * The constructor hands the binding component, root view and local-field count to ViewDataBinding,
 * then copies those fourteen in declaration order. The scroll list, progress views, swipe-refresh
 * layout, other cards and most text views are received but have no field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Base of ChildProfileCardBinding4: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildProfileCardBinding19 extends ViewDataBinding {
    /**
     * cardAvatar and cardStatus are the first two arguments; the seven cards after them, and the
     * ConstraintLayout named cardChildRecords in third place, are not kept.
     */
    public final CardView cardAvatar;
    public final CardView cardStatus;
    public final TextView ageText;
    /**
     * detailsLayout is the only kept view that is not a CardView or TextView; it arrives 21st,
     * right after ageText.
     */
    public final ConstraintLayout detailsLayout;
    /**
     * Kept text views sit among dropped ones: badgeText 29th, footerText 33rd, levelText and
     * limitText 36th and 37th, nameText 40th, pointsText 51st, rankText 53rd, and scoreText,
     * streakText and timeText as the last three, 60th to 62nd.
     */
    public final TextView badgeText;
    public final TextView footerText;
    public final TextView levelText;
    public final TextView limitText;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView streakText;
    public final TextView timeText;

    /**
     * Null until set from outside; this class declares no setter for it.
     */
    protected ChildProfileCardViewModel mViewModel;

    /**
     * Every parameter is positional, and long runs share the TextView type, so passing two of them
     * swapped still compiles and silently puts the wrong view in a field.
     */
    protected ChildProfileCardBinding19(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardAvatar
            , CardView cardStatus
            , ConstraintLayout cardChildRecords
            , CardView cardFive
            , CardView cardFour
            , CardView cardOne
            , CardView cardShowQRCode
            , CardView cardSix
            , CardView cardThree
            , CardView cardTwo
            , ConstraintLayout constraintLayout
            , ConstraintLayout constraintLayout1
            , ConstraintLayout constraintLayout2
            , ConstraintLayout constraintLayout3
            , ImageView imgAddNewChild
            , ImageView imgProfileGold
            , ImageView imgReport
            , ImageView ivChildProfile
            , ImageView ivChildProfileQR
            , TextView ageText
            , ConstraintLayout detailsLayout
            , DiscreteScrollView profileList
            , CircularProgressAlertView progressPosture
            , CircularProgressAlertView progressScreenDistance
            , CircularProgressAlertView progressScreentime
            , SwipeRefreshLayout swipeRefreshParent
            , TextView textControlSettingsDes
            , TextView textControlSettingsHeader
            , TextView badgeText
            , TextView tvAddNewChildDes
            , TextView tvAddNewChildHeader
            , TextView tvChildCoins
            , TextView footerText
            , TextView tvDistanceDes
            , TextView tvDistanceHeader
            , TextView levelText
            , TextView limitText
            , TextView tvEyeRecordDesc
            , TextView tvEyeRecordTitle
            , TextView nameText
            , TextView tvLeft
            , TextView tvLeftText
            , TextView tvNewChildFive
            , TextView tvNewChildFour
            , TextView tvNewChildOne
            , TextView tvNewChildSix
            , TextView tvNewChildThree
            , TextView tvNewChildTwo
            , TextView tvPostureDes
            , TextView tvPostureHeader
            , TextView pointsText
            , TextView tvRecord
            , TextView rankText
            , TextView tvReportDes
            , TextView tvReportHeader
            , TextView tvRight
            , TextView tvRightText
            , TextView tvScreenTimeDes
            , TextView tvScreenTimeHeader
            , TextView scoreText
            , TextView streakText
            , TextView timeText) {
        // ViewDataBinding is built before any field is set, as Java requires of the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAvatar = cardAvatar;
        this.cardStatus = cardStatus;
        this.ageText = ageText;
        this.detailsLayout = detailsLayout;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.levelText = levelText;
        this.limitText = limitText;
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.streakText = streakText;
        this.timeText = timeText;
    }
}
