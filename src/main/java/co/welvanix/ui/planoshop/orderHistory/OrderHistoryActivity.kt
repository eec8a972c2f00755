/*
 * Shows the user's shop order history in three sections (current month, previous month, earlier)
 * and opens the detail screen for a tapped order. setDataBinding binds the view model, reads the
 * stored profile and calls loadOrders, which sends the request and observes the result;
 * handleOrderList then fills the three item lists, shows or hides each section and attaches fresh
 * adapters. The clear links empty one section on screen only, and whenever no orders remain the
 * view model's loading3 flag is set, the same flag used when the server returns nothing or fails.
 * Item taps pass through the view model's enabled flag, which onResume turns back on, and onPause
 * reports the time spent since the last resume.
 */
package co.welvanix.ui.planoshop.orderHistory

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.OrderHistoryListItem
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopOrderDetailsResponseModel
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryActivity : BaseActivity(), OrderNavigator {
    /**
     * Maps view ids to views found by getViewById, so each id is searched with findViewById at
     * most once per activity instance once it has been found.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()


    private val orderViewModel by viewModel<OrderViewModel>()
    /**
     * Stay null until handleOrderList handles a successful response with at least one order; the
     * clear handlers dereference them with !! and assume they are set.
     */
    private var currentMonthAdapter: OrderHistoryAdapter? = null
    private var previousMonthAdapter: OrderHistoryAdapter? = null
    private var earlierMonthAdapter: OrderHistoryAdapter? = null
    /**
     * The activity owns these lists and hands the same objects to the adapters, so they are
     * cleared and refilled in place rather than replaced.
     */
    private var currentMonthItems: ArrayList<OrderHistoryListItem> = ArrayList()
    private var previousMonthItems: ArrayList<OrderHistoryListItem> = ArrayList()
    private var earlierMonthItems: ArrayList<OrderHistoryListItem> = ArrayList()
    private var profile: Profile? = null
    private val sessionManager by inject<ProfileDao>()
    /**
     * Lazy, so one Observer instance is reused; LiveData ignores a repeated observe call with the
     * same owner and observer.
     */
    private val orderListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> {
            handleOrderList(it)


        }
    }


    /**
     * Wall-clock milliseconds stamped in onResume and onPause, used only to compute the page time
     * reported in onPause.
     */
    private var resumeTimeMillis: Long = 0
    private var pauseTimeMillis: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_order_history
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, orderViewModel)
        orderViewModel.setNavigator(this)
        // Must run before loadOrders, which reads profile!!.countryId when building the request.
        profile = sessionManager.findFirst()
        loadOrders()

        // Each item the view model emits goes to onOrderClicked, which ignores null.
        orderViewModel.getOrderHistoryItem().observe(this) {
            onOrderClicked(it)


        }

        (getViewById(ResourceIds.tvClearEarlier) as TextView).setOnClickListener {
            onClearEarlierClick()


        }

        (getViewById(ResourceIds.tvClearPrevious) as TextView).setOnClickListener {
            onClearPreviousClick()

        }

        (getViewById(ResourceIds.tvClearCurrent) as TextView).setOnClickListener {
            onClearCurrentClick()

        }

    }

    override fun goBack() {
        finish()
    }

    private fun loadOrders() {
        // Without network only a toast is shown; no request is sent and no observer is registered,
        // so nothing is loaded.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this),
                    getString(R.string.dialog_network_unavailable), this
            )
        } else {


            val request = PostGetProductsByCountry(
                "",
                orderViewModel.preferences.accessToken,
                profile!!.countryId.toString(),
                "Parent",
                "" +
                        orderViewModel.preferences.childId,
                Utils.getDeviceId()
            )
            orderViewModel.fetchOrderList(request)

            // Registered after the fetch starts; LiveData still delivers the latest value to a
            // newly active observer, so an early result is not lost.
            orderViewModel.observeOrderList().observe(this, orderListObserver)
        }
    }


    private fun handleOrderList(response: ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>) {
        // LOADING only toggles the spinner; any other status not listed falls into the empty else
        // branch.
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                orderViewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                orderViewModel.setLoading(false)


                // An errorCode of 0 is the only success case; any other code sets loading3 and
                // toasts the server's message.
                if (response.data!!.errorCode == 0) {


                    val orderList = response.data!!.data!!.planoShopOrderListResponseModel

                    if (orderList == null) {
                        orderViewModel.getLoading3().set(true)
                    } else {
                        orderList.apply {

                            // Example: current null, previous with 2 items, earlier empty leads to
                            // the else branch, where the current and earlier sections become GONE
                            // and only the previous section is shown.
                            if (currentMonthListItems.isNullOrEmpty() && previousMonthListItems.isNullOrEmpty() && earlierMonthListItems.isNullOrEmpty()) {
                                orderViewModel.getLoading3().set(true)
                            } else {
                                orderViewModel.getLoading3().set(false)

                                currentMonthItems.clear()
                                previousMonthItems.clear()
                                earlierMonthItems.clear()

                                // orEmpty lets a null sublist count as empty instead of failing
                                // addAll.
                                currentMonthItems.addAll(currentMonthListItems.orEmpty())
                                previousMonthItems.addAll(previousMonthListItems.orEmpty())
                                earlierMonthItems.addAll(earlierMonthListItems.orEmpty())


                                if (currentMonthItems.isNullOrEmpty()) {
                                    (getViewById(ResourceIds.layoutCurrentMonth) as ConstraintLayout).visibility = View.GONE
                                } else {
                                    (getViewById(ResourceIds.layoutCurrentMonth) as ConstraintLayout).visibility = View.VISIBLE
                                }


                                if (previousMonthItems.isNullOrEmpty()) {
                                    (getViewById(ResourceIds.layoutPreviousMonth) as ConstraintLayout).visibility = View.GONE
                                } else {
                                    (getViewById(ResourceIds.layoutPreviousMonth) as ConstraintLayout).visibility = View.VISIBLE
                                }
                                if (earlierMonthItems.isNullOrEmpty()) {
                                    (getViewById(ResourceIds.layoutEarlierMonth) as ConstraintLayout).visibility = View.GONE
                                } else {
                                    (getViewById(ResourceIds.layoutEarlierMonth) as ConstraintLayout).visibility = View.VISIBLE
                                }

                                // Every successful response builds new adapters, each attached to
                                // its RecyclerView before its items are set.
                                currentMonthAdapter = OrderHistoryAdapter(this@OrderHistoryActivity, orderViewModel)
                                (getViewById(ResourceIds.rvCurrentMonthOrders) as RecyclerView).adapter = currentMonthAdapter
                                currentMonthAdapter!!.setItems(currentMonthItems)

                                previousMonthAdapter = OrderHistoryAdapter(this@OrderHistoryActivity, orderViewModel)
                                (getViewById(ResourceIds.rvPreviousMonthOrders) as RecyclerView).adapter = previousMonthAdapter
                                previousMonthAdapter!!.setItems(previousMonthItems)

                                earlierMonthAdapter = OrderHistoryAdapter(this@OrderHistoryActivity, orderViewModel)
                                (getViewById(ResourceIds.rvEarlierOrders) as RecyclerView).adapter = earlierMonthAdapter
                                earlierMonthAdapter!!.setItems(earlierMonthItems)


                            }
                        }
                    }
                } else {
                    orderViewModel.getLoading3().set(true)

                    Utils.showToast(
                        Toast(this),
                        response.data!!.message, this
                    )
                }


            }

            ApiResponse.Status.ERROR -> {
                orderViewModel.setLoading(false)
                orderViewModel.getLoading3().set(true)
                Utils.showToast(
                    Toast(this),
                        getString(R.string.dialog_error), this
                )

            }

            else -> {
            }
        }
    }


    private fun onOrderClicked(item: OrderHistoryListItem?) {
        if (item == null) {
            return
        }


        // enabled works as a one-shot guard: it is turned off before the detail screen starts, so
        // further taps are ignored until onResume turns it back on.
        if (orderViewModel.enabled!!.get()) {


            if (!Utils.isNetworkAvailable(this)) {
                Utils.showToast(
                    Toast(this),
                        getString(R.string.dialog_network_unavailable), this
                )

                return
            }


            orderViewModel.setEnabled(false)
            val intent = Intent(this, OrderDetailActivity::class.java)
            // Passed as a string built by a template, so a null id would arrive as the text null.
            intent.putExtra("order_id", "${item.id}")
            startActivity(intent)

        }
    }

    /**
     * Empties only the local list and hides the section; loading3 is set only when all three lists
     * are empty. Example: current 3, previous 0, earlier 5; clearing earlier leaves current with 3
     * items, so loading3 is unchanged.
     */
    private fun onClearEarlierClick() {
        earlierMonthItems.clear()
        earlierMonthAdapter!!.setItems(earlierMonthItems)
        (getViewById(ResourceIds.layoutEarlierMonth) as ConstraintLayout).visibility = View.GONE
        // After the clear above, this first check always passes, so only the other two lists
        // decide.
        if (earlierMonthItems.isNullOrEmpty()) {
            if (currentMonthItems.isNullOrEmpty()) {
                if (previousMonthItems.isNullOrEmpty()) {
                    orderViewModel.getLoading3().set(true)
                }
            }
        }
    }

    /**
     * Same as onClearEarlierClick, applied to the previous-month section.
     */
    private fun onClearPreviousClick() {
        previousMonthItems.clear()
        previousMonthAdapter!!.setItems(previousMonthItems)
        (getViewById(ResourceIds.layoutPreviousMonth) as ConstraintLayout).visibility = View.GONE
        if (earlierMonthItems.isNullOrEmpty()) {
            if (currentMonthItems.isNullOrEmpty()) {
                if (previousMonthItems.isNullOrEmpty()) {
                    orderViewModel.getLoading3().set(true)
                }
            }
        }
    }

    /**
     * Same as onClearEarlierClick, applied to the current-month section.
     */
    private fun onClearCurrentClick() {
        currentMonthItems.clear()
        currentMonthAdapter!!.setItems(currentMonthItems)
        (getViewById(ResourceIds.layoutCurrentMonth) as ConstraintLayout).visibility = View.GONE
        if (earlierMonthItems.isNullOrEmpty()) {
            if (currentMonthItems.isNullOrEmpty()) {
                if (previousMonthItems.isNullOrEmpty()) {
                    orderViewModel.getLoading3().set(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The duration is formatted from pause and resume stamps; if the screen is paused before
        // any resume, resumeTimeMillis is still 0.
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this@OrderHistoryActivity,
            "Order History",
            orderViewModel.preferences.childId.toString(), "",
            Utils.formatDuration(pauseTimeMillis, resumeTimeMillis), ""


        )
    }

    override fun onResume() {
        super.onResume()
        // Re-enables item taps after returning from the detail screen and starts a new timing
        // period for the next onPause.
        orderViewModel.setEnabled(true)
        resumeTimeMillis = System.currentTimeMillis()
    }

    // Looks a view up once and caches it; views that are not found are not cached.
    fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
