/*
 * Hands each child-mode request to ChildModeRepository and exposes the results to the UI. Every
 * request method passes its post model together with one private MutableLiveData, and a matching
 * public LiveData property returns that same object, so observers see whatever the repository
 * stores in it. Each holder is created lazily on its first use, whether that comes from the
 * request or from the property, so both always share one instance. The remaining methods forward
 * one-to-one to the navigator callbacks and need a navigator attached before they are called.
 */
package co.welvanix.ui.childMode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.backend.responseModels.ResponseRewardSummary
import co.welvanix.base.BaseViewModel

/**
 * ViewModel for the child mode screens.
 */
class ChildModeViewModel(private val childModeRepository: ChildModeRepository) :
    BaseViewModel<ChildModeCallbacks>() {

    // LiveData for API responses, created on first use
    private val initChildTutorialResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>()
    }
    /**
     * This holder has the same type as initChildTutorialResult but is a separate instance, so
     * results from fetchChildTutorials and initChildTutorial reach different observers.
     */
    private val getChildTutorialsResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>()
    }
    private val resetChildModeResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>()
    }
    private val updateScreenTimeUsageResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val androidChildModeStatsResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>()
    }
    private val redeemResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val unloadChildAppsResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val getDailyRewardSummaryResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseRewardSummary>>>() }
    private val switchParentModeResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val checkParentPasswordResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>>()
    }


    /**
     * Each public property is a read-only view whose getter returns the private holder, so the UI
     * can observe results but cannot set them.
     */
    val initChildTutorialResultLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() = initChildTutorialResult
    val childTutorialsResultLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() = getChildTutorialsResult
    val resetChildModeResultLiveData: LiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>
        get() = resetChildModeResult
    val updateScreenTimeUsageResultLiveData: LiveData<ApiResponse<BaseResponse>>
        get() = updateScreenTimeUsageResult
    val androidChildModeStatsResultLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>
        get() = androidChildModeStatsResult
    val redeemResultLiveData: LiveData<ApiResponse<BaseResponse>>
        get() = redeemResult
    val dailyRewardSummaryResultLiveData: LiveData<ApiResponse<DataEnvelope<ResponseRewardSummary>>>
        get() = getDailyRewardSummaryResult
    val switchParentModeResultLiveData: LiveData<ApiResponse<BaseResponse>>
        get() = switchParentModeResult

    /**
     * Fetch tutorial details for child
     */
    fun fetchChildTutorials(post: PostTutorialModel) {
        // The repository receives the holder itself rather than a return value, so the result
        // arrives through childTutorialsResultLiveData.
        childModeRepository.fetchTutorialDetail(post, getChildTutorialsResult)
    }

    /**
     * Fetch daily reward summary
     */
    fun fetchRewardSummary(post: PostChildProgressReport) {
        childModeRepository.fetchRewardSummary(
            post,
            getDailyRewardSummaryResult
        )
    }

    /**
     * Initialize child tutorial
     */
    fun initChildTutorial(post: PostTutorialModel) {
        // This takes the same post type as fetchChildTutorials but calls fetchTutorialDetailAlt
        // and writes to initChildTutorialResult, which keeps the two tutorial flows apart.
        childModeRepository.fetchTutorialDetailAlt(
            post,
            initChildTutorialResult
        )
    }

    /**
     * Reset child mode
     */
    fun resetChildMode(postResetChildMode: PostGetChildProfile) {
        // The outcome is published on resetChildModeResultLiveData.
        childModeRepository.resetChildMode(postResetChildMode, resetChildModeResult)
    }


    /**
     * Update screen time usage
     */
    fun updateScreenTimeUsage(post: PostUpdateScreenTimeUsage) {
        childModeRepository.updateScreenTimeUsage(
            post,
            updateScreenTimeUsageResult
        )
    }

    /**
     * Load child mode stats
     */
    fun loadChildModeStats(post: PostChildProgressReport) {
        // The stats are published on androidChildModeStatsResultLiveData.
        childModeRepository.fetchChildModeStats(post, androidChildModeStatsResult)
    }

    fun showTutorialError() {
        // The !! throws a NullPointerException when no navigator is attached, so these UI methods
        // must only be called while a screen is bound.
        navigator!!.onDone()
    }

    fun showLoading() {
        navigator!!.onSessionExpired()
    }

    fun showTutorialComplete() {
        navigator!!.onLoading()
    }

    fun showError() {
        navigator!!.onRetry()
    }

    fun closeScreen() {
        navigator!!.close()
    }

    fun showRewardError() {
        navigator!!.onUnlocked()
    }

    fun showRedeemSuccess() {
        navigator!!.onFailure()
    }

    fun reportChildProgress(success: Boolean,post: PostChildProgressReport) {
        // The success flag goes to the repository unchanged, and the result arrives through
        // redeemResultLiveData.
        childModeRepository.sendProgressReport(success,post, redeemResult )
    }

    fun showChildApps() {
        navigator!!.onSuccess()
    }

    fun showParentMode() {
        navigator!!.onLockChanged()
    }

    fun updateBlockApp(post: PostUpdateBlockApp) {
        childModeRepository.updateBlockApp(post, unloadChildAppsResult)
    }

    fun switchParentMode(post: PostSwitchParentMode) {
        // The result is published on switchParentModeResultLiveData.
        childModeRepository.switchParentMode(post, switchParentModeResult)
    }
}
