// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_shop:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.viewPager.CircleIndicator

/**
 * A missing view makes these non-null getters throw, and nothing is cached;
 * kotlin-android-extensions kept found views in a per-Activity cache and returned null for an
 * absent id.
 */
val Activity.ciProducts: CircleIndicator get() = findViewById(R.id.ciProducts)

val Activity.clBanner: ConstraintLayout get() = findViewById(R.id.clBanner)

val Activity.clFilter: ConstraintLayout get() = findViewById(R.id.clFilter)

val Activity.clOrderHistory: ConstraintLayout get() = findViewById(R.id.clOrderHistory)

val Activity.clRequests: ConstraintLayout get() = findViewById(R.id.clRequests)

val Activity.cltBannerLoader: ConstraintLayout get() = findViewById(R.id.cltBannerLoader)

val Activity.cltLoading: ConstraintLayout get() = findViewById(R.id.cltLoading)

val Activity.cltNoProduct: ConstraintLayout get() = findViewById(R.id.cltNoProduct)

val Activity.flWishlistCount: FrameLayout get() = findViewById(R.id.flWishlistCount)

val Activity.nsvShop: NestedScrollView get() = findViewById(R.id.nsvShop)

val Activity.rvProductList: RecyclerView get() = findViewById(R.id.rvProductList)

val Activity.rvProductsLoading: RecyclerView get() = findViewById(R.id.rvProductsLoading)

val Activity.tv_search: EditText get() = findViewById(R.id.tv_search)

val Activity.tvFilter: TextView get() = findViewById(R.id.tvFilter)

val Activity.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)

val Activity.tvWishlistCount: TextView get() = findViewById(R.id.tvWishlistCount)

val Activity.vpProducts: ViewPager2 get() = findViewById(R.id.vpProducts)
