/*
 * Abstract data binding base for the child-mode profile layout. It passes the binding component,
 * root view and count of observed fields to ViewDataBinding, and keeps the sign-in button, title,
 * icon and description views as public final fields. Subclasses hold the profile view model in
 * mViewModel.
 */
package co.welvanix.binding;

import android.view.View;

public abstract class ChildModeProfileBinding19 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton mSignInButton;
    public final android.widget.TextView mTitleText;
    public final android.widget.ImageView mIconImage;
    public final android.widget.TextView mDescriptionText;
    // variables
    protected co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, and the four views named like the
     * public fields are then stored in them.
     */
    protected ChildModeProfileBinding19(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton mSignInButton
        , android.widget.TextView mTitleText
        , android.widget.ImageView mIconImage
        , android.widget.EditText editText2
        , androidx.constraintlayout.widget.ConstraintLayout mboundView0
        , android.widget.TextView textView91
        , android.widget.TextView textView8
        , android.widget.TextView mDescriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSignInButton = mSignInButton;
        this.mTitleText = mTitleText;
        this.mIconImage = mIconImage;
        this.mDescriptionText = mDescriptionText;
    }
}
