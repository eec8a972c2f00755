/*
 * Abstract binding base for an input dialog that stores four of the views a subclass passes in and
 * leaves setting the DialogCallback view model to subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class InputDialogBinding2 extends ViewDataBinding {

    public final TextView tvFirst;
    public final TextView tvSecond;
    public final EditText etInput;
    public final ImageView ivIcon;
    protected DialogCallback viewModel;
    /**
     * Fields follow argument position, not parameter names: ivAdd becomes tvFirst, ivBack becomes
     * tvSecond, ivClose becomes etInput and tvPlus becomes ivIcon.
     */
    protected InputDialogBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView ivAdd, TextView ivBack, EditText ivClose, ImageView tvTitle
            , ImageView tvPlus, TextView tvFirst
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = ivAdd;
        this.tvSecond = ivBack;
        this.etInput = ivClose;
        this.ivIcon = tvPlus;
    }

    public abstract void setViewModel(DialogCallback DialogCallback);
}
