/*
 * Shows one shop order's details. After binding, it loads the stored profile, checks connectivity,
 * builds a detail request from preferences, the "order_id" extra and the profile's country, and
 * observes the response. Loading, success and error states switch the view model's loading flag. A
 * success envelope with error code 0 passes the order detail to the view model, whose
 * getOrderDetails LiveData fills binding variable 1. On each pause, time on the page since the
 * last resume is sent to analytics.
 */
package co.welvanix.ui.planoshop.orderHistory

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetOrderDetail
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopOrderDetailsResponseModel
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailActivity : BaseActivity(), OrderNavigator {

    override fun getLayoutId() = R.layout.activity_order_detail

    private val session : ProfileDao by inject()
    private val viewModel   : OrderViewModel by viewModel()
    private var profile  : Profile? = null

    /**
     * Held as one instance, so repeated observe calls with this activity as owner register it only
     * once.
     */
    private val orderListObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> { handleOrderResponse(it) }
    }
    /**
     * Both are wall-clock milliseconds from System.currentTimeMillis, set in onResume and onPause.
     */
    private var resumedAt:Long = 0
    private var pausedAt:Long = 0

    override fun setDataBinding(binding: ViewDataBinding?) {



        // Binding variable ids: 7 is the view model, 1 is the order detail
        binding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        // Must run before loadOrderDetail, which reads this profile's countryId for the request.
        profile = session.findFirst()

        // Null emissions are skipped, so the binding keeps the last non-null detail.
        viewModel.getOrderDetails().observe(this, Observer {

            it?.let {
                binding.setVariable(1, it )
            }

        })

        loadOrderDetail()
    }

    private fun loadOrderDetail()
    {
        when{

            !Utils.isNetworkAvailable(this) ->{
                Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)

            }

            else ->{
                // Requires an "order_id" extra and a stored profile; without either, the forced
                // unwraps throw.
                viewModel.fetchOrderDetails(PostGetOrderDetail(
                    accessToken = viewModel.preferences.accessToken,
                    parentId = viewModel.preferences.userId.toString(),
                    orderId = intent.getStringExtra("order_id")!!,
                    userType = "Parent",
                    countryResidence = "${profile!!.countryId}"
                ))


                // With this activity as owner, responses are delivered only while it is at least
                // started.
                viewModel.observeOrderDetails().observe(this, orderListObserver)

            }

        }

    }


    private fun handleOrderResponse(it: ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>) {

        when (it.status) {

            ApiResponse.Status.LOADING -> viewModel.setLoading(true)

            ApiResponse.Status.SUCCESS -> {

               viewModel.
                    setLoading(false)



                when{

                    // Error code 0 means success. Any other code shows the server's message and
                    // leaves the screen open.
                    it.data!!.errorCode == 0 ->{

                        when{
                            it.data!!.data!!.planoShopOrderDetailsResponseModel!!.orderDetail != null ->{


                                viewModel.processOrderDetails(it.data!!.data!!.planoShopOrderDetailsResponseModel!!.orderDetail!!)


                            }

                            else ->{

                                // A successful response without an order detail closes the screen
                                // instead of showing empty fields.
                                finish()

                            }
                        }
                    }

                    else -> {

                        Utils.showToast(Toast(this), it.data!!.message, this)
                    }
                }

            }

            // Errors show only the generic dialog_error text, not any server message.
            ApiResponse.Status.ERROR -> {

                viewModel.setLoading(false)

                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)

            }

        }

    }

    /**
     * Navigator callback that the view model can use to close this screen.
     */
    override fun goBack() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // For example, a resume at 10,000 ms and a pause at 25,000 ms span 15,000 ms. The pause
        // time is passed to formatDuration before the resume time.
        pausedAt = System.currentTimeMillis()
        AnalyticsTracker.shared
            .trackPageTime(
                this,
                "Order Detail",
                viewModel.preferences.userId.toString(), "",
                Utils.formatDuration(pausedAt, resumedAt), "")
    }

    override fun onResume() {
        super.onResume()
        resumedAt = System.currentTimeMillis()
    }
}
