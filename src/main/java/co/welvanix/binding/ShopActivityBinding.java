/*
 * Abstract data-binding base for the shop screen. A concrete subclass passes every inflated view
 * to the constructor. Three of those views are kept as public fields for screen code, along with a
 * protected view model slot.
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

import co.welvanix.ui.planoshop.RoundCornerLayout;
import co.welvanix.ui.planoshop.ShopViewModel;
import co.welvanix.viewPager.CircleIndicator;

public abstract class ShopActivityBinding extends ViewDataBinding {
	protected ShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, ConstraintLayout buttonLayout, ConstraintLayout categoryList, CircleIndicator circleIndicator, ProgressBar commonProgressBar, ConstraintLayout constraintLayout, ImageView constraintLayoutImages, ImageView coverImage, ConstraintLayout flAd, ConstraintLayout flAdsView, ConstraintLayout flAdsView1, ConstraintLayout flAdsView2, ConstraintLayout flAdsView3, ConstraintLayout flAdsView4, ConstraintLayout flAdsView5, ProgressBar image, ProgressBar image1, Space imageView, NestedScrollView orderList, RecyclerView profile, RoundCornerLayout profileDetails, Space profileImg, TextView progressIndicator, TextView recyclerView, TextView sliderProgressbar, TextView spendPoints, TextView textView2, EditText textView23, TextView textView3, TextView textView8, ViewPager2 textView9) {
		// The local field count sizes the observer slots the subclass may register.
		super(_bindingComponent, _root, _localFieldCount);
		// Only constraintLayoutImages, flAd and sliderProgressbar are kept, as imageView,
		// container and titleText.
		this.imageView = constraintLayoutImages;
		this.container = flAd;
		this.titleText = sliderProgressbar;
	}
	
	public final ImageView imageView;

	public final ConstraintLayout container;
	public final TextView titleText;
	
	/**
	 * Protected so the subclass can store the view model and read it while binding; null until
	 * assigned.
	 */
	protected ShopViewModel viewModel;

}
