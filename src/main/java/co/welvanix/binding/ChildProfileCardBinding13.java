/*
 * Abstract base for the child profile card binding. It keeps a view model field for subclasses and
 * exposes the share text view as mTextView. A subclass supplies setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.circularProgress.CircularProgressIndicator;
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildProfileCardBinding13 extends ViewDataBinding {
    // variables
    protected ChildProfileCardViewModel mViewModel;
    public final TextView mTextView;

    protected ChildProfileCardBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivProfile, CircularProgressIndicator progressSwipeCount, TextView tvFullName, TextView tvPhoneApp, TextView tvLastActive, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        // mTextView is the tvShare argument; the local field count goes unchanged to
        // ViewDataBinding.
        this.mTextView = tvShare;
    }
    public abstract void setViewModel(ChildProfileCardViewModel viewModel);


}
