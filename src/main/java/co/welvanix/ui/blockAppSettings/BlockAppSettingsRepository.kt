/*
 * Sends block-app settings and child-profile requests to ParentApi, one small private data-source
 * subclass per request. Each subclass supplies the suspend call in getResponse, and a public
 * method starts it with execute(). The base class receives the caller's MutableLiveData. Each
 * public call builds a fresh source, so requests share only the DAO and the API. Only the
 * child-profile sync also overrides saveResult. It writes the server's list into ChildProfileDao
 * and then deletes this parent's local rows that the response left out.
 */
package co.welvanix.ui.blockAppSettings

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateBlockApps
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ResponseGetAndroidBlockApps
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSystemBlacklistApps
import co.welvanix.repository.ChildProfileDao

import org.koin.core.KoinComponent

/**
 * The DAO and the API come in through the constructor. The private nested sources reach them
 * through the repository reference they are given.
 */
class BlockAppSettingsRepository(
    private val childDAO: ChildProfileDao,
    private val parentInterface: ParentApi
) : KoinComponent {

    fun fetchSystemBlacklistApps(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>>
    ) {
        FetchSystemBlacklistAppsSource(baseResponse, this, post).execute()
    }

    fun fetchAndroidBlockApps(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>>
    ) {
        FetchAndroidBlockAppsSource(baseResponse, this, post).execute()
    }

    /**
     * The nested sources are not inner classes, so each one takes the repository explicitly to
     * reach its private parentInterface.
     */
    private class FetchSystemBlacklistAppsSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>>,
        private val repository: BlockAppSettingsRepository,
        private val post: PostUpdateSettingsStatus
    ) : ResponseBaseDataSource<DataEnvelope<ResponseGetSystemBlacklistApps>>(baseResponse) {
        override suspend fun getResponse() =
            repository.parentInterface.getAndroidBlockAppStatus(post)
    }

    private class FetchAndroidBlockAppsSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>>,
        private val repository: BlockAppSettingsRepository,
        private val post: PostUpdateSettingsStatus
    ) : ResponseBaseDataSource<DataEnvelope<ResponseGetAndroidBlockApps>>(baseResponse) {
        override suspend fun getResponse() =
            repository.parentInterface.getAndroidBlockApps(post)
    }

    /**
     * This source extends ResponseDataSource rather than ResponseBaseDataSource. It is the only
     * one that overrides saveResult to persist the result.
     */
    private class SyncChildProfilesSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
        private val repository: BlockAppSettingsRepository,
        private val profile: PostGetProfile,
        private val parentId: Int
    ) : ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
        // Merges the received profiles into the local store and removes local
        // profiles of this parent that the server no longer returns.
        override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
            // If data or childProfileList is null, the whole block is skipped and local profiles
            // stay untouched. An empty list does run the block: no IDs are collected, so every
            // stored profile of this parent is deleted.
            result.data?.childProfileList?.let { profiles ->
                val requestChildIds = mutableListOf<Int>()
                for (childProfile in profiles) {
                    // The caller's parentId is stamped before the lookup, so both the update
                    // branch and the insert branch store this parent's id.
                    childProfile.parentId = parentId
                    val getChildProfileById =
                        repository.childDAO.findByChildId(childProfile.childID)
                    // An existing row is updated field by field rather than replaced. This keeps
                    // its local id, which deleteById relies on, and any fields not copied here.
                    // Both profileImage and childProfileImageUrl take the server's
                    // childProfileImageUrl.
                    if (getChildProfileById != null) {
                        getChildProfileById.parentId = childProfile.parentId
                        getChildProfileById.isActive = childProfile.isActive
                        getChildProfileById.isLock = childProfile.isLock
                        getChildProfileById.profileImage = childProfile.childProfileImageUrl
                        getChildProfileById.childProfileImageUrl = childProfile.childProfileImageUrl
                        getChildProfileById.childFirstName = childProfile.childFirstName
                        getChildProfileById.currentScreentime = childProfile.currentScreentime
                        getChildProfileById.previousEyecheckDate =
                            childProfile.previousEyecheckDate
                        getChildProfileById.leftEye = childProfile.leftEye
                        getChildProfileById.rightEye = childProfile.rightEye
                        getChildProfileById.childLastName = childProfile.childLastName
                        getChildProfileById.isWearingGlasses = childProfile.isWearingGlasses
                        getChildProfileById.isEyecheckOverDue = childProfile.isEyecheckOverDue
                        repository.childDAO.save(getChildProfileById)

                    } else {
                        repository.childDAO.save(childProfile)
                    }
                    // The childID is recorded in both branches, so every returned profile is
                    // protected from the deletion pass below.
                    requestChildIds.add(childProfile.childID)
                }

                // The lookup runs after the saves, so rows just inserted appear here but are
                // filtered out. For example, if the server returns children 3 and 5 and the parent
                // has stored rows for 3, 5 and 7, only 7 remains and is deleted.
                val getAllChildrenByParentId =
                    repository.childDAO.findByParentId(parentId).filter { it.childID !in requestChildIds }
                if (getAllChildrenByParentId.isNotEmpty()) {
                    // Rows are removed by their local id, not by childID.
                    getAllChildrenByParentId.forEach { repository.childDAO.deleteById(it.id) }
                }
            }
        }

        override suspend fun getResponse() =
            repository.parentInterface.getChildProfiles(profile)
    }

    fun syncChildProfiles(
        parentId: Int,
        postGetChildProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
    ) {
        // parentId travels separately from the request body and is used only when saving locally.
        SyncChildProfilesSource(baseResponse, this, postGetChildProfile, parentId).execute()
    }

    fun updateSettingsStatus(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        UpdateSettingsStatusSource(baseResponse, this, post).execute()
    }

    fun updateBlockApps(
        post: PostUpdateBlockApps,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        UpdateBlockAppsSource(baseResponse, this, post).execute()
    }

    /**
     * The update sources return a plain BaseResponse without a DataEnvelope, and nothing is
     * written to the local store.
     */
    private class UpdateSettingsStatusSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: BlockAppSettingsRepository,
        private val post: PostUpdateSettingsStatus
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse() =
            repository.parentInterface.updateAndroidBlockAppStatus(post)
    }

    private class UpdateBlockAppsSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: BlockAppSettingsRepository,
        private val apps: PostUpdateBlockApps
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse() =
            repository.parentInterface.updateAndroidBlockApps(apps)
    }
}
