/*
 * Abstract data-binding base for a tour page layout with a Lottie animation, an illustration
 * image, a scroll view, three guidelines, and title, subtitle and footer texts. Its constructor
 * passes the binding component, root view and local field count to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TourBindingBase extends ViewDataBinding {


    protected TourBindingBase(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView lottieView
            , ImageView illustrationImage
            , ScrollView scrollView
            , Guideline guideline
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
            , Guideline guideline2
            , Guideline guideline3
    ) {
        super(bindingComponent, root, localFieldCount);


    }

}
