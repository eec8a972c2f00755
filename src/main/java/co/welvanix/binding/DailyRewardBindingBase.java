/*
 * Keeps ten views of the daily reward screen in public final fields that the constructor assigns
 * once, so callers reach them without searching the view tree. It declares no variables, dirty
 * flags or binding logic, leaving all of that to a subclass.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the daily-reward layout's binding (fragment_new_daily_reward): the views with ids, taken
 * grouped by type as ChildModeBinding10 passes them.
 */
public abstract class DailyRewardBindingBase extends ViewDataBinding {
    public final ImageView ivBox;
    public final ImageView ivScore;
    public final ImageView ivSmilie;
    public final ConstraintLayout layoutBackground;
    public final TextView tvCrateYesterday;
    public final TextView tvDailyBonus;
    public final TextView tvDescription;
    public final TextView tvPoints;
    public final TextView tvScore;
    public final TextView tvSignOut;

    /**
     * Arguments come grouped by type: three images, the background layout, then six texts. A
     * subclass must pass them in exactly this order, because the six TextViews share a type and a
     * swap would compile but store the wrong view.
     */
    protected DailyRewardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBox, ImageView ivScore, ImageView ivSmilie, ConstraintLayout layoutBackground,
            TextView tvCrateYesterday, TextView tvDailyBonus, TextView tvDescription, TextView tvPoints,
            TextView tvScore, TextView tvSignOut) {
        super(bindingComponent, root, localFieldCount);
        this.ivBox = ivBox;
        this.ivScore = ivScore;
        this.ivSmilie = ivSmilie;
        this.layoutBackground = layoutBackground;
        this.tvCrateYesterday = tvCrateYesterday;
        this.tvDailyBonus = tvDailyBonus;
        this.tvDescription = tvDescription;
        this.tvPoints = tvPoints;
        this.tvScore = tvScore;
        this.tvSignOut = tvSignOut;
    }
}
