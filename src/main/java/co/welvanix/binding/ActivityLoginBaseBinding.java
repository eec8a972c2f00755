/*
 * The constructor takes thirteen views of the login layout and keeps three of them as public final
 * fields: the back icon and the two text buttons. Code outside the binding reaches those views
 * through these fields.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.login.LoginViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of ActivityLoginBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ActivityLoginBaseBinding extends ViewDataBinding {
    public final ImageView ivBackImageView;
    public final TextView nextButton;
    public final TextView registerText;

    /**
     * Nothing in this class assigns it, so it stays null until subclass code does.
     */
    protected LoginViewModel viewModel;

    protected ActivityLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , EditText etEmailAddress
            , EditText etPassword
            , Guideline h1
            , ImageView ivBackImageView
            , ProgressBar loading
            , TextView tvError
            , TextView nextButton
            , TextView registerText
            , TextView tvText
            , TextView tvTitle
            , Guideline v1
            , Guideline v2) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackImageView = ivBackImageView;
        this.nextButton = nextButton;
        this.registerText = registerText;
    }
}
