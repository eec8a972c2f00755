/*
 * Abstract base binding for a layout with a LottieAnimationView and four TextViews; the
 * constructor forwards only the component, root and local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {

    protected LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView appCompatImageView, TextView backgroundText, TextView appsTakenText, TextView timeValue, TextView manage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
