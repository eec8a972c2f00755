package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.viewPager.CircleIndicator;

/**
 * Base class for the {@link ViewDataBinding data binding} of a pager with a circle indicator.
 */
public abstract class PagerIndicatorBinding extends ViewDataBinding{

    /**
     * _localFieldCount sets how many observable slots a subclass may register. Valid slot ids run
     * from 0 to that count minus 1.
     */
    protected PagerIndicatorBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, CircleIndicator circleIndicator, TextView textView, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
