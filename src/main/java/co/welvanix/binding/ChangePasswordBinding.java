/*
 * Abstract data-binding holder for the change-password layout. The constructor passes the binding
 * component, root and local field count up to ViewDataBinding. It keeps five of the many views it
 * receives as public final fields and leaves the protected view model for a subclass to set.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.changePassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final android.widget.ImageView backIcon;

  public final android.widget.TextView titleView;

  public final android.widget.ImageView leftIcon;

  public final android.widget.ImageView rightIcon;

  public final android.widget.ImageView closeIcon;

  protected ChangePasswordViewModel mViewModel;


  protected ChangePasswordBinding(Object bindingComponent, View
      root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget
      .ImageView backBtn, android.widget.TextView textView6, android.widget.ScrollView
      scrollView, android.widget.EditText oldPassword, android.widget.EditText newPassword,
      android.widget.EditText confirmNewPassword, androidx.constraintlayout.widget.Guideline
      guideline3, android.widget.ImageView oldPwdHidden, android.widget.ImageView newPwdHidden,
      android.widget.ImageView confirmPwdHidden, android.widget.ProgressBar progressBar,
      android.widget.TextView textView7, android.widget.TextView textView8, android.widget
      .TextView textView9, androidx.constraintlayout.widget.Guideline guideline10, androidx
      .constraintlayout.widget.Guideline guideline11)
  {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backBtn;
    this.titleView = textView6;
    // The images received as oldPwdHidden, newPwdHidden and confirmPwdHidden become leftIcon,
    // rightIcon and closeIcon, in that order; the edit texts, progress bar, scroll view and
    // guidelines are accepted but stored nowhere.
    this.leftIcon = oldPwdHidden;
    this.rightIcon = newPwdHidden;
    this.closeIcon = confirmPwdHidden;
  }

}
