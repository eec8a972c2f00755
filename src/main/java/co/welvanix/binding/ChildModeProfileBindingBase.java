/*
 * Holds the views of a child profile layout for a data binding: a subclass passes the inflated
 * views to the constructor, which keeps the profile image and nine text views as public final
 * fields so callers reach them without lookups, next to a view model slot for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBindingBase extends ViewDataBinding {
    public final ImageView profileImage;

    public final TextView firstNameText;

    public final TextView lastNameText;

    public final TextView emailText;

    public final TextView phoneText;

    public final TextView dobText;

    public final TextView addressText;

    public final TextView cityText;

    public final TextView stateText;

    public final TextView zipText;

    /**
     * Starts null; nothing in this class sets or reads it, so any binding against it happens in a
     * subclass.
     */
    protected ChildModeProfileViewModel viewModel;

    protected ChildModeProfileBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView profileImage, ImageView background, ImageView logo, ImageView decorativeLeft,
            ImageView decorativeRight, TextView firstNameText, TextView lastNameText, TextView emailText,
            TextView phoneText, TextView dobText, TextView addressText, TextView cityText, TextView stateText,
            TextView zipText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.dobText = dobText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
    }
}
