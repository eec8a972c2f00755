/*
 * Backs the user-selection screen by starting repository requests and exposing each result as
 * read-only LiveData. Each request method passes one of three private MutableLiveData instances to
 * the repository, which fills it. Observers read them through the matching LiveData getters.
 * getChildProfile reads child rows for the stored parent id straight from the DAO, and
 * navigateForward hands control to the attached navigator.
 */
package co.welvanix.ui.userSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.ChildProfile
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.BaseViewModel
import co.welvanix.repository.ChildProfileDao

class UserSelectionViewModel constructor(private val childDAO: ChildProfileDao, private val landingAfterLoginRepository: LandingAfterLoginRepository) :
    BaseViewModel<UserSelectionNavigator>() {

    var selectedUser:String?=""

    private val getProfileResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>() }
    private val getChildProfileResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>() }
    private val startModeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>() }

    val profileResult: LiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>
        get() {
            return getProfileResult
        }

    val childProfileResult: LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
        get() {
            return getChildProfileResult
        }
    val startModeResponse: LiveData<ApiResponse<DataEnvelope<AccessToken>>>
        get() {
            return startModeResult
        }

    /**
     * Despite its name, this requests the child profiles for the parent id in preferences and
     * publishes them through childProfileResult; loadProfile is what fetches the parent profile.
     */
    fun fetchProfile(postGetProfile: PostGetProfile) {
        landingAfterLoginRepository.fetchChildProfiles(preferences.getParentId(), postGetProfile, getChildProfileResult)
    }

    /**
     * get a single child profile
     */
    fun getChildProfile(position: Int?): ChildProfile? {
        var childProfile: ChildProfile? = null
        // The count covers every stored child, so a non-zero count does not mean this parent has
        // any rows. The position must be non-null and below the size of this parent's list, or the
        // lookup throws.
        if (childDAO.count() > 0) {
            val childProfiles = childDAO.findByParentId(preferences.getParentId())
            childProfile = childProfiles[position!!]
        }

        return childProfile
    }

    fun loadProfile(postGetProfile: PostGetProfile) {
        landingAfterLoginRepository.fetchProfile(postGetProfile, getProfileResult)
    }

    fun navigateForward() {
        // A navigator must be attached beforehand; the !! throws otherwise.
        navigator!!.navigateNext()
    }

    fun authenticate(postDoAuthentication: PostDoAuthentication) {
        landingAfterLoginRepository.doAuthentication(postDoAuthentication, startModeResult)
    }

}
