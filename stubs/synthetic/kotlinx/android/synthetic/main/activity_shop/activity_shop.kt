// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_shop:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.viewPager.CircleIndicator

val Activity.ciProducts: CircleIndicator get() = findViewById(R.id.ciProducts)
val Fragment.ciProducts: CircleIndicator get() = view!!.findViewById(R.id.ciProducts)
val View.ciProducts: CircleIndicator get() = findViewById(R.id.ciProducts)
val Dialog.ciProducts: CircleIndicator get() = findViewById(R.id.ciProducts)

val Activity.clBanner: ConstraintLayout get() = findViewById(R.id.clBanner)
val Fragment.clBanner: ConstraintLayout get() = view!!.findViewById(R.id.clBanner)
val View.clBanner: ConstraintLayout get() = findViewById(R.id.clBanner)
val Dialog.clBanner: ConstraintLayout get() = findViewById(R.id.clBanner)

val Activity.clFilter: ConstraintLayout get() = findViewById(R.id.clFilter)
val Fragment.clFilter: ConstraintLayout get() = view!!.findViewById(R.id.clFilter)
val View.clFilter: ConstraintLayout get() = findViewById(R.id.clFilter)
val Dialog.clFilter: ConstraintLayout get() = findViewById(R.id.clFilter)

val Activity.clOrderHistory: ConstraintLayout get() = findViewById(R.id.clOrderHistory)
val Fragment.clOrderHistory: ConstraintLayout get() = view!!.findViewById(R.id.clOrderHistory)
val View.clOrderHistory: ConstraintLayout get() = findViewById(R.id.clOrderHistory)
val Dialog.clOrderHistory: ConstraintLayout get() = findViewById(R.id.clOrderHistory)

val Activity.clRequests: ConstraintLayout get() = findViewById(R.id.clRequests)
val Fragment.clRequests: ConstraintLayout get() = view!!.findViewById(R.id.clRequests)
val View.clRequests: ConstraintLayout get() = findViewById(R.id.clRequests)
val Dialog.clRequests: ConstraintLayout get() = findViewById(R.id.clRequests)

val Activity.cltBannerLoader: ConstraintLayout get() = findViewById(R.id.cltBannerLoader)
val Fragment.cltBannerLoader: ConstraintLayout get() = view!!.findViewById(R.id.cltBannerLoader)
val View.cltBannerLoader: ConstraintLayout get() = findViewById(R.id.cltBannerLoader)
val Dialog.cltBannerLoader: ConstraintLayout get() = findViewById(R.id.cltBannerLoader)

val Activity.cltLoading: ConstraintLayout get() = findViewById(R.id.cltLoading)
val Fragment.cltLoading: ConstraintLayout get() = view!!.findViewById(R.id.cltLoading)
val View.cltLoading: ConstraintLayout get() = findViewById(R.id.cltLoading)
val Dialog.cltLoading: ConstraintLayout get() = findViewById(R.id.cltLoading)

val Activity.cltNoProduct: ConstraintLayout get() = findViewById(R.id.cltNoProduct)
val Fragment.cltNoProduct: ConstraintLayout get() = view!!.findViewById(R.id.cltNoProduct)
val View.cltNoProduct: ConstraintLayout get() = findViewById(R.id.cltNoProduct)
val Dialog.cltNoProduct: ConstraintLayout get() = findViewById(R.id.cltNoProduct)

val Activity.flWishlistCount: FrameLayout get() = findViewById(R.id.flWishlistCount)
val Fragment.flWishlistCount: FrameLayout get() = view!!.findViewById(R.id.flWishlistCount)
val View.flWishlistCount: FrameLayout get() = findViewById(R.id.flWishlistCount)
val Dialog.flWishlistCount: FrameLayout get() = findViewById(R.id.flWishlistCount)

val Activity.nsvShop: NestedScrollView get() = findViewById(R.id.nsvShop)
val Fragment.nsvShop: NestedScrollView get() = view!!.findViewById(R.id.nsvShop)
val View.nsvShop: NestedScrollView get() = findViewById(R.id.nsvShop)
val Dialog.nsvShop: NestedScrollView get() = findViewById(R.id.nsvShop)

val Activity.rvProductList: RecyclerView get() = findViewById(R.id.rvProductList)
val Fragment.rvProductList: RecyclerView get() = view!!.findViewById(R.id.rvProductList)
val View.rvProductList: RecyclerView get() = findViewById(R.id.rvProductList)
val Dialog.rvProductList: RecyclerView get() = findViewById(R.id.rvProductList)

val Activity.rvProductsLoading: RecyclerView get() = findViewById(R.id.rvProductsLoading)
val Fragment.rvProductsLoading: RecyclerView get() = view!!.findViewById(R.id.rvProductsLoading)
val View.rvProductsLoading: RecyclerView get() = findViewById(R.id.rvProductsLoading)
val Dialog.rvProductsLoading: RecyclerView get() = findViewById(R.id.rvProductsLoading)

val Activity.tv_search: EditText get() = findViewById(R.id.tv_search)
val Fragment.tv_search: EditText get() = view!!.findViewById(R.id.tv_search)
val View.tv_search: EditText get() = findViewById(R.id.tv_search)
val Dialog.tv_search: EditText get() = findViewById(R.id.tv_search)

val Activity.tvFilter: TextView get() = findViewById(R.id.tvFilter)
val Fragment.tvFilter: TextView get() = view!!.findViewById(R.id.tvFilter)
val View.tvFilter: TextView get() = findViewById(R.id.tvFilter)
val Dialog.tvFilter: TextView get() = findViewById(R.id.tvFilter)

val Activity.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)
val Fragment.tvSelectedCategory: TextView get() = view!!.findViewById(R.id.tvSelectedCategory)
val View.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)
val Dialog.tvSelectedCategory: TextView get() = findViewById(R.id.tvSelectedCategory)

val Activity.tvWishlistCount: TextView get() = findViewById(R.id.tvWishlistCount)
val Fragment.tvWishlistCount: TextView get() = view!!.findViewById(R.id.tvWishlistCount)
val View.tvWishlistCount: TextView get() = findViewById(R.id.tvWishlistCount)
val Dialog.tvWishlistCount: TextView get() = findViewById(R.id.tvWishlistCount)

val Activity.vpProducts: ViewPager2 get() = findViewById(R.id.vpProducts)
val Fragment.vpProducts: ViewPager2 get() = view!!.findViewById(R.id.vpProducts)
val View.vpProducts: ViewPager2 get() = findViewById(R.id.vpProducts)
val Dialog.vpProducts: ViewPager2 get() = findViewById(R.id.vpProducts)
