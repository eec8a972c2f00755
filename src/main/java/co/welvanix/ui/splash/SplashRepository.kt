/*
 * Wraps three network calls: the app version lookup, the country list and the child-mode reset.
 * Each is an inner data-source subclass whose getResponse issues the Retrofit call. A public
 * method builds one around the caller's MutableLiveData and calls execute(), which the base class
 * supplies. Only the countries source extends ResponseDataSource and overrides saveResult, which
 * replaces the countries kept in countryDao.
 */
package co.welvanix.ui.splash

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.backend.responseModels.ResponseGetVersionData
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.repository.CountryDao
import org.koin.core.KoinComponent
import retrofit2.Response

class SplashRepository(
    private val utilsInterface: UtilitiesApi,
    private val childInterface: ChildProfileApi,
    private val countryDao: CountryDao
) : KoinComponent {


    /**
     * Declared inner so getResponse can reach the outer utilsInterface.
     */
    inner class VersionDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetVersionData>>>
    ) : ResponseBaseDataSource<DataEnvelope<ResponseGetVersionData>>(baseResponse) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetVersionData>> {
            return utilsInterface.getAndroidVersion()
        }

    }

    fun fetchVersion(baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetVersionData>>>) {
        VersionDataSource(baseResponse).execute()
    }


    /**
     * Unlike the other two sources, this one extends ResponseDataSource, whose saveResult hook it
     * overrides to persist the list.
     */
    inner class CountriesDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>
    ) : ResponseDataSource<DataEnvelope<ResponseGetCountries>>(baseResponse) {


        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCountries>> {
            return utilsInterface.getCountries()
        }

        /**
         * If data or countryList is null, the stored table is left untouched. An empty list still
         * runs deleteAll and so clears the table.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetCountries>) {
            //Replace the stored country list
            result.data?.countryList?.let { countries ->
                countryDao.deleteAll()
                // Saves one row per country, in the order the server returned them.
                for (country in countries) {
                    countryDao.save(country)
                }
            }
        }
    }

    fun fetchCountries(contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>) {
        CountriesDataSource(contactListResponse).execute()
    }


    /**
     * Keeps the profile so that getResponse can pass it to resetMode.
     */
    inner class ResetChildModeDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>,
        private val profile: PostGetChildProfile
    ) : ResponseBaseDataSource<DataEnvelope<ResponseResetChildMode>>(baseResponse) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseResetChildMode>> {
            return childInterface.resetMode(profile)
        }

    }

    fun resetChildMode(
        postResetChildMode: PostGetChildProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>
    ) {
        // The constructor takes the LiveData first and the profile second, which is the reverse of
        // this method's parameter order.
        ResetChildModeDataSource(baseResponse, postResetChildMode).execute()
    }

}
