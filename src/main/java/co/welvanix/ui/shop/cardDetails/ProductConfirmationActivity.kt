/*
 * Card-details screen that shows a product passed in the launching intent, sharing it with
 * CardViewModel through data binding. The activity registers itself as the view model's navigator
 * so the view model can close it. It also reports time on screen to AnalyticsTracker by pairing
 * onResume and onPause timestamps.
 */
package co.welvanix.ui.shop.cardDetails

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.responseModels.Products
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductConfirmationActivity : BaseActivity(), CardDetailsView {


    private val viewModel: CardViewModel by viewModel()
    private val cardSetupManager: ProfileDao by inject()

    private var product: Products? = null

    /**
     * Set in onPause and onResume respectively, so their difference spans one visible period.
     */
    private var pauseTimeMillis: Long = 0
    private var resumeTimeMillis: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_card_details
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // Registers this activity as navigator so goBack or finishWithSuccess can be triggered
        // from the view model.
        binding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        cardSetupManager.findFirst()

        // The intent must carry a Products parcelable under "product_id"; the non-null assertions
        // below throw otherwise.
        product = intent.getParcelableExtra("product_id")

        viewModel.getProducts().value = product!!

        // A productId of -1 closes the screen, but only after the product has reached the view
        // model.
        if (product!!.productId == -1L) {
            timber.log.Timber.d("Invalid product id")
            finish()
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Hands RESULT_OK with payment_status "success" back to the caller before closing.
     */
    override fun finishWithSuccess() {
        val data = Intent()
        data.putExtra("payment_status", "success")
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("payment_status", "success")
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onPause() {
        // For example, resume at 1000 ms and pause at 4000 ms gives getDuration(4000, 1000).
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            this,
            "Product Confirmation View",
            viewModel.preferences.getUserId().toString(),
            "",
            Utils.getDuration(pauseTimeMillis, resumeTimeMillis),
            "")

        super.onPause()
    }

    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
    }
}
