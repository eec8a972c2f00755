/*
 * Abstract binding base for an onboarding item layout: it passes component, root and observable
 * field count to ViewDataBinding, keeps the title view, and holds container and badgeCount for
 * subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.onBoarding.OnBoardingViewModel;

public abstract class OnBoardingItemBinding extends ViewDataBinding {

    public final TextView titleView;

    protected OnBoardingViewModel container;
    protected Integer badgeCount;

    protected OnBoardingItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView contentView4
            , TextView titleView
            , TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
