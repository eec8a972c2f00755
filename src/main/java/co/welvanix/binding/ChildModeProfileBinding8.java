/*
 * Abstract binding base for the child-mode profile layout. The constructor passes the root,
 * binding component and field count to ViewDataBinding and keeps two text views, and subclasses
 * supply setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding8 extends ViewDataBinding {

    public final TextView mTextView1;
    public final TextView mTextView2;
    protected ChildModeProfileViewModel mViewModel;

    protected ChildModeProfileBinding8(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, TextView textView1, TextView tvAppVersion, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView1 = textView1;
        this.mTextView2 = textView2;
    }

    /**
     * Implementations decide how the ChildModeProfileViewModel is stored and when the views
     * rebind.
     */
    public abstract void setViewModel(ChildModeProfileViewModel viewModel);

}
