/*
 * Base binding for the tutorial main layout. A subclass passes in twenty-one views, of which
 * layoutTop, layoutMiddle, layoutBottom, textPrimary and textSecondary are kept as public fields.
 * viewModel is kept for the subclass to assign.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childTutorial.TutorialMainViewModel;

public abstract class TutorialMainBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textSecondary;

    /**
     * Starts null; only subclasses assign it.
     */
    @Nullable
    protected TutorialMainViewModel viewModel;

    /**
     * The kept views are at positions 7, 9, 10, 19 and 21. The surrounding arguments are often of
     * the same type (ConstraintLayout or TextView), so a shifted argument still compiles and
     * stores the wrong view.
     */
    protected TutorialMainBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageBottomCheck
            , ImageView imageBottomClose
            , ImageView imageEyeMovement
            , ImageView imageEyeRules
            , ImageView imageTopCheck
            , ImageView imageTopClose
            , ConstraintLayout layoutTop
            , LinearLayout layoutTutorialHeader
            , ConstraintLayout layoutMiddle
            , ConstraintLayout layoutBottom
            , ProgressBar progressCircular
            , TextView textBottomOne
            , TextView textBottomTwo
            , TextView textEyeMovementHeader
            , TextView textEyeMovementSeconder
            , TextView textInfoHeader
            , TextView textInfoSeconder
            , TextView textPostureHeader
            , TextView textPrimary
            , TextView textPostureSeconder
            , TextView textSecondary) {
        // super must run first in Java; it takes the observable slot count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
