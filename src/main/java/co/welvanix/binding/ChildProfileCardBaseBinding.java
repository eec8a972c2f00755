/*
 * Abstract base binding for a child profile card. It holds a ChildProfileCardViewModel variable
 * and keeps two of the four views it receives: name as nameText and thirdLine as detailText.
 * imageView and spectacleInfo are accepted but not stored here. Subclasses must implement
 * setViewModel to assign the variable.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChildProfileCardBaseBinding extends ViewDataBinding {
    // variables
    protected co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel viewModel;
    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView detailText;

    protected ChildProfileCardBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView name
        , android.widget.TextView spectacleInfo
        , android.widget.TextView thirdLine
    ) {
        // localFieldCount is forwarded unchanged to the base.
        super(bindingComponent, root_, localFieldCount);
        this.nameText = name;
        this.detailText = thirdLine;
    }

    public abstract void setViewModel(co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel ViewModel);
}
