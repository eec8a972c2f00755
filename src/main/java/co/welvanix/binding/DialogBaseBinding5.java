/*
 * Abstract binding base for a dialog layout: the constructor receives seven views from a subclass
 * but keeps only the title view, and setting the DialogCallback view model is left abstract for
 * subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class DialogBaseBinding5 extends ViewDataBinding {

    public final TextView tvTitle;
    protected DialogCallback viewModel;

    protected DialogBaseBinding5(Object bindingComponent, View root, int localFieldCount
            , ImageView tvLeft, ImageView tvRight, ImageView ivClose, LinearLayout background
            , TextView tvTitle, TextView tvContent, TextView yesBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(DialogCallback DialogCallback);
}
