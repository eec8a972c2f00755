/*
 * Hosts the four-page guide tour in a ViewPager2 fed by GuideTourPagerAdapter, with a circle
 * indicator, a fading page transformer and a skip button that closes the tour. Each page reports
 * its step through GuideTourListener, which this activity implements itself: steps 0 to 2 advance
 * the pager by one page, and any other step finishes the activity. A page-change callback hides
 * the skip button on the last page, where that page's own done button ends the tour.
 */
package co.welvanix.ui.userSelection.guideTour

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseActivity
import co.welvanix.viewPager.CircleIndicator

import kotlin.math.abs

class GuideTourMainActivity : BaseActivity(),
    GuideTourListener {

    private var listener: GuideTourListener? = null

    override fun getLayoutId() = R.layout.activity_guide_tour_main
    override fun setDataBinding(binding: ViewDataBinding?) {
        // The activity is its own listener, so the !! below cannot fail, and every page receives
        // this same instance.
        listener = this
        // The count of 4 must not exceed the four positions that createFragment handles, or that
        // method throws IllegalStateException.
        val pagerAdapter = GuideTourPagerAdapter(this, 4, listener!!)
        val guidePager = findViewById<ViewPager2>(ViewIds.guidePager)
        guidePager.setPageTransformer(PageTransformer())
        guidePager!!.adapter = pagerAdapter
        findViewById<CircleIndicator>(ViewIds.pageIndicator).setViewPager(guidePager)
        findViewById<TextView>(ViewIds.skipButton).setOnClickListener {
            closeOnClick(it)
        }

        guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // the skip button is hidden on the last page
                if (position == 3)
                    findViewById<TextView>(ViewIds.skipButton).visibility = View.GONE
                else
                    findViewById<TextView>(ViewIds.skipButton).visibility = View.VISIBLE
            }
        })
    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************ //
    // /////////////////////////////////////////// //

    private fun closeOnClick(v: View) {
        finish()
    }


    // /////////////////////////////////////////// //
    // ************ LISTENER METHODS ************* //
    // /////////////////////////////////////////// //

    override fun onStepCompleted(step: Int) {
        if (step == 0 || step == 1 || step == 2) {
            val guidePager = findViewById<ViewPager2>(ViewIds.guidePager)
            // For example, step 1 sent from the second page moves the pager from item 1 to item 2;
            // the move is made relative to the current item, not to the step value.
            guidePager.setCurrentItem(guidePager.currentItem + 1)
        } else {
            finish()
        }
    }


    // /////////////////////////////////////////// //
    // ********* PAGE TRANSFORMER CLASS ********** //
    // /////////////////////////////////////////// //

    class PageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            when {
                // Pages that sit a full width or more off centre are kept invisible.
                position <= -1F || position >= 1F -> {
                    page.translationX = page.width * position
                    page.alpha = 0F
                }
                position == 0F -> {
                    page.translationX = page.width * position
                    page.alpha = 1F
                }
                else -> {
                    // Negating the offset cancels the pager's own sliding, so pages that are
                    // partly on screen stay in place and cross-fade; at position 0.25 the alpha is
                    // 0.75.
                    page.translationX = page.width * -position
                    page.alpha = 1F - abs(position)
                }
            }
        }

    }
}
