/*
 * Holds the cart screen's state: step and status flags for data binding, shipping and billing
 * address lists with their selected indices, and the address chosen for display or editing.
 * Checkbox handlers write the selection into both the address object and an index LiveData, where
 * -1 means none. Network actions forward to CartRepository with private LiveData that are exposed
 * read-only, and button handlers forward to the navigator, which must be attached before they run.
 */
package co.welvanix.ui.planoshop.cartDetail

import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.ExistingShippingAddress
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.base.BaseViewModel

class CartViewModel(private val cartRepository: CartRepository) : BaseViewModel<CartNavigator>() {
    /**
     * Holds the last value passed to updateStatusCode, starting at 1.
     */
    val quantity = ObservableField(1)
    /**
     * Either 0, 1 or 2, as set by updateStatusCode.
     */
    val statusCode = ObservableField(0)
    /** The cart content layout is shown while this is set. */
    val contentVisible = ObservableBoolean(true)
    /**
     * Holds the index of the last checked box, or -1 after any uncheck; it has no value until the
     * first check.
     */
    val selectedShippingIndex = MutableLiveData<Int>()
    val selectedBillingIndex = MutableLiveData<Int>()
    val shippingAddresses = MutableLiveData<MutableList<ExistingShippingAddress>>()
    val billingAddresses = MutableLiveData<MutableList<ExistingShippingAddress>>()
    val selectedShippingAddress = MutableLiveData<ExistingShippingAddress>()
    /**
     * Becomes 1 after selectShippingAddress and 2 after selectBillingAddress.
     */
    val addressType = MutableLiveData(1)

    val selectedAddress = MutableLiveData<ExistingShippingAddress>()

    /**
     * Created on first use and exposed only through the read-only getter below.
     */
    private val updateAddressDetailsResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    val updateAddressLiveData: LiveData<ApiResponse<BaseResponse>>
        get() = updateAddressDetailsResult

    private val deleteAddressDetailsResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>() }

    val changeAddressLiveData: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>
        get() = deleteAddressDetailsResult

    private val getAddressListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>() }

    val addressListLiveData: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>
        get() = getAddressListResult

    /**
     * Throws if the list is unset or the index is null or out of range.
     */
    fun getShippingAddress(index: Int?): ExistingShippingAddress {
        val list = shippingAddresses.value
        return list!![index!!]

    }

    fun getBillingAddress(index: Int?): ExistingShippingAddress {
        val list = billingAddresses.value
        return list!![index!!]

    }

    /**
     * Copies the checkbox state into the address and the index LiveData. Unchecking any box sets
     * -1, even if another box was the selected one: check 2 gives 2, then unchecking 0 gives -1.
     */
    fun onShippingChecked(position: Int?, v: View) {
        val list = shippingAddresses.value
        val address = list!![position!!]
        address.isSelected = (v as CheckBox).isChecked
        (shippingAddresses.value!! as MutableList<ExistingShippingAddress>)[position] = address
        if (v.isChecked) {
            selectedShippingIndex.value = position
        } else {
            selectedShippingIndex.value = -1
        }
    }

    fun onBillingChecked(position: Int?, v: View) {
        val list = billingAddresses.value
        val address = list!![position!!]
        address.isSelected = (v as CheckBox).isChecked
        (billingAddresses.value!! as MutableList<ExistingShippingAddress>)[position] = address
        if (v.isChecked) {
            selectedBillingIndex.value = position
        } else {
            selectedBillingIndex.value = -1
        }
    }

    /**
     * navigator must already be attached, or the !! throws.
     */
    fun onCheckout() {
        navigator!!.openCheckout()
    }

    fun updateAddressDetails(post: UpdateAddressDetails) {
        cartRepository.updateAddressDetails(post, updateAddressDetailsResult)
    }

    fun onAddAddress() {
        navigator!!.openAddAddress()
    }

    /**
     * Example: i=2 with 3 billing addresses gives 2; i=2 with a null or empty list gives 1; any
     * other i gives 0.
     */
    fun updateStatusCode(i: Int) {
        quantity.set(i)

        if (i == 2 && (billingAddresses.value == null || billingAddresses.value!!.isEmpty())) {
            statusCode.set(1)
        } else if (i == 2 && billingAddresses.value != null && billingAddresses.value!!.isNotEmpty()
        ) {
            statusCode.set(2)
        } else {
            statusCode.set(0)
        }
    }

    fun selectShippingAddress(position: Int?) {
        addressType.value = 1
        selectedAddress.value = shippingAddresses.value!![position!!]
    }

    fun selectBillingAddress(position: Int?) {
        addressType.value = 2
        selectedAddress.value = billingAddresses.value!![position!!]
    }

    fun selectShippingAddressForEdit(position: Int?) {
        selectedShippingAddress.value = shippingAddresses.value!![position!!]
    }

    /**
     * The result lands in deleteAddressDetailsResult and is read through changeAddressLiveData.
     */
    fun changeAddress(post: PostChangeAddress) {
        cartRepository.changeAddress(post, deleteAddressDetailsResult)
    }

    /**
     * Billing addresses are also written into selectedShippingAddress, so editing uses one
     * LiveData for both kinds.
     */
    fun selectBillingAddressForEdit(position: Int?) {
        selectedShippingAddress.value = billingAddresses.value!![position!!]
    }

    fun onSelectAddress() {
        navigator!!.openAddressSelection()
    }

    /**
     * Results are read through addressListLiveData.
     */
    fun fetchAddressList(post:PostGetProductsByCountry) {
        cartRepository.fetchAddressList(post, getAddressListResult)
    }

}
