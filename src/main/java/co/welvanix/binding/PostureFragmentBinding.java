/*
 * Base binding for a posture tutorial layout. A subclass passes every view of the layout through
 * the constructor; only titleText is kept as a public field, and viewModel is held for the
 * subclass to set and read.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.posture.PostureViewModel;

public abstract class PostureFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Starts null; only subclasses assign it.
     */
    @Nullable
    protected PostureViewModel viewModel;

    protected PostureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgEyeMovement
            , ImageView imgEyeRules
            , ImageView imgPosture
            , ImageView imgPostureWrong
            , ImageView imgPostureRight
            , ConstraintLayout layoutTutorialHeader
            , ConstraintLayout layoutTutorialNext
            , TextView textEyeMovement
            , TextView textEyeRules
            , TextView textPostureRite
            , TextView textPostureWrong
            , TextView textPosture
            , TextView titleText
            , TextView textTutorial) {
        // _localFieldCount tells the library how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
