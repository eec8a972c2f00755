/*
 * Holds the search screen's mode and selections, and forwards loads and searches to
 * SearchRepository, whose list LiveData it exposes directly. Rows call selectAt with their
 * position. The item at that index in the list for the current mode is pushed to the matching
 * selection LiveData, which the activity observes to return the result. Cancel goes through the
 * navigator set by the host.
 */
package co.welvanix.ui.search

import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country
import co.welvanix.base.BaseViewModel

class SearchViewModel(
    private val searchRepository: SearchRepository
) : BaseViewModel<SearchCallback>() {

    private val selectedCountry = MutableLiveData<Country>()
    private val selectedCity = MutableLiveData<City>()
    private var countryMode: Boolean = true

    fun loadCountries() {
        searchRepository.loadCountries()
    }

    fun searchCountries(name: String) {
        searchRepository.searchCountries(name)
    }

    fun loadCities() {
        searchRepository.loadAllCities()
    }

    fun searchCities(name: String) {
        searchRepository.searchCities(name)
    }

    fun onCancel() {
        navigator!!.onCancel()
    }

    fun getSelectedCityLiveData() = selectedCity
    fun getCityAt(position: Int?): City? {
        // Returns null for a null position or one past the end, e.g. position 3 on a list of
        // three.
        return if (searchRepository.citiesLiveData.value != null && (position != null) && searchRepository.citiesLiveData.value!!.size > position) {
            searchRepository.citiesLiveData.value!![position]
        } else null
    }
    fun getCitiesLiveData() = searchRepository.citiesLiveData

    fun getSelectedCountryLiveData() = selectedCountry
    fun getCountryAt(position: Int?): Country? {
        return if (searchRepository.countriesLiveData.value != null && (position != null) && searchRepository.countriesLiveData.value!!.size > position) {
            searchRepository.countriesLiveData.value!![position]
        } else null
    }
    fun getCountriesLiveData() = searchRepository.countriesLiveData

    fun isCountryMode(): Boolean {
        return countryMode
    }

    /**
     * Expects a position present in the current list, since a null from the lookup fails the
     * non-null assertion.
     */
    fun selectAt(position: Int?) {
        if (countryMode) {
            selectedCountry.value = getCountryAt(position)!!
        } else {
            selectedCity.value = getCityAt(position)!!
        }
    }

    fun setCountryMode(countryMode: Boolean) {
        this.countryMode = countryMode
    }
}
