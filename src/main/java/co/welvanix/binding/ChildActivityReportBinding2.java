/*
 * Abstract data binding base for the child activity report screen. A subclass passes in the views
 * of the inflated layout, already cast to their widget types. The constructor hands the binding
 * component, root and observable slot count to ViewDataBinding. It then keeps the report card and
 * the share and print buttons as public fields. The class declares a protected view model
 * reference but never assigns it.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChildActivityReportBinding2 extends ViewDataBinding {

    public final CardView reportCard;
    /**
     * This class never sets this field, so it stays null until something outside this class
     * assigns it.
     */
    protected ChildActivityReportViewModel viewModel;
    public final ImageView ivShareButton;
    public final ImageView ivPrintButton;

    /**
     * Many arguments share a type, such as the TextViews and the five ViewPager2s. The caller's
     * order must match this list exactly, because a swapped pair compiles and silently binds the
     * wrong view.
     */
    protected ChildActivityReportBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView kidsAgeValueTextView
            , TextView kidsNameTextView
            , TextView reportDateTextView
            , ImageView ivShareButton
            , ImageView ivPrintButton
            , ImageView ivSettingsButton
            , LottieAnimationView loading
            , ImageView ivSelectChildButton
            , CardView reportCard
            , LinearLayout ratingsLinearLayout
            , LinearLayout tourFrame
            , CardView cardViewRatingsTo5th
            , CardView cardViewRatingsToR
            , RelativeLayout loadingLayout
            , CardView genderView
            , CardView numberOfTeethView
            , CardView playDurationView
            , TextView genderTextView
            , TextView numberOfTeethTextView
            , TextView playDurationTextView
            , TextView ratingsTextViewLNR
            , TextView ratingsTextViewPicPlay
            , TextView ratingsTextViewRBar
            , TextView ratingsTextViewRR
            , TextView sexTextViewLNR
            , TextView sexTextViewPicPlay
            , TextView sexTextViewRBar
            , TextView sexTextViewRR
            , TextView summaryTextViewLNR
            , TextView summaryTextViewPicPlay
            , TextView summaryTextViewRBar
            , TextView summaryTextViewRR
            , Guideline topGuideLine
            , ViewPager2 viewPager1
            , ViewPager2 viewPager2
            , ViewPager2 viewPager3
            , ViewPager2 viewPager4
            , ViewPager2 viewPager5
            , TextView textView4
    ) {
        // This call must come first, because ViewDataBinding's constructor records the root view
        // and the number of local observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareButton = ivShareButton;
        this.ivPrintButton = ivPrintButton;
        this.reportCard = reportCard;
    }
}
