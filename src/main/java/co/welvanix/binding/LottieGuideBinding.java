/*
 * Abstract binding base for a layout with a Lottie animation view, three text views and three
 * guidelines. Its constructor passes only the component, root and local field count to
 * ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieGuideBinding extends ViewDataBinding {

    protected LottieGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, androidx.constraintlayout.widget.Guideline guidelineBottom, android.widget.TextView messageText, android.widget.TextView pageIndicator, android.widget.TextView prevButton, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineVertical) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
