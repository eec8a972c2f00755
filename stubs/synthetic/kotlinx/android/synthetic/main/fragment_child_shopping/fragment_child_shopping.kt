// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_child_shopping:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.fragment_child_shopping

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.viewPager.CircleIndicator
import com.airbnb.lottie.LottieAnimationView

val Activity.child_h_progress_layout: ConstraintLayout get() = findViewById(R.id.child_h_progress_layout)
val Fragment.child_h_progress_layout: ConstraintLayout get() = view!!.findViewById(R.id.child_h_progress_layout)
val View.child_h_progress_layout: ConstraintLayout get() = findViewById(R.id.child_h_progress_layout)
val Dialog.child_h_progress_layout: ConstraintLayout get() = findViewById(R.id.child_h_progress_layout)

val Activity.cl_product_banner: ConstraintLayout get() = findViewById(R.id.cl_product_banner)
val Fragment.cl_product_banner: ConstraintLayout get() = view!!.findViewById(R.id.cl_product_banner)
val View.cl_product_banner: ConstraintLayout get() = findViewById(R.id.cl_product_banner)
val Dialog.cl_product_banner: ConstraintLayout get() = findViewById(R.id.cl_product_banner)

val Activity.cl_reward_points: ConstraintLayout get() = findViewById(R.id.cl_reward_points)
val Fragment.cl_reward_points: ConstraintLayout get() = view!!.findViewById(R.id.cl_reward_points)
val View.cl_reward_points: ConstraintLayout get() = findViewById(R.id.cl_reward_points)
val Dialog.cl_reward_points: ConstraintLayout get() = findViewById(R.id.cl_reward_points)

val Activity.indicator: CircleIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: CircleIndicator get() = view!!.findViewById(R.id.indicator)
val View.indicator: CircleIndicator get() = findViewById(R.id.indicator)
val Dialog.indicator: CircleIndicator get() = findViewById(R.id.indicator)

val Activity.iv_lottie_milestone: LottieAnimationView get() = findViewById(R.id.iv_lottie_milestone)
val Fragment.iv_lottie_milestone: LottieAnimationView get() = view!!.findViewById(R.id.iv_lottie_milestone)
val View.iv_lottie_milestone: LottieAnimationView get() = findViewById(R.id.iv_lottie_milestone)
val Dialog.iv_lottie_milestone: LottieAnimationView get() = findViewById(R.id.iv_lottie_milestone)

val Activity.ll_no_product: LinearLayout get() = findViewById(R.id.ll_no_product)
val Fragment.ll_no_product: LinearLayout get() = view!!.findViewById(R.id.ll_no_product)
val View.ll_no_product: LinearLayout get() = findViewById(R.id.ll_no_product)
val Dialog.ll_no_product: LinearLayout get() = findViewById(R.id.ll_no_product)

val Activity.nest_scroll_parent: NestedScrollView get() = findViewById(R.id.nest_scroll_parent)
val Fragment.nest_scroll_parent: NestedScrollView get() = view!!.findViewById(R.id.nest_scroll_parent)
val View.nest_scroll_parent: NestedScrollView get() = findViewById(R.id.nest_scroll_parent)
val Dialog.nest_scroll_parent: NestedScrollView get() = findViewById(R.id.nest_scroll_parent)

val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Fragment.progress_bar: ProgressBar get() = view!!.findViewById(R.id.progress_bar)
val View.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Dialog.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)

val Activity.progress_layout: ConstraintLayout get() = findViewById(R.id.progress_layout)
val Fragment.progress_layout: ConstraintLayout get() = view!!.findViewById(R.id.progress_layout)
val View.progress_layout: ConstraintLayout get() = findViewById(R.id.progress_layout)
val Dialog.progress_layout: ConstraintLayout get() = findViewById(R.id.progress_layout)

val Activity.rv_products: RecyclerView get() = findViewById(R.id.rv_products)
val Fragment.rv_products: RecyclerView get() = view!!.findViewById(R.id.rv_products)
val View.rv_products: RecyclerView get() = findViewById(R.id.rv_products)
val Dialog.rv_products: RecyclerView get() = findViewById(R.id.rv_products)

val Activity.tv_product_title: TextView get() = findViewById(R.id.tv_product_title)
val Fragment.tv_product_title: TextView get() = view!!.findViewById(R.id.tv_product_title)
val View.tv_product_title: TextView get() = findViewById(R.id.tv_product_title)
val Dialog.tv_product_title: TextView get() = findViewById(R.id.tv_product_title)

val Activity.tv_search: EditText get() = findViewById(R.id.tv_search)
val Fragment.tv_search: EditText get() = view!!.findViewById(R.id.tv_search)
val View.tv_search: EditText get() = findViewById(R.id.tv_search)
val Dialog.tv_search: EditText get() = findViewById(R.id.tv_search)

val Activity.tvNext: TextView get() = findViewById(R.id.tvNext)
val Fragment.tvNext: TextView get() = view!!.findViewById(R.id.tvNext)
val View.tvNext: TextView get() = findViewById(R.id.tvNext)
val Dialog.tvNext: TextView get() = findViewById(R.id.tvNext)

val Activity.vp_banner: ViewPager2 get() = findViewById(R.id.vp_banner)
val Fragment.vp_banner: ViewPager2 get() = view!!.findViewById(R.id.vp_banner)
val View.vp_banner: ViewPager2 get() = findViewById(R.id.vp_banner)
val Dialog.vp_banner: ViewPager2 get() = findViewById(R.id.vp_banner)
