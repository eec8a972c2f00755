/*
 * Abstract base for a child profile binding. It exposes only the name and age text views as public
 * fields, does not store the other constructor views, and leaves setViewModel to subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding18 extends ViewDataBinding {
    // views
    public final TextView tvName;
    public final TextView tvAge;

    protected ChildModeProfileBinding18(Object bindingComponent, View root, int localFieldCount,
        ImageView ivBg, CircularProgressIndicator circular, TextView timeSpent,
        TextView tvName, TextView tvAge) {

        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvAge = tvAge;
    }

    /**
     * Subclasses implement this to take the layout's ChildModeProfileViewModel.
     */
    public abstract void setViewModel(ChildModeProfileViewModel viewModel);

}
