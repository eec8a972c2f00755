/*
 * Fetches, stores and updates the parent's profile and the city list through the API interfaces,
 * caching downloaded data in the Room-style DAOs. Each public method builds an anonymous
 * ResponseDataSource or ResponseBaseDataSource bound to the caller's MutableLiveData, supplies the
 * request in getResponse and, where data is cached, a saveResult step, then calls execute().
 * Cities and the profile are cached; calls built on ResponseBaseDataSource only issue the request.
 */
package co.welvanix.ui.profileDetails

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateProfile
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.repository.CityDao
import co.welvanix.repository.ProfileDao
import org.koin.core.KoinComponent
import retrofit2.Response

class ProfileDetailsRepository constructor(
    private val profileDAO: ProfileDao,
    private val parentInterface: ParentApi,
    private val utilsInterface: UtilitiesApi,
    private val cityDAO: CityDao
) : KoinComponent {


    fun syncProfile(
        postGetProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        // The caller's LiveData goes to the base class constructor; this subclass only supplies
        // the request and adds no local storage step.
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.deactivateAccount(postGetProfile)
            }
        }.execute()
    }

    fun loadCities(
        postGetCities: PostGetCities,
        contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>
    ) {
        object : ResponseDataSource<DataEnvelope<ResponseGetCities>>(contactListResponse) {
            override fun saveResult(result: DataEnvelope<ResponseGetCities>) {
                // Only a non-null cityList replaces the cached cities; a null data or list leaves
                // the table untouched, while an empty list clears it and saves nothing.
                result.data?.cityList?.let {
                    cityDAO.deleteAll()
                    // Rows are saved one at a time after deleteAll, so the table ends up holding
                    // exactly the received list.
                    for (i in it) {
                        cityDAO.save(i)
                    }
                }
            }

            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCities>> {
                return utilsInterface.getCities(postGetCities)
            }
        }.execute()
    }

    fun loadProfile(
        postGetProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>
    ) {
        object : ResponseDataSource<DataEnvelope<ResponseGetProfile>>(baseResponse) {
            override fun saveResult(result: DataEnvelope<ResponseGetProfile>) {
                // A response without a profile leaves the stored profile unchanged.
                if (result.data?.profile != null) {
                    var parentProfile: Profile = result.data!!.profile!!
                    // The stored row is read before deleteAll so its parentActiveDate can be
                    // carried over: if the cached profile has parentID 5 and the new one also has
                    // 5, the new profile keeps the old date; with a different id or an empty table
                    // the server's value is kept.
                    if (profileDAO.count() > 0) if (parentProfile.parentID == profileDAO.findFirst()!!
                            .parentID
                    ) {
                        parentProfile.parentActiveDate = profileDAO.findFirst()!!.parentActiveDate
                    }
                    // Clearing before saving leaves this profile as the only row, which is what
                    // findFirst relies on in the next load.
                    profileDAO.deleteAll()
                    profileDAO.save(parentProfile)
                }
            }

            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetProfile>> {
                return parentInterface.getProfile(postGetProfile)
            }
        }.execute()
    }

    fun updateProfile(
        post: PostUpdateProfile,
        contactListResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        // Like syncProfile, the result only goes to the given LiveData; the stored profile is not
        // changed here.
        object : ResponseBaseDataSource<BaseResponse>(contactListResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.updateProfile(post)
            }
        }.execute()
    }

}
