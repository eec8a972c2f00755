/*
 * Abstract binding base for a child-mode profile layout that keeps three usage text views for
 * subclasses and leaves binding of a ChildModeProfileViewModel to them.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

/**
 * limitText, usageText and uselimitText are kept as fields. The liveText and circularProgress
 * arguments are accepted but not stored.
 */
public abstract class ChildModeProfileBinding16 extends ViewDataBinding {
    public final TextView limitText;
    public final TextView usageText;
    public final TextView uselimitText;

    protected ChildModeProfileBinding16(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveText, CircularProgressIndicator circularProgress, TextView limitText, TextView usageText, TextView uselimitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitText = limitText;
        this.usageText = usageText;
        this.uselimitText = uselimitText;
    }

    /**
     * Each concrete subclass decides how the model feeds the three text views.
     */
    public abstract void setViewModel(ChildModeProfileViewModel viewModel);
}
