/*
 * Keeps two text views, mTextView1 and mTextView2, out of the four views its constructor receives.
 * It declares setViewModel abstract, so each concrete subclass must supply the code that takes a
 * ChildModeProfileViewModel in.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

/**
 * Base of ChildModeProfileBinding10: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildModeProfileLayoutBase extends ViewDataBinding {
    public final TextView mTextView1;
    public final TextView mTextView2;

    protected ChildModeProfileViewModel mViewModel;

    protected ChildModeProfileLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgCalimReward
            , TextView mTextView1
            , TextView tvDailyRewardDes
            , TextView mTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView1 = mTextView1;
        this.mTextView2 = mTextView2;
    }

    /**
     * Nothing in this class assigns mViewModel, so it stays null unless the implementing subclass
     * sets it here.
     */
    public abstract void setViewModel(ChildModeProfileViewModel ViewModel);
}
