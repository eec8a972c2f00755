/*
 * Holds the five tab icons of the main navigation, plus the view model, for the bindings built on
 * it. Each icon is stored under five field names that all point to the same ImageView, so code
 * using any of these names reaches the same view. The notification badge is taken by the
 * constructor but not kept.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.welvanix.ui.home.MainActivityViewModel;

/**
 * Base of MainActivityBinding15, MainNavBinding, MainNavBindingImpl, MainNavigationBinding, MainNavigationBindingImpl: the views of the layout that the binding reads, and the variables it sets.
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    /**
     * Tab 2's icon under all five names; the other four tabs follow the same pattern below.
     */
    public final ImageView mTab2Icon;
    public final ImageView tabTwoIcon;
    public final ImageView ivTabTwo;
    public final ImageView secondTabIcon;
    public final ImageView ivTab2;
    public final ImageView mTab1Icon;
    public final ImageView tabOneIcon;
    public final ImageView ivTabOne;
    public final ImageView firstTabIcon;
    public final ImageView ivTab1;
    public final ImageView mTab4Icon;
    public final ImageView tabFourIcon;
    public final ImageView ivTabFour;
    public final ImageView fourthTabIcon;
    public final ImageView ivTab4;
    public final ImageView mTab5Icon;
    public final ImageView tabFiveIcon;
    public final ImageView ivTabFive;
    public final ImageView fifthTabIcon;
    public final ImageView ivTab5;
    public final ImageView mTab3Icon;
    public final ImageView tabThreeIcon;
    public final ImageView ivTabThree;
    public final ImageView thirdTabIcon;
    public final ImageView ivTab3;

    /**
     * Two separate view model fields; this class sets neither of them.
     */
    protected MainActivityViewModel mViewModel;
    protected MainActivityViewModel viewModel;

    /**
     * Views arrive as tab 2, tab 1, tab 4, badge, tab 5, tab 3, not in tab order, so callers must
     * pass them in exactly this order or icons land in the wrong fields.
     */
    protected MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView mTab2Icon
            , ImageView mTab1Icon
            , ImageView mTab4Icon
            , TextView ivNavNotificationBadge
            , ImageView mTab5Icon
            , ImageView mTab3Icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTab2Icon = mTab2Icon;
        this.tabTwoIcon = mTab2Icon;
        this.ivTabTwo = mTab2Icon;
        this.secondTabIcon = mTab2Icon;
        this.ivTab2 = mTab2Icon;
        this.mTab1Icon = mTab1Icon;
        this.tabOneIcon = mTab1Icon;
        this.ivTabOne = mTab1Icon;
        this.firstTabIcon = mTab1Icon;
        this.ivTab1 = mTab1Icon;
        this.mTab4Icon = mTab4Icon;
        this.tabFourIcon = mTab4Icon;
        this.ivTabFour = mTab4Icon;
        this.fourthTabIcon = mTab4Icon;
        this.ivTab4 = mTab4Icon;
        this.mTab5Icon = mTab5Icon;
        this.tabFiveIcon = mTab5Icon;
        this.ivTabFive = mTab5Icon;
        this.fifthTabIcon = mTab5Icon;
        this.ivTab5 = mTab5Icon;
        this.mTab3Icon = mTab3Icon;
        this.tabThreeIcon = mTab3Icon;
        this.ivTabThree = mTab3Icon;
        this.thirdTabIcon = mTab3Icon;
        this.ivTab3 = mTab3Icon;
    }

    /**
     * Declared here so code holding this base type can set the model without knowing the concrete
     * binding.
     */
    public abstract void setViewModel(co.welvanix.ui.home.MainActivityViewModel ViewModel);
}
