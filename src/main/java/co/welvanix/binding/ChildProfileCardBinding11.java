/*
 * Abstract binding base for the child profile card: it passes the root, binding component and
 * field count to ViewDataBinding and leaves setViewModel to subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildProfileCardBinding11 extends ViewDataBinding {
    public final TextView mTextView;

    protected ChildProfileCardBinding11(Object bindingComponent, View root, int localFieldCount
            , ImageView ivProfileImage, TextView tvChildAge, TextView tvChildName, TextView tvUserType) {
        super(bindingComponent, root, localFieldCount);
        // Of the four views passed in, only the user-type text view is kept, as mTextView.
        this.mTextView = tvUserType;
    }

    public abstract void setViewModel(ChildProfileCardViewModel viewModel);

}
