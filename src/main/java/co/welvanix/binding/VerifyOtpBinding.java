/*
 * Declares the abstract base for the OTP verification binding. A subclass passes in the looked-up
 * views, and the constructor forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.verifyOtp.VerifyOTPViewModel;
import co.welvanix.viewPager.PinView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VerifyOtpBinding extends ViewDataBinding {

  @NonNull public final ImageView backIcon;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;




  protected VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView backIcon,
      @NonNull ScrollView contentScrollView, @NonNull Guideline contentTopGuideline,
      @NonNull ProgressBar loadingProgressBar, @NonNull PinView otpPinView,
      @NonNull TextView resendOtpText, @NonNull TextView resendTimerText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView verifyText,
      @NonNull TextView otpHintText, @NonNull TextView infoText,
      @NonNull Guideline verticalGuideline, @NonNull Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the fifteen views passed in, only backIcon, titleText and subtitleText are kept as
    // fields. The rest are not stored.
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  /**
   * Holds the VerifyOTPViewModel a subclass binds; it is null until assigned.
   */
  protected VerifyOTPViewModel viewModel;
}
