/*
 * Holds final references to the eighteen views of the daily-rewards claim layout and keeps every
 * view it is given. The constructor forwards the binding component, root view and local-field
 * count to ViewDataBinding, then assigns each view parameter to the field of the same name in the
 * same order. It declares no view-model field.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the daily-rewards claim layout's binding (dialog_daily_rewards): the views with ids, in
 * the order ChildModeProfileBinding4 passes them.
 */
public abstract class ClaimRewardsBindingBase extends ViewDataBinding {
    /**
     * Declarations, constructor parameters and assignments all follow one alphabetical order;
     * putting a new view at the same place in all three keeps the positional arguments lined up.
     */
    public final TextView badPosture;
    public final TextView goodPostureText;
    /**
     * greenView2 and view01 are typed as plain View, so only View methods reach them without a
     * cast.
     */
    public final View greenView2;
    public final ImageView imgF2SClaim;
    public final ImageView imgPostureClaim;
    public final ImageView imgProfileGold;
    public final ImageView imgScreentimeClaim;
    /**
     * layoutMain is the only container among the fields; every other field is a leaf view.
     */
    public final LinearLayout layoutMain;
    public final TextView tvClaim;
    public final TextView tvClaimF2SRewardDes;
    public final TextView tvClaimF2SRewardTitle;
    public final TextView tvClaimPoints;
    public final TextView tvClaimPostureRewardDes;
    public final TextView tvClaimPostureRewardTitle;
    public final TextView tvClaimRewardTitle;
    public final TextView tvClaimScreenTimeRewardDes;
    public final TextView tvClaimScreenTimeRewardTitle;
    public final View view01;

    /**
     * Arguments bind by position, and fifteen of the eighteen are TextViews or ImageViews, so
     * swapping two of the same type still compiles and puts views under the wrong names.
     */
    protected ClaimRewardsBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView badPosture, TextView goodPostureText, View greenView2, ImageView imgF2SClaim,
            ImageView imgPostureClaim, ImageView imgProfileGold, ImageView imgScreentimeClaim,
            LinearLayout layoutMain, TextView tvClaim, TextView tvClaimF2SRewardDes,
            TextView tvClaimF2SRewardTitle, TextView tvClaimPoints, TextView tvClaimPostureRewardDes,
            TextView tvClaimPostureRewardTitle, TextView tvClaimRewardTitle,
            TextView tvClaimScreenTimeRewardDes, TextView tvClaimScreenTimeRewardTitle, View view01) {
        super(bindingComponent, root, localFieldCount);
        this.badPosture = badPosture;
        this.goodPostureText = goodPostureText;
        this.greenView2 = greenView2;
        this.imgF2SClaim = imgF2SClaim;
        this.imgPostureClaim = imgPostureClaim;
        this.imgProfileGold = imgProfileGold;
        this.imgScreentimeClaim = imgScreentimeClaim;
        this.layoutMain = layoutMain;
        this.tvClaim = tvClaim;
        this.tvClaimF2SRewardDes = tvClaimF2SRewardDes;
        this.tvClaimF2SRewardTitle = tvClaimF2SRewardTitle;
        this.tvClaimPoints = tvClaimPoints;
        this.tvClaimPostureRewardDes = tvClaimPostureRewardDes;
        this.tvClaimPostureRewardTitle = tvClaimPostureRewardTitle;
        this.tvClaimRewardTitle = tvClaimRewardTitle;
        this.tvClaimScreenTimeRewardDes = tvClaimScreenTimeRewardDes;
        this.tvClaimScreenTimeRewardTitle = tvClaimScreenTimeRewardTitle;
        this.view01 = view01;
    }
}
