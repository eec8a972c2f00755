/*
 * Bridges the control-settings screen to ParentApi calls and, for child profiles, to the local
 * ChildProfileDao. Each public method builds an anonymous data source around one suspending API
 * call, passes in the caller's MutableLiveData, and starts it at once with execute, so the outcome
 * is reported through that LiveData rather than returned. Only fetchChildProfiles also overrides
 * saveResult. There, the returned profiles are merged into the database, and local rows for that
 * parent that the server did not return are removed. The other calls use ResponseBaseDataSource
 * and define no saving step.
 */
package co.welvanix.ui.controlSettings

import androidx.lifecycle.MutableLiveData

import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCustomiseSettingsSummary
import co.welvanix.repository.ChildProfileDao

import org.koin.core.KoinComponent

import retrofit2.Response

class ControlSettingsRepository(
    private val childDao: ChildProfileDao,
    private val parentInterface: ParentApi
) : KoinComponent {

    /**
     * parentId is not taken from the response; it is stamped on every returned profile so the
     * later findByParentId lookup sees them under the same parent.
     */
    fun fetchChildProfiles(
        parentId: Int,
        postGetChildProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
    ) {
        object : ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
                return parentInterface.getChildProfiles(postGetChildProfile)
            }

            override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
                // If data or childProfileList is null, nothing is saved and no local profile is
                // deleted; an empty list, by contrast, leads to every stored profile of this
                // parent being deleted.
                result.data?.childProfileList?.let { childProfiles ->
                    val dbIds = mutableListOf<Int>()
                    childProfiles.forEach {
                        it.parentId = parentId
                        // Profiles are matched on childID. An existing row has the server fields
                        // copied onto it and is saved, so it keeps its own id and any fields not
                        // listed here. An unknown childID is saved as the server object itself.
                        val child = childDao.findByChildId(it.childID)
                        if (child != null) {
                            child.apply {
                                this.parentId = it.parentId
                                isActive = it.isActive
                                isLock = it.isLock
                                // profileImage and childProfileImageUrl both take the server's
                                // childProfileImageUrl.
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
                                childDao.save(this)
                            }
                        } else {
                            childDao.save(it)
                        }
                        // childID is recorded in both branches, and this set is what the cleanup
                        // pass compares against.
                        dbIds.add(it.childID)
                    }
                    // Profiles stored locally that the server no longer returns are deleted
                    val profileList = childDao.findByParentId(parentId)
                    // Example: the server returns childIDs 3 and 5 while the parent has 3, 5 and 7
                    // stored; only the row with childID 7 is collected, and it is then removed by
                    // its id field, not by its childID.
                    val notAvailableChildProfiles = mutableListOf<ChildProfile>()
                    for (childProfile in profileList) {
                        if (!dbIds.contains(childProfile.childID)) {
                            notAvailableChildProfiles.add(childProfile)
                        }
                    }
                    if (notAvailableChildProfiles.isNotEmpty()) {
                        notAvailableChildProfiles.forEach {
                            childDao.deleteById(it.id)
                        }
                    }
                }
            }
        }.execute()
    }

    fun fetchCustomiseSettings(
        postGetCustomiseSettings: PostGetChildProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCustomiseSettingsSummary>>>
    ) {
        // The result only reaches baseResponse; no database write is defined for the settings
        // summary.
        object : ResponseBaseDataSource<DataEnvelope<ResponseGetCustomiseSettingsSummary>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCustomiseSettingsSummary>> {
                return parentInterface.getChildSettingsSummary(postGetCustomiseSettings)
            }
        }.execute()
    }

    fun updateSettingsStatus(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        // Sends the post to the Android reset endpoint; patchSettingsStatus below sends the same
        // body type to the iOS reset endpoint.
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.resetAndroidSettings(post)
            }
        }.execute()
    }

    fun patchSettingsStatus(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return parentInterface.resetIosSettings(post)
            }
        }.execute()
    }

    fun updateSettingByType(
        stringId: Int,
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                // The endpoint is picked by string resource id. Example: R.string.list_block_app
                // goes to updateAndroidBlockAppStatus, while any id not matched here, including an
                // unrelated one, falls through to updateBreakRequestStatus.
                return when (stringId) {
                    R.string.list_posture -> {

                        parentInterface.updatePostureStatus(post)
                    }

                    R.string.text_schedule -> {
                        parentInterface.updateScheduleStatus(post)
                    }

                    R.string.list_block_app -> {
                        parentInterface.updateAndroidBlockAppStatus(post)
                    }

                    else -> {
                        parentInterface.updateBreakRequestStatus(post)
                    }

                }
            }
        }.execute()
    }

}
