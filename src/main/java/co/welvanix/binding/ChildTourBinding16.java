/*
 * Abstract data-binding base for a tour screen that keeps a public reference to the page-number
 * text and a protected ChildTourViewModel; its constructor also receives an indicator and a
 * ViewPager2 but does not store them.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.childTour.ChildTourViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class ChildTourBinding16 extends ViewDataBinding {
    public final TextView pageNumber;
    protected ChildTourViewModel mViewModel;

    protected ChildTourBinding16(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, TextView pageNumber, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageNumber = pageNumber;
    }
}
