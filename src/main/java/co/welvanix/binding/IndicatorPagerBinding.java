/*
 * Abstract data binding base whose constructor takes a CircleIndicator and a ViewPager2 and passes
 * the binding component, root and local field count up to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.viewPager.CircleIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    protected IndicatorPagerBinding(  Object bindingComponent,   View root, int localFieldCount,  CircleIndicator indicator,   ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
    }

}
