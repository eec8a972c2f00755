/*
 * Accepts nine views of the email verification screen and keeps only tvFirst and tvSecond in
 * fields; the rest are passed in and not stored. viewModel is left for a subclass to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.emailVerification.EmailVerificationViewModel;

/**
 * Base of EmailVerificationBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class EmailVerificationBindingBase extends ViewDataBinding {
    public final TextView tvFirst;
    public final TextView tvSecond;

    /**
     * Null until a subclass assigns it; there is no setter here.
     */
    protected EmailVerificationViewModel viewModel;

    /**
     * Views are matched by position: six TextViews sit together, so a shifted argument would
     * compile but store the wrong text view in tvFirst or tvSecond.
     */
    protected EmailVerificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ScrollView constraintLayout
            , ImageView ivKey
            , ImageView ivLogo
            , ProgressBar loading
            , TextView tvFirst
            , TextView tvSecond
            , TextView tvText
            , TextView tvTitle
            , TextView tvVerifyAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
