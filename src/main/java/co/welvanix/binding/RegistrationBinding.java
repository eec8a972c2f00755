/*
 * Abstract data binding base for the registration form. Its constructor receives every view of the
 * form and passes the binding component, root and observable slot count to ViewDataBinding. It
 * keeps the back and close buttons and the email, password, name and submit labels as public
 * fields. The protected registration view model field is never assigned by this class.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.register.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView closeButton;
    public final TextView emailLabel;
    public final TextView passwordLabel;
    public final TextView nameLabel;
    public final TextView submitLabel;
    protected RegistrationViewModel viewModel;

    /**
     * Views arrive already cast by a subclass. Many of them share a type (TextView, EditText), so
     * the argument order must match the caller's or views are swapped without any error.
     */
    protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emailError
            , EditText emailText
            , EditText nameText
            , ImageView backButton
            , ScrollView scrollView
            , ProgressBar emailLoading
            , ImageView closeButton
            , TextView emailLabel
            , TextView passwordLabel
            , TextView nameLabelError
            , TextView passwordError
            , EditText passwordText
            , TextView nameLabel
            , EditText confirmPasswordText
            , CheckBox termsCheckBox
            , TextView submitLabel
            , TextView nameError
            , TextView passwordLabelError
            , TextView nameLabelLabel
            , Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.nameLabel = nameLabel;
        this.submitLabel = submitLabel;
    }
}
