/*
 * Abstract base for the shop screen binding. Its constructor takes the whole set of shop views
 * from a subclass, passes the binding component, root and local field count to ViewDataBinding,
 * and keeps imageView, container and titleView as public fields. The view model sits in a
 * protected field for subclasses to set and read.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class ShopBinding extends ViewDataBinding {

    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    protected ShopViewModel mViewModel;
    @NonNull
    public final TextView titleView;

    /**
     * The long parameter list fixes the order in which a subclass must pass its views; only three
     * of them are stored here.
     */
    protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, ConstraintLayout clHeader, CircleIndicator categoryIndicator, ProgressBar pbLoadingBanner, ConstraintLayout clAllHome, ImageView imageView, ImageView cartIcon, ImageView wishlistIcon, ConstraintLayout container, ConstraintLayout clLoading, ConstraintLayout clListLoading, ConstraintLayout clChildList, ConstraintLayout clEmptyScreen, ConstraintLayout clSomethingWentWrong, ConstraintLayout clNoInternet, ConstraintLayout clBottom, ProgressBar pbLoading, ProgressBar pbLoadingList, Space space, NestedScrollView listing, RecyclerView rvPredict, Space space10cm, TextView cartDotTextView, TextView wishlistDotTextview, TextView tvBannerPointBalance, TextView titleView, TextView tvNoInternetSubtext, TextView tvPointBalance, EditText etSearch, TextView tvEmptyScreen, TextView tvPoints, ViewPager2 viewPager) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
}
