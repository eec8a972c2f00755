package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of LottieHeaderBinding: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class BaseLottieHeaderBinding extends ViewDataBinding {
    protected BaseLottieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , Guideline h1
            , TextView titleText
            , Guideline v1
            , Guideline v2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
