/*
 * Abstract binding base for a child profile card. It keeps the root ConstraintLayout and one
 * ImageView as public final fields and declares a protected ChildProfileCardViewModel field that
 * this class never sets.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildProfileCardBinding17 extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    protected ChildProfileCardViewModel viewModel;

    protected ChildProfileCardBinding17(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout mboundView0
            , ImageView iv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = mboundView0;
        this.imageView = iv;
    }
}
