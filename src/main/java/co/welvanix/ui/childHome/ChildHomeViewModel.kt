/*
 * View model for the child home screen that passes each request to the child-mode repository along
 * with a private MutableLiveData result holder. Each holder is exposed read-only through a
 * matching observe method. A caller starts a request with one method and watches its outcome
 * through the paired observe method, and both reach the same lazily created holder. Page selection
 * is also tracked here and echoed to the attached navigator.
 */
package co.welvanix.ui.childHome

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.childMode.ChildModeRepository

class ChildHomeViewModel(
    private val childModeRepository: ChildModeRepository,
) : BaseViewModel<ChildHomePageListener>() {


    /**
     * Starts empty. The reference can only be replaced inside the class, but any caller holding it
     * can still call set.
     */
    var selectedIndex = ObservableField<Int>()
        private set

    /**
     * Each holder is created on first use, whether by a request or an observe call, and keeps the
     * same instance afterwards, so earlier observers still see later results.
     */
    private val resetChildModeResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>()
    }

    private val checkParentPasswordResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>>()
    }
    private val unloadChildAppsResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val switchParentModeResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val updateScreenTimeUsageResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val androidChildModeStatsResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>()
    }

    fun submitChildProgressReport(post: PostChildProgressReport) {
        childModeRepository.fetchChildModeStats(post, androidChildModeStatsResult)
    }

    fun observeAndroidChildModeStats(): LiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>> = androidChildModeStatsResult

    fun checkParentPassword(post: PostCheckParentPassword) {
        childModeRepository.checkParentPassword(post, checkParentPasswordResult)
    }

    fun observeCheckParentPassword(): LiveData<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>> = checkParentPasswordResult


    /**
     * Stores the index for data-bound views, then notifies the navigator. The navigator must
     * already be attached, because !! throws when it is null.
     */
    fun selectPage(position: Int) {
        selectedIndex.set(position)
        navigator!!.onPageSelected(position)
    }

    fun resetChildMode(postResetChildMode: PostGetChildProfile) {
        childModeRepository.resetChildMode(postResetChildMode, resetChildModeResult)
    }

    fun observeResetChildMode(): LiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>> = resetChildModeResult

    fun switchParentMode(post: PostSwitchParentMode) {
        childModeRepository.switchParentMode(post, switchParentModeResult)
    }

    fun observeSwitchParentMode(): LiveData<ApiResponse<BaseResponse>> = switchParentModeResult

    /**
     * Sends the block-app post model through the repository's updateBlockApp, and its outcome is
     * observed via observeUnloadChildApps.
     */
    fun unloadChildApps(post: PostUpdateBlockApp) {
        childModeRepository.updateBlockApp(post, unloadChildAppsResult)

    }

    fun observeUnloadChildApps(): LiveData<ApiResponse<BaseResponse>> = unloadChildAppsResult

    fun updateScreenTimeUsage(post: PostUpdateScreenTimeUsage) {
        childModeRepository.updateScreenTimeUsage(post, updateScreenTimeUsageResult)

    }

    fun observeUpdateScreenTimeUsage(): LiveData<ApiResponse<BaseResponse>> = updateScreenTimeUsageResult
}
