package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

/**
 * Abstract base that holds the root layout and image view of a child profile card. A subclass sets
 * the view model.
 */
public abstract class ChildProfileCardBinding17 extends ViewDataBinding {
    public final ImageView iv;
    public final ConstraintLayout mboundView0;
    protected ChildProfileCardViewModel ViewModel;

    protected ChildProfileCardBinding17(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout mboundView0
            , ImageView iv) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView0 = mboundView0;
        this.iv = iv;
    }
}
