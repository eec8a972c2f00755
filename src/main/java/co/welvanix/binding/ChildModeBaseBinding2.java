/*
 * Gives the child-mode screens several names for three views: closeIcon is also ivBack and
 * childImage, firstLabel has three other text names, and secondLabel three more. ivChild keeps a
 * single name, the ivTime image gets no field, and two ChildModeViewModel slots are declared.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.childMode.ChildModeViewModel;

/**
 * Base of ChildModeBinding3, ChildModeBinding4, ChildModeBinding7, ChildModeBinding8, ChildTimeBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class ChildModeBaseBinding2 extends ViewDataBinding {
    public final ImageView ivChild;
    public final ImageView closeIcon;
    public final ImageView ivBack;
    public final ImageView childImage;
    public final TextView firstLabel;
    public final TextView primaryText;
    public final TextView tvSubtitle;
    public final TextView subtitleText;
    public final TextView secondLabel;
    public final TextView secondaryText;
    public final TextView tvTitle;
    public final TextView titleText;

    protected ChildModeViewModel mViewModel;
    protected ChildModeViewModel viewModel;

    protected ChildModeBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChild
            , ImageView closeIcon
            , ImageView ivTime
            , TextView firstLabel
            , TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChild = ivChild;
        this.closeIcon = closeIcon;
        // ivBack and childImage are the same view as closeIcon, so a click listener set through
        // any of the three replaces one shared listener.
        this.ivBack = closeIcon;
        this.childImage = closeIcon;
        this.firstLabel = firstLabel;
        // primaryText, tvSubtitle and subtitleText all point at firstLabel; setting text through
        // one changes what the others show.
        this.primaryText = firstLabel;
        this.tvSubtitle = firstLabel;
        this.subtitleText = firstLabel;
        this.secondLabel = secondLabel;
        // secondaryText, tvTitle and titleText in turn alias secondLabel.
        this.secondaryText = secondLabel;
        this.tvTitle = secondLabel;
        this.titleText = secondLabel;
    }
}
