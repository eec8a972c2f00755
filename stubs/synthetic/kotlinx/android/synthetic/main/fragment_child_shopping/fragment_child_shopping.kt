// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_child_shopping:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_child_shopping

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

val Fragment.child_h_progress_layout: ConstraintLayout get() = view!!.findViewById(R.id.child_h_progress_layout)

val Fragment.cl_product_banner: ConstraintLayout get() = view!!.findViewById(R.id.cl_product_banner)

val Fragment.cl_reward_points: ConstraintLayout get() = view!!.findViewById(R.id.cl_reward_points)

val Fragment.indicator: CircleIndicator get() = view!!.findViewById(R.id.indicator)

val Fragment.iv_lottie_milestone: LottieAnimationView get() = view!!.findViewById(R.id.iv_lottie_milestone)

val Fragment.ll_no_product: LinearLayout get() = view!!.findViewById(R.id.ll_no_product)

val Fragment.nest_scroll_parent: NestedScrollView get() = view!!.findViewById(R.id.nest_scroll_parent)

val Fragment.progress_bar: ProgressBar get() = view!!.findViewById(R.id.progress_bar)

val Fragment.progress_layout: ConstraintLayout get() = view!!.findViewById(R.id.progress_layout)

val Fragment.rv_products: RecyclerView get() = view!!.findViewById(R.id.rv_products)

val Fragment.tv_product_title: TextView get() = view!!.findViewById(R.id.tv_product_title)

val Fragment.tv_search: EditText get() = view!!.findViewById(R.id.tv_search)

val Fragment.tvNext: TextView get() = view!!.findViewById(R.id.tvNext)

/** Null once the fragment has no view, as the generated accessor was: the banner timer reads it after that. */
val Fragment.vp_banner get() = FragmentViews.find<ViewPager2>(this, R.id.vp_banner)
