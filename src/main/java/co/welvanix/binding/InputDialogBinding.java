/*
 * An abstract base that holds public references to dialog views supplied by a subclass
 * constructor. It stores eight of the thirteen view arguments under its own field names and keeps
 * the dialog callback in mViewModel for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class InputDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView primaryButton;

  public final TextView secondaryButton;

  public final TextView messageText;

  public final TextView cancelButton;

  public final TextView confirmButton;

  /**
   * Arguments map by position, not by name: donate becomes titleText, subtitleText becomes
   * messageText, and the titleText argument becomes cancelButton. imageSkip and ivSecond become
   * leftIcon and rightIcon, while inputField, ivDate, kotlinDate, overlay and parentLayout are not
   * kept.
   */
  protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView donate, ImageView imageSkip, EditText inputField, ImageView ivDate,
      ImageView ivSecond, ImageView kotlinDate, View overlay,
      ConstraintLayout parentLayout, TextView primaryButton, TextView secondaryButton,
      TextView subtitleText, TextView titleText, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = donate;
    this.leftIcon = imageSkip;
    this.rightIcon = ivSecond;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = subtitleText;
    this.cancelButton = titleText;
    this.confirmButton = confirmButton;
  }

  /**
   * Set by a subclass; this class never reads it.
   */
  protected DialogCallback mViewModel;
}
