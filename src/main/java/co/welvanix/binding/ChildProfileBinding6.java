/*
 * Holds the title text and avatar layout of a child-profile layout as public fields, together with
 * a protected ChildProfileViewModel slot that subclasses fill. Callers must pass the title view
 * first and the avatar layout second.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public abstract class ChildProfileBinding6 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout avatarLayout;
    public final android.widget.TextView titleText;

    protected ChildProfileViewModel viewModel;

    protected ChildProfileBinding6(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView1,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout23,
            android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView1;
        this.avatarLayout = constraintLayout;
    }
}
