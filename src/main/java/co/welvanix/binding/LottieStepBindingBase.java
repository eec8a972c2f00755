/*
 * Abstract data-binding base for a layout with a Lottie animation view and three text views; its
 * constructor passes the binding component, root view and local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStepBindingBase extends ViewDataBinding {


    protected LottieStepBindingBase(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView lottieView
            , TextView tvTitle
            , TextView tvDescription
            , TextView footer
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
