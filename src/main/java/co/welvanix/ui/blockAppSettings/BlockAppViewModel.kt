/*
 * Drives the block-app settings screen by forwarding requests to BlockAppSettingsRepository and by
 * reading and changing row state through the attached view. Each request method hands the
 * repository its own lazily created MutableLiveData. A matching getter exposes that same holder as
 * read-only LiveData, so a request and its observer meet only through the shared holder. Row
 * actions such as toggleBlockStatus and getChildApp read the app list from the navigator, which
 * must be set before they are called.
 */
package co.welvanix.ui.blockAppSettings

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateBlockApps
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ChildApps
import co.welvanix.backend.responseModels.ResponseGetAndroidBlockApps
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSystemBlacklistApps
import co.welvanix.base.BaseViewModel

class BlockAppViewModel(private val blockAppRepository: BlockAppSettingsRepository) :
    BaseViewModel<BlockAppView>(){

    /**
     * An observable flag handed out by getBlockStatus for data binding. Nothing in this class sets
     * it.
     */
    private val blockStatus = ObservableField<Boolean>()

    /**
     * Each lazy holder is created on first use, by either its request method or its getter, and is
     * reused after that. So every later request is handed the same object that the screen already
     * observes.
     */
    private val androidBlockAppsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>>()
    }

    private val updateAndroidBlockAppStatusResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val updateAndroidBlockAppsResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val systemBlacklistAppsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>>()
    }

    private fun obtainSystemBlacklistResult(): MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>> {
        return systemBlacklistAppsResult
    }

    private fun obtainAndroidBlockAppsResult(): MutableLiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>> {
        return androidBlockAppsResult
    }

    private val childProfileResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
    }

    init {
        // a live data holder that is created but never read
        MutableLiveData<Any>()
    }

    private fun obtainChildProfileResult(): MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
        return childProfileResult
    }

    private fun obtainUpdateAndroidBlockAppStatusResult(): MutableLiveData<ApiResponse<BaseResponse>> {
        return updateAndroidBlockAppStatusResult
    }

    private fun obtainUpdateAndroidBlockAppsResult(): MutableLiveData<ApiResponse<BaseResponse>> {
        return updateAndroidBlockAppsResult
    }

    fun onAppClicked(position: Int) {
    }

    /**
     * Flips the flag of the app at index i as the view reports it; for example, true becomes
     * setBlockStatus(i, false). It throws if no navigator is attached or if the flag is null.
     */
    fun toggleBlockStatus(i: Int) {
        val status = navigator!!.getChildApps2()[i].blockStatus!!
        navigator!!.setBlockStatus(i, !status)
    }

    fun refreshAppList() {
        navigator!!.refreshList()
    }

    fun dismissLoading(){
        navigator!!.hideProgress()
    }

    /**
     * Fetches the system blacklist using the settings-status body. The result is observed through
     * getSystemBlacklistLiveData.
     */
    fun updateSettingsStatus(post: PostUpdateSettingsStatus) {
        blockAppRepository.fetchSystemBlacklistApps(post, obtainSystemBlacklistResult())
    }

    fun getSystemBlacklistLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetSystemBlacklistApps>>> {
        return obtainSystemBlacklistResult()
    }

    fun fetchAndroidBlockApps(post: PostUpdateSettingsStatus) {
        blockAppRepository.fetchAndroidBlockApps(post, obtainAndroidBlockAppsResult())
    }

    fun getAndroidBlockAppsLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetAndroidBlockApps>>> {
        return obtainAndroidBlockAppsResult()
    }

    fun getBlockStatus(): ObservableField<Boolean> {
        return blockStatus
    }

    /**
     * Adds the child id from the base class's preferences to the request. The result is observed
     * through getChildProfileLiveData.
     */
    fun getChildProfile(postGetChildProfile: PostGetProfile) {
        blockAppRepository.syncChildProfiles(
            preferences.childId,
            postGetChildProfile,
            obtainChildProfileResult()
        )
    }

    fun getChildProfileLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> {
        return obtainChildProfileResult()
    }

    /**
     * Looks the app up in the view's current list. A null index throws at the !!, and an
     * out-of-range index throws on indexing.
     */
    fun getChildApp(integer: Int?): ChildApps {
        return navigator!!.getChildApps2()[integer!!]
    }

    /**
     * Sends the block-app status through the repository's updateSettingsStatus. This is separate
     * from this class's own updateSettingsStatus, which fetches the blacklist.
     */
    fun updateAndroidBlockAppStatus(post: PostUpdateSettingsStatus) {
        blockAppRepository.updateSettingsStatus(post, obtainUpdateAndroidBlockAppStatusResult())
    }

    fun getUpdateBlockAppStatusLiveData(): LiveData<ApiResponse<BaseResponse>> {
        return obtainUpdateAndroidBlockAppStatusResult()
    }

    /**
     * Uploads the block-app list, and the reply is observed through getUpdateBlockAppsLiveData.
     */
    fun updateAndroidBlockApps(post: PostUpdateBlockApps) {
        blockAppRepository.updateBlockApps(post, obtainUpdateAndroidBlockAppsResult())
    }

    fun getUpdateBlockAppsLiveData(): LiveData<ApiResponse<BaseResponse>> {
        return obtainUpdateAndroidBlockAppsResult()
    }
}
