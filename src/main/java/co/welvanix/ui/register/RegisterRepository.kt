/*
 * Runs the register screen's server calls: it checks whether an email already has an account,
 * creates a profile, and loads city and country lists. Each public method wraps its arguments in a
 * nested source object and calls execute() on it. It hands that source the caller's
 * MutableLiveData, so the result reaches whoever observes it. The sources reach the API interfaces
 * and DAOs through their repository field, since a Kotlin nested class may read the outer class's
 * private members. Only the city and country sources override saveResult, and each replaces its
 * local table with the fetched list.
 */
package co.welvanix.ui.register

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCheckForExistingAccount
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.responseModels.ResponseCreateProfileWithRegister
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import org.koin.core.KoinComponent
import retrofit2.Response

/**
 * Both DAOs are written only from the saveResult overrides of CitiesSource and CountriesSource
 * below.
 */
class RegisterRepository(private val parentInterface: ParentApi,
                         private val securityInterface: SecurityApi,
                         private val utilsInterface: UtilitiesApi,
                         private val countryDAO: CountryDao,
                         private val cityDAO: CityDao) : KoinComponent {


    /**
     * Returns at once, and the outcome arrives later through baseResponse. The caller can observe
     * it before or after, since LiveData keeps its latest value.
     */
    fun checkExistingAccount(email: String, baseResponse : MutableLiveData<ApiResponse<BaseResponse>>)
    {
        CheckExistingAccountSource(baseResponse, this, email).execute()
    }


    /**
     * Sends the email, wrapped in PostCheckForExistingAccount, to the security API. Nothing is
     * stored locally, because this source overrides no save step.
     */
    class CheckExistingAccountSource(baseResponse : MutableLiveData<ApiResponse<BaseResponse>>,
                                               val repository: RegisterRepository,
                                               val email: String) :
        ResponseBaseDataSource<BaseResponse>(baseResponse) {


        override suspend fun getResponse(): Response<BaseResponse> {

            return  repository.securityInterface.checkAccountEmail(PostCheckForExistingAccount(email))
        }
    }


    /**
     * Follows the same pattern as checkExistingAccount, so the created profile envelope lands in
     * contactListResponse.
     */
    fun createProfile(postCreateProfileWithRegister: PostCreateProfileWithRegister,
                      contactListResponse : MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>>)
    {
        CreateProfileSource(contactListResponse, this, postCreateProfileWithRegister).execute()
    }


    /**
     * Posts the whole registration payload unchanged to createProfileWithOtp.
     */
    class CreateProfileSource(contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>>,
                              val repository: RegisterRepository,
                              val register: PostCreateProfileWithRegister) :
        ResponseBaseDataSource<DataEnvelope<ResponseCreateProfileWithRegister>>(contactListResponse) {


        override suspend fun getResponse(): Response<DataEnvelope<ResponseCreateProfileWithRegister>> {

            return  repository.parentInterface.createProfileWithOtp(register)
        }
    }

    /**
     * Besides delivering the cities to the LiveData, the source rewrites the local city table in
     * saveResult.
     */
    fun fetchCities(postGetCities: PostGetCities,
                    contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>)
    {
        CitiesSource(contactListResponse, this, postGetCities).execute()
    }


    fun fetchCountries(contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>)
    {
        CountriesSource(contactListResponse, this).execute()
    }

    class CitiesSource(contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>,
                       val repository: RegisterRepository,
                       val cities: PostGetCities) :
            ResponseDataSource<DataEnvelope<ResponseGetCities>>(contactListResponse) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCities>> {
            return repository.utilsInterface.getCities(cities)
        }

        /**
         * If data or cityList is null, the table is left as it was, while an empty list clears it
         * and saves nothing. For example, a response with 12 cities deletes every stored row and
         * then saves those 12 one at a time.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetCities>) {

            result.data?.cityList?.also {

                // Clearing first keeps cities from an earlier request from mixing with this list.
                repository.cityDAO.deleteAll()

                for (city in it)
                {
                    repository.cityDAO.save(city)
                }
            }
        }

    }

    class CountriesSource(contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>,
                       val repository: RegisterRepository,) :
            ResponseDataSource<DataEnvelope<ResponseGetCountries>>(contactListResponse) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCountries>> {
            return repository.utilsInterface.getCountries()
        }

        /**
         * A null data or countryList leaves the table untouched.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetCountries>) {

            result.data?.countryList?.also {

                repository.countryDAO.deleteAll()

                // count() may return null, and a null or nonzero count skips saving, so the table
                // stays as deleteAll left it. With 5 countries and a count of 0, all 5 are saved.
                val count = repository.countryDAO.count()

                // only fill the table when it is empty after clearing
                if (count != null && count == 0L)
                {
                    for (country in it)
                    {
                        repository.countryDAO.save(country)
                    }
                }
            }
        }

    }
}
