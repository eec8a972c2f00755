/*
 * Abstract binding base for the child-mode profile layout. It hands the component, root and
 * observable count to ViewDataBinding and keeps the name, progress and title text views as
 * mTextView1, mTextView2 and mTextView3. Subclasses implement setViewModel and keep the view model
 * in mViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding6 extends ViewDataBinding {
    public final TextView mTextView1;
    public final TextView mTextView2;
    public final TextView mTextView3;
    protected ChildModeProfileViewModel mViewModel;

    protected ChildModeProfileBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , ImageView ivProfileEdit
            , TextView textView113
            , TextView tvName
            , TextView tvProgress
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView1 = tvName;
        this.mTextView2 = tvProgress;
        this.mTextView3 = tvTitle;
    }

    public abstract void setViewModel(ChildModeProfileViewModel viewModel);
}
