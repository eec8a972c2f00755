/*
 * Ends the purchase flow with a confirmation screen that always reports success. Both the
 * navigator's finishWithSuccess and the back button finish with RESULT_OK and payment_status
 * "success". ProductCardDetailsActivity forwards that status to its own caller. Time from resume
 * to pause is logged as page time.
 */
package co.welvanix.ui.shop.cardDetails

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductChildConfirmationActivity : BaseActivity(),CardDetailsView {


    private val cardViewModel: CardViewModel by viewModel()
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0


    override fun getLayoutId() = R.layout.activity_child_confirmation

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id that receives the view model
        binding!!.setVariable(7, cardViewModel)
        cardViewModel.setNavigator(this)
    }


    override fun goBack() {
        onBackPressed()
    }

    override fun finishWithSuccess() {
        val intent = Intent()
        intent.putExtra("payment_status", "success")//Selected key with value
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * super is not called, so going back also returns the success result instead of cancelling.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("payment_status", "success")//Selected key with value
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The duration runs from the last onResume to this pause and is logged under "Product Child
     * Confirmation View".
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            this,
            pageId = "Product Child Confirmation View",
            parentID = cardViewModel.preferences.profileId.toString(),
            childID = "",
            duration = Utils.formatDuration(pauseTime,resumeTime),
            from = "")
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }
}
