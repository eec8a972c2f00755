/*
 * Fetches the parent profile, the child profiles and an access token from the backend, and mirrors
 * the two profile results into local DAOs. Each public method builds a data-source object around
 * the caller's LiveData and starts it with execute(). The subclasses supply the request through
 * getResponse and, for the two profile sources, the local write through saveResult. The sources
 * reach the APIs and DAOs through the repository they are given, so they share its storage.
 */
package co.welvanix.ui.userSelection

import androidx.lifecycle.MutableLiveData
import co.welvanix.ChildProfile
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ProfileDao
import org.koin.core.KoinComponent
import retrofit2.Response

class LandingAfterLoginRepository constructor(
    private val childInterface: ChildProfileApi,
    private val parentInterface: ParentApi,
    private val childDAO: ChildProfileDao,
    private val profileDAO: ProfileDao
) :
    KoinComponent {

    /**
     * Requests the parent profile and replaces the locally stored parent with the result.
     */
    class ProfileFetchSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>,
        private val repo: LandingAfterLoginRepository,
        private val postGetProfile: PostGetProfile
    ) :
        ResponseDataSource<DataEnvelope<ResponseGetProfile>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetProfile>> =
            repo.parentInterface.getProfile(postGetProfile)

        override fun saveResult(result: DataEnvelope<ResponseGetProfile>) {
            // Missing data or a missing profile leaves local storage untouched.
            if (result.data != null && result.data!!.profile != null) {
                val parent = result.data!!.profile
                // The stored parent is read before the table is cleared, so a parent with the same
                // id keeps its local parentActiveDate instead of the server value. A parent with a
                // different parentID takes whatever the response holds.
                if (repo.profileDAO.count() > 0) {
                    if (parent!!.parentID == repo.profileDAO.findFirst()!!.parentID) {
                        parent.parentActiveDate = repo.profileDAO.findFirst()!!.parentActiveDate
                    }
                }
                // Because the table is cleared first, it ends up holding only the parent just
                // received.
                repo.profileDAO.deleteAll()

                repo.profileDAO.save(parent!!)
            }
        }
    }

    /**
     * Syncs the local child rows for one parent with the server list: it updates rows that match,
     * inserts new ones and deletes rows the server no longer returns.
     */
    class ChildProfileFetchSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
        private val repo: LandingAfterLoginRepository,
        private val postGetProfile: PostGetProfile,
        private val parentId: Int
    ) :
        ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> =
            repo.childInterface.childProfiles(postGetProfile)

        /**
         * Null data or a null list skips the whole sync. An empty list is different: it deletes
         * all of this parent's local children.
         */
        override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
            if (result.data != null && result.data!!.childProfileList != null) {
                val childProfiles = result.data!!.childProfileList
                val childIdList = ArrayList<Int>()

                childProfiles!!.forEach { childProfile ->
                    //update child profile
                    childProfile.apply {
                        // This is set before the lookup so that the copy below carries this
                        // source's parentId, not whatever the server sent.
                        this.parentId = this@ChildProfileFetchSource.parentId
                        val profile = repo.childDAO.findByChildId(childProfile.childID)
                        // Copying the fields onto the stored object keeps its local row id, which
                        // is later used for deletion, along with any field not listed here.
                        if (profile != null) {
                            profile.parentId = childProfile.parentId
                            profile.isActive = childProfile.isActive
                            profile.isLock = childProfile.isLock
                            profile.profileImage = childProfile.profileImage
                            profile.childProfileImageUrl = childProfile.childProfileImageUrl
                            profile.leftEye = childProfile.leftEye
                            profile.rightEye = childProfile.rightEye
                            profile.currentScreentime = childProfile.currentScreentime
                            profile.childFirstName = childProfile.childFirstName
                            profile.previousEyecheckDate = childProfile.previousEyecheckDate
                            profile.childLastName = childProfile.childLastName
                            repo.childDAO.save(profile)
                        } else {
                            repo.childDAO.save(childProfile)
                        }
                        childIdList.add(childID)
                    }
                }

                // For example, if the server returns childIDs 4 and 7 and this parent's local rows
                // have 4, 5 and 7, only the row with childID 5 is deleted.
                val localProfiles = repo.childDAO.findByParentId(parentId)

                val deletedProfiles = ArrayList<ChildProfile>()
                for (localProfile in localProfiles) {
                    if (!childIdList.contains(localProfile.childID)) {
                        deletedProfiles.add(localProfile)
                    }
                }
                if (!deletedProfiles.isNullOrEmpty()) {
                    for (deletedProfile in deletedProfiles) {
                        repo.childDAO.deleteById(deletedProfile.id)
                    }
                }
            }
        }
    }

    fun fetchChildProfiles(
        parentId: Int,
        postGetProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
    ) {
        ChildProfileFetchSource(baseResponse, this, postGetProfile, parentId).execute()
    }

    fun fetchProfile(
        postGetProfile: PostGetProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>
    ) {
        ProfileFetchSource(baseResponse, this, postGetProfile).execute()
    }

    fun doAuthentication(
        postDoAuthentication: PostDoAuthentication,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>
    ) {
        AuthSource(baseResponse, this, postDoAuthentication).execute()
    }

    /**
     * It overrides only the request and defines no saveResult, unlike the two profile sources.
     */
    class AuthSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>,
        private val repo: LandingAfterLoginRepository,
        private val authentication: PostDoAuthentication
    ) :
        ResponseBaseDataSource<DataEnvelope<AccessToken>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<AccessToken>> =
            repo.parentInterface.startMode(authentication)
    }
}
