/*
 * Lets the user pick one country or one city and returns it to the caller as an activity result.
 * The boolean extra "country_search" chooses the mode. The view model is told the mode and loads
 * the full list, and the activity observes both the list LiveData and the selection LiveData.
 * Typed text runs a repository search that replaces the same list LiveData, and each delivered
 * list is sorted by name and handed to the adapter. A selection hides the keyboard, puts the item
 * in the result Intent and finishes; cancel finishes with RESULT_CANCELED.
 */
package co.welvanix.ui.search

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.R
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country
import co.welvanix.base.BaseActivity
import co.welvanix.repository.CityDao
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_search_country_or_city.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCountryOrCityActivity : BaseActivity(), SearchCallback {
    private var adapter: SearchAdapter? = null
    private var countrySearch: Boolean = false

    private var resumedAt: Long = 0
    private var pausedAt: Long = 0

    private val viewModel: SearchViewModel by viewModel()
    private val cityDao: CityDao by inject()
    
    override fun getLayoutId(): Int {
        return R.layout.activity_search_country_or_city
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(BR.viewModel, viewModel)

        viewModel.setNavigator(this)

        list.layoutManager = LinearLayoutManager(this)

        adapter = SearchAdapter(searchViewModel = viewModel)
        list.adapter = adapter

        countrySearch = intent.getBooleanExtra("country_search", false)
        intent.getStringExtra("country_id")

        // Set before any row can be tapped, since selectAt reads this flag to choose which list
        // and which selection LiveData to use.
        viewModel.setCountryMode(countrySearch)

        if (countrySearch) {
            editTextSearch.hint = getString(R.string.search_country)
            viewModel.loadCountries()
            // Registered after the load call; LiveData still delivers the latest value once this
            // activity is active.
            viewModel.getCountriesLiveData().observe(this) { onCountriesLoaded(it) }
            viewModel.getSelectedCountryLiveData().observe(this) { onCountrySelected(it) }

            titletext.text = getString(R.string.country_of_residence)
        } else {
            editTextSearch.hint = getString(R.string.search_city)
            titletext.text = getString(R.string.text_city)
            viewModel.loadCities()
            viewModel.getCitiesLiveData().observe(this) { onCitiesLoaded(it) }
            viewModel.getSelectedCityLiveData().observe(this) { onCitySelected(it) }

        }

        Utils.DurationFormatter.addTextWatcher(editTextSearch) {
            if (countrySearch) {
                // The trim predicate drops leading and trailing characters up to and including
                // space, so "  par " is searched as "par".
                viewModel.searchCountries(editTextSearch.text.toString().trim { it <= ' ' })
            } else {
                // City search only runs once cities are stored locally
                if (cityDao.count() > 0) {
                    viewModel.searchCities(editTextSearch.text.toString().trim { it <= ' ' })
                }
            }
        }
    }

    private fun onCountriesLoaded(countries: MutableList<Country>?) {
        if (countries == null) return
        // Sorting happens in place on the list object held by the LiveData, so the view model's
        // getCountryAt sees the same order the adapter shows.
        countries.sortWith { o1, o2 -> compareCountriesByName(o1, o2) }
        adapter!!.setCountries(true, countries)
    }

    private fun compareCountriesByName(country1: Country?, country2: Country?) =
        country1!!.name.compareTo(country2!!.name)

    private fun onCountrySelected(country: Country?) {
        if (country == null) return
        Utils.DurationFormatter.hideKeyboard(this)
        val data = Intent()
        data.putExtra("selected_country", country)
        // The Country goes under the key "selected_country"; the city path uses "selected_city"
        // instead.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun onCitiesLoaded(cities: MutableList<City>?) {
        if (cities == null) return
        cities.sortWith { o1, o2 -> compareCitiesByName(o1, o2) }
        adapter!!.setCities(false, cities)
    }

    private fun compareCitiesByName(city1: City?, city2: City?) =
        city1!!.name.compareTo(city2!!.name)

    private fun onCitySelected(city: City?) {
        if (city == null) return

        Utils.DurationFormatter.hideKeyboard(this)
        val data = Intent()
        data.putExtra("selected_city", city)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCancel() {
        // No result Intent is attached, only the canceled code.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPause() {
        // Time on screen is measured from the last onResume to this pause and is sent before the
        // superclass pause runs.
        pausedAt = System.currentTimeMillis()

        AnalyticsTracker.shared.trackPageTime(
            this,
            "Select Country or City",
            viewModel.preferences.getUserId().toString(),
            "",
            Utils.DurationFormatter.getDuration(pausedAt, resumedAt),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        super.onResume()
    }
}
