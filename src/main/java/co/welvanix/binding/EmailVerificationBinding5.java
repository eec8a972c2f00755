/*
 * Abstract base for an email-verification screen binding. Of the nine views its constructor
 * receives, it keeps only tvFirst and tvSecond. The scroll view, images, progress bar and other
 * text views are accepted and discarded. viewModel is left for subclasses to fill, because no
 * setter is declared here.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmailVerificationBinding5 extends ViewDataBinding {

    public final TextView tvFirst;
    public final TextView tvSecond;

    protected co.welvanix.ui.emailVerification.EmailVerificationViewModel viewModel;

    protected EmailVerificationBinding5(Object _bindingComponent, View root, int localFieldCount
        , android.widget.ScrollView layoutContent
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivChild
        , android.widget.ProgressBar loading
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvButton
        ) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its observable slots
        // from it.
        super(_bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

}
