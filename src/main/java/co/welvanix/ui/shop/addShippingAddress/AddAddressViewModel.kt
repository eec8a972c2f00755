/*
 * Backs an address form screen. validateForm turns the typed fields into an AddAddressFormState
 * and publishes it on formState. The change, update, country and state calls pass a post model to
 * ShopCountryRepository together with a LiveData that belongs to this view model. The screen reads
 * each of those LiveData through a matching getter, so it can observe before or after the request
 * starts. Country picking and saving are handed back to the screen through AddAddressNavigator.
 */
package co.welvanix.ui.shop.addShippingAddress

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.shop.chooseCountryState.ShopCountryRepository

class AddAddressViewModel(private val shippingAddressRepository: ShopCountryRepository) :
    BaseViewModel<AddAddressNavigator>() {

    private val mutableFormState = MutableLiveData<AddAddressFormState>()
    val formState: LiveData<AddAddressFormState> = mutableFormState
    private var billingSameAsShipping =
        ObservableField<Boolean>()
    private var isLoading = ObservableField(false)

    /**
     * Returns the same ObservableField as isLoading, so a write through loading4 changes the
     * private field.
     */
    val loading4: ObservableField<Boolean>
        get() = isLoading

    /**
     * Returns the same field as billingSameAsShipping, which starts with no value (null) until
     * something sets it.
     */
    val billingAddressSame: ObservableField<Boolean>
        get() = billingSameAsShipping

    /** Set by the screen: whether the form last validated, and whether the terms box is checked. */
    private val isFormValid = ObservableField(false)
    private val isTermsChecked = ObservableField(false)
    fun getIsFormValid(): ObservableField<Boolean> = isFormValid
    fun getIsTermsChecked(): ObservableField<Boolean> = isTermsChecked

    /**
     * The checks run in a fixed order, and only the first empty field gets an error. For example,
     * name "Ann", phoneNumber "" and city null give a state with just the phoneNumber error. The
     * city error would show only after the earlier fields are filled.
     */
    fun validateForm(
        name: String?,
        phoneNumber: String?,
        houseNumber: String?,
        country: String?,
        city: String?,
        moveToNext: Boolean
    ) {
        // TextUtils.isEmpty treats both null and "" as empty. A whitespace-only value such as " "
        // has length 1 and passes. Each branch sets a fresh state object, so errors from an
        // earlier call are cleared.
        when {
            TextUtils.isEmpty(name) -> {
                mutableFormState.value = AddAddressFormState(name = R.string.error_message_name_01, moveToNext = moveToNext)
            }

            TextUtils.isEmpty(phoneNumber)  -> {
                mutableFormState.value = AddAddressFormState(phoneNumber = R.string.error_message_phone_02, moveToNext = moveToNext)
            }

            TextUtils.isEmpty(houseNumber) -> {
                mutableFormState.value = AddAddressFormState(houseNumber = R.string.error_message_addr_01, moveToNext = moveToNext)
            }

            TextUtils.isEmpty(country) -> {
                mutableFormState.value = AddAddressFormState(country = R.string.error_message_country_residence_required, moveToNext = moveToNext)
            }

            TextUtils.isEmpty(city) -> {
                mutableFormState.value = AddAddressFormState(city = R.string.error_message_city_residence_required, moveToNext = moveToNext)
            }

            else -> {
                // moveToNext is passed on with every state, so a submit (true) can flag the failing
                // field while live validation (false) does not.
                mutableFormState.value =
                    AddAddressFormState(
                        isDataValid = true,
                        moveToNext = moveToNext
                    )
            }
        }
    }

    /**
     * Created lazily on first access, whether through changeAddressDetails or the getter. Both
     * reach the same instance, so an observer added first still sees the result.
     */
    private val changeAddressDetailsResult by lazy{ MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>()

    }
    fun changeAddressDetails(post: PostChangeAddress) =
            shippingAddressRepository.changeAddress(post,changeAddressDetailsResult)

    fun getChangeAddressDetailsLiveData(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>> = changeAddressDetailsResult


    /**
     * navigator!! throws a NullPointerException if no navigator is attached, so this must run only
     * after the screen has set one.
     */
    fun selectCountry(type: String) {
        navigator!!.onCountrySelected(type)
    }

    /**
     * Country and state lookups take the same post type but write to separate LiveData. Results
     * from one therefore never reach observers of the other.
     */
    private val getCountryListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }

    fun fetchCountryList(post: PostGetProductsByCountry) =
        shippingAddressRepository.fetchProductsByCountry(post,getCountryListResult)

    fun getCountryListLiveData(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> = getCountryListResult

    private val getStateResult by lazy{ MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }

    /**
     * Uses refreshProductsByCountry, whereas fetchCountryList uses fetchProductsByCountry.
     */
    fun fetchStates(post: PostGetProductsByCountry) =
        shippingAddressRepository.refreshProductsByCountry(post,getStateResult)

    fun getStateLiveData(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> = getStateResult

    /**
     * Lazy like the other results. It carries a plain BaseResponse, unlike the change call's
     * DataEnvelope of an address list.
     */
    private val updateAddressDetailsResult by lazy{ MutableLiveData<ApiResponse<BaseResponse>>()

    }
    fun updateAddressDetails(post: UpdateAddressDetails) =
            shippingAddressRepository.updateAddress(post,updateAddressDetailsResult)

    fun getUpdateAddressDetailsLiveData(): LiveData<ApiResponse<BaseResponse>> = updateAddressDetailsResult

    /**
     * Makes no request itself: it only calls openBox on the navigator, which must be attached, as
     * with selectCountry.
     */
    fun saveAddress() {
        navigator!!.openBox()
    }
}
