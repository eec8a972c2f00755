/*
 * Holds state for the order-history screens. It forwards detail and list requests to the
 * repository and exposes their raw results as LiveData. It also keeps the history entry the
 * adapter reports as tapped and a prepared OrderDetail. processOrderDetails rewrites an
 * OrderDetail's fields in place into display form, then publishes it through orderDetails.
 */
package co.welvanix.ui.planoshop.orderHistory

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetOrderDetail
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.OrderDetail
import co.welvanix.backend.responseModels.OrderHistoryListItem
import co.welvanix.backend.responseModels.ResponsePlanoShopOrderDetailsResponseModel
import co.welvanix.base.BaseViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Order View Model
 */
class OrderViewModel(private val startChildModeRepository: OrderRepository) :
    BaseViewModel<OrderNavigator>() {
    private val orderHistoryItem: MutableLiveData<OrderHistoryListItem> = MutableLiveData()
    private val loading2 = ObservableBoolean()

    private var orderDetails: MutableLiveData<OrderDetail> = MutableLiveData()

    /**
     * Created on first access, whether from fetchOrderDetails or observeOrderDetails, so the fetch
     * and its observers share one instance.
     */
    private val getOrderDetailsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>>()
    }

    private val getOrderListResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>>()
    }

    fun onBackPressed() {
        // The navigator must already be attached, otherwise the non-null assertion throws.
        navigator!!.goBack()
    }

    fun fetchOrderDetails(post: PostGetOrderDetail) {
        startChildModeRepository.fetchOrderDetails(post, getOrderDetailsResult)
    }

    fun getOrderDetails(): MutableLiveData<OrderDetail> {
        return orderDetails
    }

    fun processOrderDetails(orderDetails: OrderDetail) {
        // Same conversion as the adapter: the timestamp is moved into the device's default zone
        // and formatted as local time with an AM/PM marker.
        val dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ").withZoneUTC()
        val dateTime =
            DateTime(dtf.parseDateTime(orderDetails.createdOn), DateTimeZone.getDefault())
        val localDateTime = dateTime.toLocalDateTime()
        orderDetails.createdOn = localDateTime.toString("dd.MM.yyyy hh:mm a")
        // A missing phone becomes "-", so the address block built below shows "-" rather than the
        // text "null".
        orderDetails.shippingAddress!!.phone = if (orderDetails.shippingAddress!!.phone == null) {
            "-"
        } else {
            "${orderDetails.shippingAddress!!.phone}"
        }
        // Overwrites addressLine1 with a block of contact name, phone and both address lines, with
        // each of the first three lines ending in a space before its newline.
        orderDetails.shippingAddress!!.addressLine1 =
            "${orderDetails.shippingAddress!!.contactName} \n${orderDetails.shippingAddress!!.phone} \n${orderDetails.shippingAddress!!.addressLine1} \n${orderDetails.shippingAddress!!.addressLine2}"
        // For example, an id of 42 yields the note "ID42".
        orderDetails.orderNote = "ID" + orderDetails.id

        // Maps the status text to a flag: 0 when "fail" appears in it in any case, otherwise 1,
        // matching the adapter's red or green badge.
        if (orderDetails.orderStatusString!!.contains("fail", true)) {
            orderDetails.orderStatus = 0
        } else {
            orderDetails.orderStatus = 1
        }

        // Only the first item is checked, and its total must equal 0.0 exactly for it to show
        // "FREE".
        if (orderDetails.orderItems!![0].total.equals(0.0)) {
            orderDetails.orderItems!![0].totalString = "FREE"
        }
        // Uses setValue, which LiveData only allows on the main thread.
        this.orderDetails.value = orderDetails
    }

    fun observeOrderDetails(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> {
        return getOrderDetailsResult
    }

    fun fetchOrderList(post: PostGetProductsByCountry) {
        startChildModeRepository.fetchOrderList(post, getOrderListResult)
    }

    fun observeOrderList(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>> {
        return getOrderListResult
    }

    fun getOrderHistoryItem(): MutableLiveData<OrderHistoryListItem> {
        return orderHistoryItem
    }

    fun getLoading3(): ObservableBoolean {
        return loading2
    }
}
