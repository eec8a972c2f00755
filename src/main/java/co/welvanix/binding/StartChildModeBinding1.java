/*
 * Keeps the title text of the start child mode screen and a slot for its view model. The screen's
 * permission rows, loading animation and other texts pass through the constructor without being
 * stored.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.startChildMode.StartChildModeViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of StartChildModeBinding2: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class StartChildModeBinding1 extends ViewDataBinding {
    /**
     * Filled from the twentieth parameter; tvTitle, the last one, is a different view.
     */
    public final TextView textTitle;

    /**
     * Not assigned by this class, so it stays null until set elsewhere.
     */
    protected StartChildModeViewModel mViewModel;

    /**
     * Twenty-two views in a fixed order: ten image views, one of them the Lottie loading
     * animation, then nine row layouts, then three texts. Only textTitle is kept.
     */
    protected StartChildModeBinding1(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAccessibility
            , ImageView ivAdministrator
            , ImageView ivAppUsage
            , ImageView ivAutoStart
            , ImageView ivBatterySaving
            , ImageView ivCamera
            , ImageView ivDrawOverApp
            , LottieAnimationView ivLoading
            , ImageView ivPopUpWindow
            , ImageView ivStorage
            , ConstraintLayout layoutAccessibility
            , ConstraintLayout layoutAdministrator
            , ConstraintLayout layoutAppUsage
            , ConstraintLayout layoutAutoStart
            , ConstraintLayout layoutBatterySaving
            , ConstraintLayout layoutCamera
            , ConstraintLayout layoutDrawOverApp
            , ConstraintLayout layoutPopUpWindow
            , ConstraintLayout layoutStorage
            , TextView textTitle
            , TextView tvDescription
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }
}
