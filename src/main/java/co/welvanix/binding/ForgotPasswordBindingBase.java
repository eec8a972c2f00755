/*
 * Abstract data-binding base for a forgot-password layout. It holds the ForgotPasswordViewModel
 * variable for a subclass to set, and it receives every view of the layout through its
 * constructor. Of those views, only backImage and titleText are kept as public final fields.
 * bindingComponent, the root view and bindingFieldCount go to ViewDataBinding unchanged.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ForgotPasswordBindingBase extends ViewDataBinding {

    /** Variable - ForgotPasswordViewModel */
    protected ForgotPasswordViewModel viewModel;

    public final TextView titleText;

    public final ImageView backImage;

    /**
     * Views are taken by position. A subclass that swaps two arguments of the same type, such as
     * the TextViews or Guidelines, still compiles but stores the wrong view in titleText.
     */
    protected ForgotPasswordBindingBase(Object bindingComponent,
                                        View view,
                                        int bindingFieldCount,
                                        LottieAnimationView lottie,
                                        ImageView backImage,
                                        ScrollView scrollView,
                                        EditText editEmailAddress,
                                        Guideline guideline,
                                        ProgressBar loading,
                                        TextView descriptionText,
                                        TextView statusText,
                                        TextView titleText,
                                        TextView subTitleText,
                                        TextView tvTitle1,
                                        Guideline v1,
                                        Guideline v2) {
        // bindingFieldCount sets how many observable fields ViewDataBinding tracks for the
        // subclass.
        super(bindingComponent, view, bindingFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
    }
}
