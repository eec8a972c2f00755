/*
 * Syncs parent, child and lookup data from the server API into local DAOs. Each load method builds
 * an anonymous data source around the caller's MutableLiveData and supplies the API call in
 * getResponse, then calls execute at once. The ResponseDataSource variants also override
 * saveResult to write the returned data locally. The ResponseBaseDataSource variants (notification
 * count, stop mode, parent mode active) only make the call and store nothing. Child profiles are
 * merged by childID and pruned, while the master lists and the single parent profile are replaced
 * outright.
 */
package co.welvanix.ui.home

import androidx.lifecycle.MutableLiveData

import co.welvanix.ChildProfile
import co.welvanix.api.ParentApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetMasterData
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.backend.responseModels.ResponseNotificationCount
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.repository.LanguageDao
import co.welvanix.repository.ProfileDao

import org.koin.core.KoinComponent

import retrofit2.Response

class ProfileRepository(
    private val childDAO: ChildProfileDao,
    private val parentInterface: ParentApi,
    private val utilsInterface: UtilitiesApi,
    private val profileDAO: ProfileDao,
    private val eyeDegreeDAO: EyeDegreeDao,
    val languageDAO : LanguageDao
) : KoinComponent {


    /**
     * Merges the server's children for parentId into the local table by childID. Existing rows are
     * updated and saved, new ones are saved as sent, and stored children of this parent that are
     * missing from the response are deleted. A null data or childProfileList leaves the table
     * unchanged.
     */
    fun loadChildProfiles(
        parentId: Int,
        postGetProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
    ) {
        object :
            ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
            override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {

                if (result.data != null) {
                    if (result.data?.childProfileList != null) {
                        // Holds the childID of every returned profile for the prune step below.
                        // For example, if the server returns 3 and 5 while the table holds 3, 4
                        // and 5 for this parent, only 4 is deleted.
                        val dowmloadedId = ArrayList<Int>()
                        result.data?.childProfileList?.forEach {
                            // Set before the lookup, so both the update branch (which copies it)
                            // and the insert branch store the caller's parentId, whatever the
                            // server sent.
                            it.parentId = parentId
                            val existingProfile = childDAO.findByChildId(it.childID)
                            if (existingProfile != null) {
                                // Updating the found row keeps its local id, which deleteById
                                // relies on. Fields not listed here keep their stored values, and
                                // profileImage is overwritten with the server's
                                // childProfileImageUrl.
                                existingProfile.apply {
                                    this.parentId = it.parentId
                                    isActive = it.isActive
                                    isLock = it.isLock
                                    profileImage = it.childProfileImageUrl
                                    childProfileImageUrl = it.childProfileImageUrl
                                    childFirstName = it.childFirstName
                                    currentScreentime = it.currentScreentime
                                    previousEyecheckDate = it.previousEyecheckDate
                                    leftEye = it.leftEye
                                    rightEye = it.rightEye
                                    childLastName = it.childLastName
                                    isWearingGlasses = it.isWearingGlasses
                                    isEyecheckOverDue = it.isEyecheckOverDue
                                    childDAO.save(this)
                                }
                            } else {
                                childDAO.save(it)
                            }
                            dowmloadedId.add(it.childID)
                        }

                        // Drop locally stored children that the server no longer returns.
                        val toremovedChild: List<ChildProfile> =
                            childDAO.findByParentId(parentId).filter { it.childID !in dowmloadedId }
                        if (toremovedChild.isNotEmpty()) {
                            toremovedChild.forEach {
                                // Deletes by the local id, not by childID.
                                childDAO.deleteById(it.id)
                            }
                        }
                    }
                }
            }

            /**
             * The anonymous object is built and executed in one expression, so nothing keeps a
             * reference to it after the call.
             */
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
                return parentInterface.getChildProfiles(postGetProfile)
            }
        }.execute()
    }

    /**
     * Refreshes the two lookup tables independently. Eye degrees are replaced only when
     * eyeDegreeList is present, and languages only when languageList is present, so a response
     * carrying one list leaves the other table as it was.
     */
    fun loadMasterData(postGetMasterData: PostGetMasterData, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetMasterData>>>) {
        object : ResponseDataSource<DataEnvelope<ResponseGetMasterData>>(baseResponse) {
            override fun saveResult(result: DataEnvelope<ResponseGetMasterData>) {
                if (result.data != null && result.data?.eyeDegreeList != null) {
                    // Clearing before saveAll makes the table match the latest list exactly, with
                    // no rows left from an earlier sync.
                    eyeDegreeDAO.deleteAll()
                    eyeDegreeDAO.saveAll(result.data?.eyeDegreeList!!)
                }
                if (result.data != null && result.data?.languageList != null) {
                    languageDAO.deleteAll()
                    languageDAO.saveAll(result.data?.languageList!!)
                }
            }

            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetMasterData>> {
                return utilsInterface.getMasterData(postGetMasterData)
            }

        }.execute()
    }

    fun loadProfile(postGetProfile: PostGetProfile, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>) {
        object :
            ResponseDataSource<DataEnvelope<ResponseGetProfile>>(baseResponse) {

            override fun saveResult(result: DataEnvelope<ResponseGetProfile>) {
                if (result.data != null && result.data?.profile != null) {
                    // parentActiveDate is taken from the stored row when the parent IDs match,
                    // otherwise from the server. For example, stored parent 7 and returned parent
                    // 7 keep the local date, while a returned parent 8 keeps the server's value.
                    val profile: Profile = result.data?.profile!!
                    // Keep the stored active date when the same parent is reloaded.
                    if (profileDAO.count() > 0 && profile.parentID == profileDAO.findFirst()!!.parentID) {
                        profile.parentActiveDate = profileDAO.findFirst()!!.parentActiveDate
                    }
                    // Clearing first leaves the returned profile as the only row, which is what
                    // lets findFirst above stand for the current parent on the next load.
                    profileDAO.deleteAll()
                    profileDAO.save(profile)
                }
            }

            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetProfile>> {
                return parentInterface.getProfile(postGetProfile)
            }


        }.execute()
    }

    /**
     * Fetches the unseen notification count; this repository saves nothing from the response.
     */
    fun loadNotificationCount(post: PostGetProfile, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseNotificationCount>>>) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseNotificationCount>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseNotificationCount>> {
                return parentInterface.getUnseenNotificationCount(post)
            }

        }.execute()
    }

    /**
     * Sends the profile request to the stopMode endpoint; no local data is changed.
     */
    fun updateProfile(postGetProfile: PostGetProfile, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.stopMode(postGetProfile)
            }

        }.execute()
    }

    /**
     * Posts the request to updateAndroidParentModeActive; no local data is touched.
     */
    fun checkExistingAccount(
        postCheckForExistingAccount: PostExitParentEnterChild,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {

            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.updateAndroidParentModeActive(postCheckForExistingAccount)
            }
        }.execute()


    }
}
