/*
 * Abstract base binding for a layout holding a Lottie animation view, a title TextView and three
 * Guidelines; its constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieIntroBindingBase extends ViewDataBinding {
    protected LottieIntroBindingBase (Object informObservers
            , View registryObserver
            , int coinsObservable
            , LottieAnimationView feedback_icon
            , Guideline icon_top
            , TextView feedback_title
            , Guideline title_top
            , Guideline title_bottom)
    {
        super (informObservers, registryObserver, coinsObservable);
    }
}
