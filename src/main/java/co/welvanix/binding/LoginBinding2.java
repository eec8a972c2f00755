/*
 * Abstract data-binding base for a login layout. The constructor receives all of its views, hands
 * setup to ViewDataBinding, and keeps the image view and the title and description text views as
 * public fields. A protected LoginViewModel is left for a subclass to assign.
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

public abstract class LoginBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;

    protected LoginBinding2(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView, EditText email, EditText password, Guideline guideLine,
                              ImageView imageView, ProgressBar loadingView,
                              TextView loginButton, TextView titleText, TextView descriptionText,
                              TextView forgotPassword, TextView signUpButton, Guideline vertical1, Guideline vertical2) {

        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Unset here; a concrete subclass assigns it when the login view model is bound.
     */
    protected LoginViewModel viewModel;

}
