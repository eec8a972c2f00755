package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

/**
 * Base of ChildProfileCardBinding12: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildProfileCardLayoutBase extends ViewDataBinding {
    public final TextView mTextView;

    protected ChildProfileCardLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChildProfile
            , TextView textAddButton
            , TextView textDes
            , TextView mTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = mTextView;
    }

    public abstract void setViewModel(ChildProfileCardViewModel ViewModel);
}
