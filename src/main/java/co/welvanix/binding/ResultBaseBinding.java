/*
 * Gives the result dialog bindings the description text view and holds the dialog callback they
 * bind to.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.dialogs.DialogCallback;

/**
 * Base of ResultDialogBinding, ResultDialogBinding2: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ResultBaseBinding extends ViewDataBinding {
    /**
     * descriptionText and mSubtitle name the same TextView, both assigned from one parameter.
     */
    public final TextView descriptionText;
    public final TextView mSubtitle;

    /**
     * Two callback fields; neither is set by this class, and setDialogModel is abstract.
     */
    protected DialogCallback dialogModel;
    protected DialogCallback mDialogModel;

    /**
     * Thirteen views in a fixed order; only descriptionText, the twelfth, is kept. tvDescription,
     * the last, is a different view and is not stored.
     */
    protected ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View view0
            , TextView failDesc
            , ImageView failImg
            , TextView farDesc
            , ImageView farImg
            , TextView homeDesc
            , ImageView homeImg
            , LinearLayout ivBackgroundSuccess
            , ImageView ivFullCircle
            , ImageView ivWhiteCircle
            , TextView textAdjustScreen
            , TextView descriptionText
            , TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.mSubtitle = descriptionText;
    }

    public abstract void setDialogModel(DialogCallback DialogModel);
}
