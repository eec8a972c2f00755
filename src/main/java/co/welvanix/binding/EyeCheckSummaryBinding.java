/*
 * Declares an abstract binding base for an eye check summary layout that holds a ProgressViewModel
 * in viewModel and exposes four TextViews as public final fields. Of the views passed to the
 * constructor, only textPrimary, textSecondary, textTertiary and textQuaternary are stored; super
 * receives the component, root and local field count.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.eyeCheckSummary.ProgressViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class EyeCheckSummaryBinding extends ViewDataBinding {
    protected ProgressViewModel viewModel;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;
    public final TextView textQuaternary;

    protected EyeCheckSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout, TextView textPrimary, TextView textSpecial
            , TextView textSecondary, TextView textClick, TextView textTertiary
            , TextView textNote, TextView textQuaternary, TextView textMax
            , ConstraintLayout cloudLayout, ImageView imageView3
            , ConstraintLayout constraintLayout2, SwitchButton switchButton, TextView
                                              textSwitchDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textQuaternary = textQuaternary;
    }
}
