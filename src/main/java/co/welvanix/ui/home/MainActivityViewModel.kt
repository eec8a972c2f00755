/*
 * Connects the main screen to ProfileRepository for profile, child profile, notification count,
 * master data, stop mode and parent mode calls. Each request method hands the repository one of
 * the lazily created MutableLiveData fields to fill. For every call except master data, a matching
 * getter exposes that same instance as LiveData, so observers registered before or after the call
 * see the result. Tab selection and title are held in ObservableFields for binding, and the tab
 * methods forward to the ChildSelectionListener navigator.
 */
package co.welvanix.ui.home

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetMasterData
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.backend.responseModels.ResponseNotificationCount
import co.welvanix.base.BaseViewModel

class MainActivityViewModel(private val mainActivityRepository: ProfileRepository) : BaseViewModel<ChildSelectionListener>() {

    private var selectedTab = ObservableField<Int>()
    private val title = ObservableField<String>()

    /**
     * lazy means the first access, from either the request or the getter, creates the single
     * instance that both then share.
     */
    private val stopModeResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val updateParentModeActive by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val getChildProfileResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
    }

    private val getNotificationCountResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseNotificationCount>>>()
    }

    private val getProfileResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>()
    }

    private val getMasterResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetMasterData>>>()
    }

    /**
     * Stores the tab before telling the navigator through onItemRemoved, and requires the
     * navigator to be set.
     */
    fun selectTab(tabId: Int) {
        selectedTab.set(tabId)
        navigator!!.onItemRemoved(tabId)
    }

    /**
     * Unlike selectTab, this leaves selectedTab unchanged and only calls onItemSelected.
     */
    fun showTab(tabId: Int) {
        navigator!!.onItemSelected(tabId)
    }

    fun requestStopMode(postGetProfile: PostGetProfile) {
        // Stop mode is sent as a profile update; its result is read through getStopModeResponse.
        mainActivityRepository.updateProfile(postGetProfile, stopModeResult)
    }

    fun getStopModeResponse(): LiveData<ApiResponse<BaseResponse>> {
        return stopModeResult
    }

    fun getSelectedTab(): ObservableField<Int> {
        return selectedTab
    }

    fun getTitle(): ObservableField<String> = title

    fun fetchChildProfile(postGetProfile: PostGetProfile) {
        // The parent id comes from the base class preferences, not from postGetProfile.
        mainActivityRepository.loadChildProfiles(preferences.parentNewId, postGetProfile, getChildProfileResult)
    }

    fun getChildProfileResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
        return getChildProfileResult
    }

    fun getNotificationCountResult(): LiveData<ApiResponse<DataEnvelope<ResponseNotificationCount>>> {
        return getNotificationCountResult
    }

    fun fetchProfile(postGetProfile: PostGetProfile) {
        mainActivityRepository.loadProfile(postGetProfile, getProfileResult)
    }

    fun getProfileResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>> {
        return getProfileResult
    }

    fun fetchNotificationCount(postGetProfile: PostGetProfile) {
        mainActivityRepository.loadNotificationCount(postGetProfile, getNotificationCountResult)
    }

    fun fetchMasterData(postGetMasterData : PostGetMasterData) {
        mainActivityRepository.loadMasterData(postGetMasterData, getMasterResult)
    }

    fun exitParentMode(postGetProfile: PostExitParentEnterChild) {
        // The outcome of leaving parent mode lands in updateParentModeActive, which is read
        // through getUpdateParentModeResult.
        mainActivityRepository.checkExistingAccount(postGetProfile, updateParentModeActive)
    }

    fun getUpdateParentModeResult(): LiveData<ApiResponse<BaseResponse>> {
        return updateParentModeActive
    }
}
