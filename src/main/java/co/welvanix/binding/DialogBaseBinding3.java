/*
 * Declares the abstract binding base for a dialog layout whose constructor receives thirteen views
 * plus the usual binding arguments. Only the title and message views are kept as public fields.
 * The protected DialogCallback field and the abstract setDialog leave storing and applying the
 * callback to each concrete binding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBaseBinding3 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView messageText;

    protected DialogCallback dialogModel;

    protected DialogBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView primaryActionButton, ImageView playPause
        , TextView presetsButton, ImageView stopButton, TextView delete
        , ImageView playStatus, LinearLayout imagePickerContainer, ImageView close
        , ProgressBar progressBar, TextView primaryActionText, TextView messageText
        , TextView cancelActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setDialog(DialogCallback dialog);
}
