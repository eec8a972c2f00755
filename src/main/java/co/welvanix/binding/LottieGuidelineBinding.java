/*
 * Abstract base for a layout with a Lottie animation, three Guidelines and a progress TextView.
 * The constructor passes only the binding component, the root and the local field count to
 * ViewDataBinding, and keeps none of the views.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuidelineBinding extends ViewDataBinding {

	protected LottieGuidelineBinding(Object bindingComponent, View root, int localFieldCount
			, LottieAnimationView lottieView
			, Guideline progressLeft
			, TextView progressText
			, Guideline progressTop
			, Guideline progressRight
	) {
		super(bindingComponent, root, localFieldCount);
	}
}
