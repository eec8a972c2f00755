// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_child_shop:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_child_shop

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.viewPager.CircleIndicator

/**
 * Each getter here calls findViewById on every read and throws when the Activity holds no view
 * with that id, whereas kotlin-android-extensions cached each found view and gave null for a
 * missing one.
 */
val Activity.bannerListLayout: ConstraintLayout get() = findViewById(R.id.bannerListLayout)

val Activity.clProgreesText: ConstraintLayout get() = findViewById(R.id.clProgreesText)

val Activity.clProgressLoadMore: ConstraintLayout get() = findViewById(R.id.clProgressLoadMore)

val Activity.clShopReward: ConstraintLayout get() = findViewById(R.id.clShopReward)

val Activity.frameProgress: FrameLayout get() = findViewById(R.id.frameProgress)

val Activity.indicator: CircleIndicator get() = findViewById(R.id.indicator)

val Activity.iv_Shop_Arrow: ImageView get() = findViewById(R.id.iv_Shop_Arrow)

val Activity.pbLoadMore: ProgressBar get() = findViewById(R.id.pbLoadMore)

val Activity.planoShopProducts: RecyclerView get() = findViewById(R.id.planoShopProducts)

val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)

val Activity.tv_search: EditText get() = findViewById(R.id.tv_search)

val Activity.tvCategoryTitle: TextView get() = findViewById(R.id.tvCategoryTitle)

val Activity.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)

val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
