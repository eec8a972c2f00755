/*
 * Abstract data-binding base for a shop layout. It holds the ShopViewModel variable for a subclass
 * to set. The subclass passes every view of the layout to the constructor. Of these,
 * descriptionText, profileImage, shopLayout and priceText are kept as public final fields that
 * callers can reach directly. The other arguments, including the progress bars, recycler, scroll
 * view and view pager, are not stored here. bindingComponent, the root view and bindingFieldCount
 * go to ViewDataBinding unchanged.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class PlanoShopFragmentBindingBase extends ViewDataBinding {

    /** Variable - ShopViewModel */
    protected ShopViewModel viewModel;
    /**
     * Each exposed field is final and set once in the constructor, so it always refers to a view
     * of the layout this binding was created for.
     */
    public final TextView descriptionText;

    public final ImageView profileImage;

    public final ConstraintLayout shopLayout;

    public final TextView priceText;

    /**
     * Views are matched by position. There are many ConstraintLayout, TextView and ImageView
     * arguments. Changing their order here without changing the caller still compiles, but it
     * stores the wrong views, for example swapping shopLayout with one of the sub-shop layouts.
     */
    protected PlanoShopFragmentBindingBase(Object bindingComponent,
                                           View view,
                                           int bindingFieldCount,
                                           ImageView backImage,
                                           ConstraintLayout bannerLayout,
                                           ConstraintLayout bannerPointLayout,
                                           CircleIndicator bannerPoint,
                                           TextView descriptionText,
                                           ProgressBar loading,
                                           ConstraintLayout pointsLayout,
                                           ImageView profileImage,
                                           ImageView reports,
                                           ConstraintLayout shopLayout,
                                           ConstraintLayout subShopLayout,
                                           ConstraintLayout subShopLayoutCopy,
                                           ConstraintLayout subShopLayoutCopyOne,
                                           ConstraintLayout subShopLayoutCopyOneCopy,
                                           ConstraintLayout subShopLayoutCopyOneCopyTwo,
                                           ConstraintLayout subShopLayoutCopyOneCopyTwoCopy,
                                           ConstraintLayout subTotalShopLayout,
                                           ProgressBar topLoading,
                                           ProgressBar bottomLoading,
                                           Space top,
                                           NestedScrollView topScrollView,
                                           RecyclerView topShopRecycler,
                                           Space top1,
                                           TextView subPriceText,
                                           TextView subDescriptionText,
                                           TextView priceText,
                                           TextView subPriceTextCopy,
                                           TextView subPriceTextCopyOne,
                                           EditText topItemsEditText,
                                           ImageView topItemsImage,
                                           TextView topItemsText,
                                           TextView topTryAgainText,
                                           ViewPager2 viewPager) {
        // bindingFieldCount sets how many observable fields ViewDataBinding tracks for the
        // subclass.
        super(bindingComponent, view, bindingFieldCount);
        this.descriptionText = descriptionText;
        this.profileImage = profileImage;
        this.shopLayout = shopLayout;
        this.priceText = priceText;
    }
}
