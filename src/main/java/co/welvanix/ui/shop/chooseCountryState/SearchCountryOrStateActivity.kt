/*
 * Lets the user pick a country or a state from a searchable list and returns the pick to the
 * calling screen. The caller's "country_search" extra sets the mode. In country mode the countries
 * are fetched first, a chosen country triggers a state fetch, and the first state of that country
 * is picked automatically. Otherwise the states of the "country_id" country are fetched and shown
 * for the user to pick. Both picks travel through the view model's selectedCountry and
 * selectedState LiveData, which this activity observes, and a selected state ends the activity
 * with RESULT_OK.
 */
package co.welvanix.ui.shop.chooseCountryState

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.search.SearchCallback
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_search_country_or_state.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCountryOrStateActivity : BaseActivity(), SearchCallback {

    /**
     * Millisecond timestamps that onPause uses to report how long the screen was visible.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private val viewModel by viewModel<ShopSearchViewModel>()
    private var adapter: CountrySearchAdapter? = null
    private val repository: ProfileDao by inject()
    /**
     * Loaded only when the profile table is non-empty; both fetches read its countryId, so a
     * stored profile with a country id must exist before either runs.
     */
    private var profile: Profile? = null
    /**
     * Country whose states are fetched: it starts as the "country_id" extra and is replaced by
     * each country the user picks.
     */
    private var selectedCountryId: String? = null
    /**
     * Fixed for the activity's lifetime, unlike the view model's own mode, which is switched off
     * once states arrive in country mode.
     */
    private var countrySearchMode = false

    override fun getLayoutId(): Int {
        return R.layout.activity_search_country_or_state
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the data-binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        if (repository.count() != 0L)
            profile = repository.findFirst()
        rvCountryState.layoutManager = LinearLayoutManager(this)
        adapter = CountrySearchAdapter(viewModel)
        rvCountryState.adapter = adapter
        countrySearchMode = intent.getBooleanExtra("country_search", false)
        selectedCountryId = intent.getStringExtra("country_id")

        // The view model must know the mode before any selection, because selectItem routes a pick
        // to selectedCountry or selectedState according to it.
        viewModel.setCountryMode(countrySearchMode)
        if (countrySearchMode) {
            tvTitle.text = getString(R.string.title_countries)
            loadCountries()
        } else {
            tvTitle.text = getString(R.string.title_states)
            loadStates()
        }
        // A country picked in country mode lands here: its id replaces selectedCountryId and the
        // states of that country are requested.
        viewModel.selectedCountry.observe(this, Observer {
            if (it == null)
                return@Observer
            selectedCountryId = it.id
            loadStates()
        })
        // A picked state ends the screen; the result carries "selected_city" and, only in country
        // mode, also "selected_country".
        viewModel.selectedState.observe(
            this,
            Observer {
                if (it == null)
                    return@Observer
                Utils.hideKeyboard(this@SearchCountryOrStateActivity)
                val data = Intent()
                if (countrySearchMode)
                    data.putExtra(
                        "selected_country",
                        viewModel.selectedCountry.value
                    )
                data.putExtra("selected_city", it)
                setResult(Activity.RESULT_OK, data)
                finish()
            })
        // Every edit filters the adapter by the trimmed search text.
        Utils.onTextChanged(editTextSearch) { adapter!!.filter.filter(it.trim()) }
    }

    /**
     * Reached through the view model's cancel; the caller gets RESULT_CANCELED with no data.
     */
    override fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun loadCountries() {
        // Without a network only a toast is shown, and nothing is fetched or observed.
        if (!Utils.isNetworkAvailable(this))
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this@SearchCountryOrStateActivity
            )
        else {
            viewModel.fetchCountries(
                PostGetProductsByCountry(
                    viewModel.preferences.getAccessToken(),
                    profile!!.countryId!!, "Parent", viewModel.preferences.getUserId().toString()
                )
            )
            // LiveData ignores a repeated observe call with the same observer and owner, so
            // calling this again does not stack duplicate handlers.
            viewModel.countryResults.observe(
                this,
                countryObserver
            )
        }
    }

    private fun loadStates() {
        if (!Utils.isNetworkAvailable(this))
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this@SearchCountryOrStateActivity
            )
        else {
            // The state request adds the selected country id, and its two leading fields are sent
            // empty.
            viewModel.fetchStates(
                PostGetProductsByCountry(
                    "",
                    "",
                    selectedCountryId,
                    viewModel.preferences.getAccessToken(),
                    profile!!.countryId!!, "Parent", viewModel.preferences.getUserId().toString()
                )
            )
            viewModel.stateResults.observe(
                this,
                stateObserver
            )
        }
    }


    /**
     * Created lazily and held in fields so that every observe call passes the same observer
     * instance.
     */
    private val countryObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> { response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> -> handleCountryResponse(
            response
        ) }
    }
    private val stateObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> { response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> -> handleStateResponse(
            response
        ) }
    }

    /**
     * LOADING and ERROR only toggle the loading flag, with a toast on error; SUCCESS shows the
     * list only when the envelope errorCode is 0 and the country model's code equals "0", ignoring
     * case.
     */
    private fun handleCountryResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data!!.planoShopCountryListResponseModel!!.errorCode.equals(
                            "0",
                            true
                        )
                    ) {
                        // The list is also stored in the view model, because selectItem resolves
                        // positions against countryList.
                        viewModel.countryList.value =
                            response.data!!.data!!.planoShopCountryListResponseModel!!.countryList
                        adapter!!.updateCountries(response.data!!.data!!.planoShopCountryListResponseModel!!.countryList)
                        // Once countries arrive, states are requested only if a country has
                        // already been picked; otherwise the user chooses one first.
                        if (viewModel.selectedCountry.value != null)
                            loadStates()
                    }
                } else {
                    Utils.showToast(
                        Toast(this),
                        response.data!!.message,
                        this@SearchCountryOrStateActivity
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this@SearchCountryOrStateActivity
                )
            }
        }
    }

    /**
     * Handles statuses the same way as countries, but on success the states replace countryList,
     * so later positions refer to states.
     */
    private fun handleStateResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data!!.planoShopStatesOrProvincesListResponseModel!!.errorCode.equals(
                            "0",
                            true
                        )
                    ) {
                        viewModel.countryList.value =
                            response.data!!.data!!.planoShopStatesOrProvincesListResponseModel!!.stateOrProvinceList
                        // In country mode the first state is picked automatically and the result is returned
                        if (countrySearchMode) {
                            // Switching the view model to state mode first makes selectItem(0)
                            // write selectedState, which fires the result observer and finishes;
                            // the return skips showing the list. Example: a country is picked, its
                            // states arrive as [A, B], and A is returned.
                            viewModel.setCountryMode(false)
                            viewModel.selectItem(0)
                            return
                        }
                        // In state mode the states are shown for the user to pick.
                        adapter!!.updateCountries(response.data!!.data!!.planoShopStatesOrProvincesListResponseModel!!.stateOrProvinceList)
                    }
                } else {
                    Utils.showToast(
                        Toast(this),
                        response.data!!.message,
                        this@SearchCountryOrStateActivity
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this@SearchCountryOrStateActivity
                )
            }
        }
    }

    /**
     * Reports the visible time as the span between the last onResume and this pause.
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime( this,
            "Search State View", viewModel.preferences.getUserId().toString(), "",
            Utils.getDuration(pauseTime, resumeTime), "")
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

}
