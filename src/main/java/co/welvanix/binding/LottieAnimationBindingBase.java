/*
 * Base binding for a layout with a Lottie animation, a description text and three guidelines; its
 * constructor passes only the binding component, root and field count to ViewDataBinding and keeps
 * none of the views.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBindingBase extends ViewDataBinding {

    protected LottieAnimationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , Guideline h1
            , TextView tvDescription
            , Guideline h2
            , Guideline v1) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
