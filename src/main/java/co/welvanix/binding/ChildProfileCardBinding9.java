/*
 * Abstract binding base for a child profile card. Its constructor forwards the component, root and
 * observable count to ViewDataBinding and keeps the textView argument as mTextView. Subclasses
 * implement setViewModel and keep the ChildProfileCardViewModel in mViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildProfileCardBinding9 extends ViewDataBinding {
    public final TextView mTextView;
    protected ChildProfileCardViewModel mViewModel;

    protected ChildProfileCardBinding9(Object _bindingComponent, View _root, int _localFieldCount
            , CircularProgressIndicator cpiRewardPercent
            , TextView textView
            , TextView textView2
            , TextView textView3
            , TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = textView;
    }

    public abstract void setViewModel(ChildProfileCardViewModel viewModel);
}
