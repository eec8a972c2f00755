/*
 * Abstract base for the child-mode profile binding. The constructor takes two images, a header
 * text and three more text views, and keeps titleText, subtitleText and valueText as public
 * fields. A ChildModeProfileViewModel is held in mViewModel, and subclasses define setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding5 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    // Init
    protected ChildModeProfileBinding5(Object bindingComponent, View root, int localFieldCount,
                                     ImageView iconImage, TextView headerText, ImageView badgeImage,
                                     TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    // fields
    protected ChildModeProfileViewModel mViewModel;
    /**
     * Each concrete subclass supplies how a new view model is applied to the views.
     */
    public abstract void setViewModel(ChildModeProfileViewModel viewModel);
}
