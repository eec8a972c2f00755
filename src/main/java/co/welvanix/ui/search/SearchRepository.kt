/*
 * Reads countries and cities from their DAOs and publishes each result as a fresh mutable list.
 * Full loads and name searches post to the same LiveData, so a search result replaces whatever
 * list is shown. Because postValue is used, these methods can run off the main thread, and
 * delivery to observers happens on the main thread later.
 */
package co.welvanix.ui.search

import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import org.koin.core.KoinComponent

class SearchRepository(
    private val countryDAO: CountryDao,
    private val cityDAO: CityDao
) : KoinComponent {

    val countriesLiveData = MutableLiveData<MutableList<Country>>()
    val citiesLiveData = MutableLiveData<MutableList<City>>()

    fun loadCountries() {
        countriesLiveData.postValue(countryDAO.findAll().toMutableList())
    }

    fun searchCountries(name: String) {
        countriesLiveData.postValue(countryDAO.findByName(name).toMutableList())
    }

    fun loadAllCities() {
        citiesLiveData.postValue(cityDAO.findAll().toMutableList())
    }

    fun searchCities(name: String) {
        citiesLiveData.postValue(cityDAO.findByName(name).toMutableList())
    }
}
