/*
 * Abstract base for a dialog binding that includes a Lottie animation. Of the ten views in the
 * constructor, only the eighth argument, named mTitleView, is stored. The separate titleView
 * argument is discarded. Subclasses must implement setViewModel to hold a DialogCallback in
 * mViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieDialogBinding2 extends ViewDataBinding {

    public final TextView mTitleView;

    protected co.welvanix.dialogs.DialogCallback mViewModel;

    protected LottieDialogBinding2(Object _bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieBody
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout lottieLayout
        , android.widget.TextView bodyView
        , android.view.View confirmButton
        , android.widget.TextView fragmentDialogNextButton
        , android.widget.TextView fragmentDialogPrevButton
        , android.widget.TextView mTitleView
        , android.widget.TextView summaryDialogMissionStatus
        , android.view.View view2
        ) {
        super(_bindingComponent, root, localFieldCount);
        // The field comes from the mTitleView parameter, not from titleView. Swapping the argument
        // order in a subclass call changes which TextView is exposed.
        this.mTitleView = mTitleView;
    }
    public abstract void setViewModel(co.welvanix.dialogs.DialogCallback viewModel);

}
