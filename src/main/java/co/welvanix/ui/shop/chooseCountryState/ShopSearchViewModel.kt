/*
 * Holds the picker's selection state and forwards fetch requests to ShopCountryRepository, which
 * posts results into two private LiveData fields exposed read-only as countryResults and
 * stateResults. One shared countryList backs position lookup for whichever list was loaded last.
 * isCountryMode decides whether selectItem publishes to selectedCountry or selectedState, so the
 * mode must be set before a selection is made.
 */
package co.welvanix.ui.shop.chooseCountryState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.CountryShipping
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.search.SearchCallback

class ShopSearchViewModel(shippingAddressRepository: ShopCountryRepository) :
    BaseViewModel<SearchCallback>() {
    private val shippingRepository: ShopCountryRepository = shippingAddressRepository
    private val countryListResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>()
    }
    private val stateResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>()
    }

    val selectedCountry = MutableLiveData<CountryShipping>()
    val selectedState = MutableLiveData<CountryShipping>()
    val countryList = MutableLiveData<List<CountryShipping>?>()
    /**
     * Country mode is the default until setCountryMode is called.
     */
    private var isCountryMode = true
    private val loading3 = ObservableBoolean(false)


    /**
     * A navigator must have been set before this is called.
     */
    fun cancel(){
        navigator!!.onCancel()
    }

    fun fetchCountries(
        postGetAllByCountry: PostGetProductsByCountry
    ) {
        shippingRepository.fetchProductsByCountry(postGetAllByCountry, countryListResult)
    }

    /**
     * Returns null for a null position or one at or past the end; with three items, position 3
     * gives null. countryList must already hold a list.
     */
    fun getCountryAt(position: Int?): CountryShipping? {
        return if (position == null || countryList.value!!.size <= position)
            null else countryList.value!![position]
    }

    fun fetchStates(
        postState: PostGetProductsByCountry
    ) {
        // States go through the repository's refresh call, not the fetch call used for countries.
        shippingRepository.refreshProductsByCountry(postState, stateResult)
    }

    val countryResults: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        get() = countryListResult
    val stateResults: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        get() = stateResult
    val loading5: ObservableBoolean get() = loading3

    /**
     * The lookup result is forced non-null, so the position must resolve to an item.
     */
    fun selectItem(position: Int?) {
        val address = getCountryAt(position)!!
        if (isCountryMode)
            selectedCountry.value = address
        else
            selectedState.value = address
    }

    fun setCountryMode(moCountryMode: Boolean) {
        this.isCountryMode = moCountryMode
    }
}
