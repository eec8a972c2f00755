/*
 * Abstract base for dialog bindings: the constructor accepts the full set of dialog views but
 * keeps only the message and title text views as public fields. The protected DialogCallback field
 * is left for subclasses to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

abstract public class DialogBaseBinding2 extends ViewDataBinding {

  public final TextView messageText;
  public final TextView titleText;


  protected DialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout dialogFrame, ImageView ivClose, ImageView ivLeft1,
      ImageView ivLeft2, ImageView ivLeft3, ImageView ivLeft4, TextView
      messageText, TextView titleText, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);

    this.messageText = messageText;
    this.titleText = titleText;
  }

  protected DialogCallback dialogHandler;
}
