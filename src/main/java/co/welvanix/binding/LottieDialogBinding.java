/*
 * An abstract base for a dialog layout with an animation view. It keeps three text views as public
 * fields and requires subclasses to accept a DialogCallback through setViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import co.welvanix.dialogs.DialogCallback;

public abstract class LottieDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionButton;

  /**
   * donate becomes titleText, imageSkip becomes messageText and textView becomes actionButton; the
   * other view arguments are not stored.
   */
  protected LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView donate, TextView imageSkip, View inputField, LottieAnimationView ivDate,
      TextView ivSecond, TextView textHi, TextView textTitle, TextView textView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = donate;
    this.messageText = imageSkip;
    this.actionButton = textView;
  }

  protected DialogCallback mViewModel;

  /**
   * Subclasses store the callback and schedule their own rebind.
   */
  public abstract void setViewModel(DialogCallback viewModel);
}
