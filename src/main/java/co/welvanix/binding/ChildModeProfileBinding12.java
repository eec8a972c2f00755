/*
 * Abstract base for the child-mode profile binding. It holds the view model for subclasses and
 * exposes the daily, total and weekly text views set in the constructor. A subclass supplies
 * setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding12 extends ViewDataBinding {
    // variables
    protected ChildModeProfileViewModel mViewModel;
    public final TextView mDailyText;
    public final TextView mTotalText;
    public final TextView mWeeklyText;

    protected ChildModeProfileBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProfile, TextView tvDailyText, TextView tvPlan, ImageView ivFacebook, TextView tvTotalText, TextView tvWeeklyText) {
        // ViewDataBinding sizes its observable slots from the local field count passed through
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.mDailyText = tvDailyText;
        this.mTotalText = tvTotalText;
        this.mWeeklyText = tvWeeklyText;
    }
    public abstract void setViewModel(ChildModeProfileViewModel viewModel);


}
