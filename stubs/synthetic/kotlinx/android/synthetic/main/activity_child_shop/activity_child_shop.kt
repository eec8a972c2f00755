// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_child_shop:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_child_shop

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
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

val Activity.bannerListLayout: ConstraintLayout get() = findViewById(R.id.bannerListLayout)
val Fragment.bannerListLayout: ConstraintLayout get() = view!!.findViewById(R.id.bannerListLayout)
val View.bannerListLayout: ConstraintLayout get() = findViewById(R.id.bannerListLayout)
val Dialog.bannerListLayout: ConstraintLayout get() = findViewById(R.id.bannerListLayout)

val Activity.clProgreesText: ConstraintLayout get() = findViewById(R.id.clProgreesText)
val Fragment.clProgreesText: ConstraintLayout get() = view!!.findViewById(R.id.clProgreesText)
val View.clProgreesText: ConstraintLayout get() = findViewById(R.id.clProgreesText)
val Dialog.clProgreesText: ConstraintLayout get() = findViewById(R.id.clProgreesText)

val Activity.clProgressLoadMore: ConstraintLayout get() = findViewById(R.id.clProgressLoadMore)
val Fragment.clProgressLoadMore: ConstraintLayout get() = view!!.findViewById(R.id.clProgressLoadMore)
val View.clProgressLoadMore: ConstraintLayout get() = findViewById(R.id.clProgressLoadMore)
val Dialog.clProgressLoadMore: ConstraintLayout get() = findViewById(R.id.clProgressLoadMore)

val Activity.clShopReward: ConstraintLayout get() = findViewById(R.id.clShopReward)
val Fragment.clShopReward: ConstraintLayout get() = view!!.findViewById(R.id.clShopReward)
val View.clShopReward: ConstraintLayout get() = findViewById(R.id.clShopReward)
val Dialog.clShopReward: ConstraintLayout get() = findViewById(R.id.clShopReward)

val Activity.frameProgress: FrameLayout get() = findViewById(R.id.frameProgress)
val Fragment.frameProgress: FrameLayout get() = view!!.findViewById(R.id.frameProgress)
val View.frameProgress: FrameLayout get() = findViewById(R.id.frameProgress)
val Dialog.frameProgress: FrameLayout get() = findViewById(R.id.frameProgress)

val Activity.indicator: CircleIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: CircleIndicator get() = view!!.findViewById(R.id.indicator)
val View.indicator: CircleIndicator get() = findViewById(R.id.indicator)
val Dialog.indicator: CircleIndicator get() = findViewById(R.id.indicator)

val Activity.iv_Shop_Arrow: ImageView get() = findViewById(R.id.iv_Shop_Arrow)
val Fragment.iv_Shop_Arrow: ImageView get() = view!!.findViewById(R.id.iv_Shop_Arrow)
val View.iv_Shop_Arrow: ImageView get() = findViewById(R.id.iv_Shop_Arrow)
val Dialog.iv_Shop_Arrow: ImageView get() = findViewById(R.id.iv_Shop_Arrow)

val Activity.pbLoadMore: ProgressBar get() = findViewById(R.id.pbLoadMore)
val Fragment.pbLoadMore: ProgressBar get() = view!!.findViewById(R.id.pbLoadMore)
val View.pbLoadMore: ProgressBar get() = findViewById(R.id.pbLoadMore)
val Dialog.pbLoadMore: ProgressBar get() = findViewById(R.id.pbLoadMore)

val Activity.planoShopProducts: RecyclerView get() = findViewById(R.id.planoShopProducts)
val Fragment.planoShopProducts: RecyclerView get() = view!!.findViewById(R.id.planoShopProducts)
val View.planoShopProducts: RecyclerView get() = findViewById(R.id.planoShopProducts)
val Dialog.planoShopProducts: RecyclerView get() = findViewById(R.id.planoShopProducts)

val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Fragment.scrollView: NestedScrollView get() = view!!.findViewById(R.id.scrollView)
val View.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Dialog.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)

val Activity.tv_search: EditText get() = findViewById(R.id.tv_search)
val Fragment.tv_search: EditText get() = view!!.findViewById(R.id.tv_search)
val View.tv_search: EditText get() = findViewById(R.id.tv_search)
val Dialog.tv_search: EditText get() = findViewById(R.id.tv_search)

val Activity.tvCategoryTitle: TextView get() = findViewById(R.id.tvCategoryTitle)
val Fragment.tvCategoryTitle: TextView get() = view!!.findViewById(R.id.tvCategoryTitle)
val View.tvCategoryTitle: TextView get() = findViewById(R.id.tvCategoryTitle)
val Dialog.tvCategoryTitle: TextView get() = findViewById(R.id.tvCategoryTitle)

val Activity.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)
val Fragment.tvSelectedCategory: TextView get() = view!!.findViewById(R.id.tvSelectedCategory)
val View.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)
val Dialog.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)

val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Fragment.viewPager: ViewPager2 get() = view!!.findViewById(R.id.viewPager)
val View.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Dialog.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
