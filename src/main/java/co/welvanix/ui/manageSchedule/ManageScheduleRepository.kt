/*
 * Sends schedule and child-profile requests through ParentApi and keeps the local child-profile
 * and schedule DAOs in step with what the server returns. Each public method builds a one-shot
 * source object around the request body and the caller's MutableLiveData, then calls execute;
 * nothing is returned directly, so callers observe the LiveData they passed in. The sources are
 * nested, not inner, classes, so they take the repository as a parameter to reach its private
 * parentInterface and DAOs. Only the profile and schedule fetches override saveResult to write the
 * response into storage; the create, update and remove sources only make the call.
 */
package co.welvanix.ui.manageSchedule

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostSchedule
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSchedules
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ScheduleDao
import org.koin.core.KoinComponent
import retrofit2.Response

class ManageScheduleRepository(
    private val childDao: ChildProfileDao,
    private val scheduleDao: ScheduleDao,
    private val parentInterface: ParentApi
) : KoinComponent {

    /**
     * A new source is built for every call, so no state carries over between requests; execute is
     * inherited from ResponseBaseDataSource.
     */
    fun createSchedule(post: PostCreateSchedule, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        CreateScheduleSource(baseResponse, this, post).execute()
    }

    class CreateScheduleSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ManageScheduleRepository,
        private val post: PostCreateSchedule
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.parentInterface.createSchedule(post)
        }
    }

    /**
     * There are two updateSchedule overloads; Kotlin picks this one when the post is a
     * PostSchedule and the PostCreateSchedule one further down otherwise, and each runs a
     * different source.
     */
    fun updateSchedule(post: PostSchedule, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        UpdateScheduleSource(baseResponse, this, post).execute()
    }

    class UpdateScheduleSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ManageScheduleRepository,
        private val post: PostSchedule
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.parentInterface.deleteSchedule(post)
        }
    }

    /**
     * parentId is not part of the request body; the source keeps it and stamps it onto each
     * returned profile when saving.
     */
    fun getChildProfile(parentId: Int, postGetChildProfile: PostGetProfile, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>) {
        ChildProfileSource(baseResponse, this, postGetChildProfile, parentId).execute()
    }
    class ChildProfileSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
        private val repository: ManageScheduleRepository,
        private val postGetProfile: PostGetProfile,
        private val parentId: Int
    ) : ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
            return repository.parentInterface.getChildProfiles(postGetProfile)
        }

        /**
         * Merges the server's list into the DAO: matching stored rows are updated field by field,
         * new ones are saved whole, and stored rows for this parent that the list lacks are
         * deleted. A null list leaves storage untouched, while an empty list deletes every stored
         * profile found for parentId.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
            if (result.data?.childProfileList != null) {
                val savedIds = ArrayList<Int>()
                result.data?.childProfileList?.forEach { profile ->
                    profile.parentId = parentId
                    // The incoming profile already carries the caller's parentId here, so both the
                    // update path and the insert path store it under that parent; the lookup
                    // matches on childID, not on the row id.
                    val parseChild = repository.childDao.findByChildId(profile.childID)
                    if (parseChild != null) {
                        parseChild.parentId = profile.parentId
                        parseChild.isActive = profile.isActive
                        parseChild.isLock = profile.isLock
                        // profileImage is filled from childProfileImageUrl as well, so after an
                        // update both fields hold the same value.
                        parseChild.profileImage = profile.childProfileImageUrl
                        parseChild.childProfileImageUrl = profile.childProfileImageUrl
                        parseChild.childFirstName = profile.childFirstName
                        parseChild.currentScreentime = profile.currentScreentime
                        parseChild.previousEyecheckDate = profile.previousEyecheckDate
                        parseChild.leftEye = profile.leftEye
                        parseChild.rightEye = profile.rightEye
                        parseChild.childLastName = profile.childLastName
                        parseChild.isWearingGlasses = profile.isWearingGlasses
                        parseChild.isEyecheckOverDue = profile.isEyecheckOverDue
                        repository.childDao.save(parseChild)
                    } else {
                        // No stored row has this childID, so the server object itself is saved.
                        repository.childDao.save(profile)
                    }
                    // Ids are collected on both paths, so the delete pass below keeps every
                    // profile the server returned.
                    savedIds.add(profile.childID)
                }
                // Remove locally stored profiles that the server no longer returns
                val listARealm = repository.childDao.findByParentId(parentId)
                // For example, if stored ids are 1, 2 and 3 and the server returns 1 and 3, only
                // the row with id 2 is deleted, by its id.
                val listOPrimeToDelete = listARealm.filter {
                    !savedIds.contains(it.childID)
                }
                if (listOPrimeToDelete.isNotEmpty()) {
                    listOPrimeToDelete.forEach {
                        repository.childDao.deleteById(it.id)
                    }
                }
            }
        }
    }

    /**
     * Chosen over the PostSchedule overload when a PostCreateSchedule is passed; it runs
     * AddScheduleSource rather than UpdateScheduleSource.
     */
    fun updateSchedule(post: PostCreateSchedule, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        AddScheduleSource(baseResponse, this, post).execute()
    }
    class AddScheduleSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ManageScheduleRepository,
        private val post: PostCreateSchedule
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.parentInterface.updateSchedule(post)
        }


    }

    fun removeSchedule(post: PostSchedule, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        RemoveScheduleSource(baseResponse, this, post).execute()
    }
    class RemoveScheduleSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ManageScheduleRepository,
        private val post: PostSchedule
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.parentInterface.updateScheduleItemStatus(post)
        }
    }

    /**
     * The request body decides which schedules the server sends back; saving them is left to
     * SchedulesSource.saveResult.
     */
    fun getSchedules(postScreenTimeDay: PostScreenTimeDay, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSchedules>>>) {
        SchedulesSource(baseResponse, this, postScreenTimeDay).execute()
    }
    class SchedulesSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSchedules>>>,
        private val repository: ManageScheduleRepository,
        private val postScreenTimeDay: PostScreenTimeDay
    ) : ResponseDataSource<DataEnvelope<ResponseGetSchedules>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetSchedules>> {
            return repository.parentInterface.getSchedules(postScreenTimeDay)
        }

        /**
         * deleteAll runs before the saves, so stored schedules are replaced rather than merged. A
         * null list skips both steps and keeps the old data, while an empty list leaves the store
         * empty.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetSchedules>) {
            if (result.data?.schedulesList != null) {
                repository.scheduleDao.deleteAll()
                result.data?.schedulesList?.forEach {
                    repository.scheduleDao.save(it)
                }
            }
        }
    }

}
