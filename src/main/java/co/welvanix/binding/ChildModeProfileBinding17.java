/*
 * Abstract base for a child-mode profile layout binding that keeps typed references to a button, a
 * text view, two image views and the container layout, plus a view-model slot. A subclass hands
 * the views it found in the inflated layout to the constructor, which passes the binding
 * component, the root view and the count of observable fields on to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public abstract class ChildModeProfileBinding17 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton mButton;
    @NonNull
    public final TextView mTextView;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final ImageView mImageView2;
    @NonNull
    public final ConstraintLayout mContainer;
    protected ChildModeProfileViewModel mViewModel;

    /**
     * Only five of the passed views are kept in fields. mViewModel is not assigned here and starts
     * as null.
     */
    protected ChildModeProfileBinding17(Object bindingComponent, View root, int localFieldCount,
                                        AppCompatButton button, TextView textView, ImageView imageView, EditText editTextNumber, ImageView imageView2,
                                        ConstraintLayout cnProfile, TextView tvKidsModeDescription, TextView tvTitle) {
        // The super call must come first. localFieldCount sets how many observable fields a
        // subclass may register through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mTextView = textView;
        this.mImageView = imageView;
        this.mImageView2 = imageView2;
        this.mContainer = cnProfile;
    }
}
