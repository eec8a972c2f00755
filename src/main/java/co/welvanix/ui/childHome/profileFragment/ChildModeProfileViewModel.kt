/*
 * Holds the state for the child-mode profile screen. ObservableField values feed data binding, and
 * each backend request gets its own lazily created MutableLiveData, exposed read-only as LiveData.
 * Request methods pass the matching holder to a repository, and the screen observes the public
 * LiveData backed by that same holder. Click-style methods forward straight to the navigator,
 * which must be attached before any of them runs.
 */
package co.welvanix.ui.childHome.profileFragment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostClaimRewards
import co.welvanix.backend.postModels.PostGetChildActivityReport
import co.welvanix.backend.postModels.PostRedeemDailyRewards
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.RedeemRewardsResponse
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.RewardSummaryResponse
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.childActivity.ChildReportRepository
import co.welvanix.ui.childMode.ChildModeRepository
import co.welvanix.ui.childTutorial.TutorialRepository

class ChildModeProfileViewModel(
    private val childModeRepository: ChildModeRepository,
    private val tutorialMainRepository: TutorialRepository,
    private val childActivityReportRepository: ChildReportRepository
) : BaseViewModel<DailyRewardsCallbacks>() {

    /**
     * Each field holds null until something sets it, so bound views must cope with an unset value.
     */
    val childName = ObservableField<String>()
    val childEmail = ObservableField<String>()
    val childPhone = ObservableField<String>()
    val showProgress = ObservableField<Boolean>()
    val showEmptyState = ObservableField<Boolean>()
    val showErrorState = ObservableField<Boolean>()
    val childAge = ObservableField<Int>()
    val screenTimeMinutes = ObservableField<Int>()
    val rewardPoints = ObservableField<Int>()
    val hasClaimableReward = ObservableField<Boolean>()
    private val isParentPasswordSet = ObservableField<Boolean>()

    /**
     * Returns the same instance as the private field, not a copy, so callers can both read it and
     * set it.
     */
    val parentPasswordSet: ObservableField<Boolean> get() = isParentPasswordSet

    val feedbackTitle = ObservableField<String>()
    val feedbackMessage = ObservableField<String>()

    /**
     * The holder is created by lazy on first access and then reused. The holder passed to a
     * repository and the one behind the public getter are therefore the same object.
     */
    private val claimDailyRewardResult: MutableLiveData<ApiResponse<DataEnvelope<RewardSummaryResponse>>> by lazy {
        MutableLiveData()
    }
    private val checkParentPasswordResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>> by lazy {
        MutableLiveData()
    }
    private val unloadChildAppsResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData()
    }
    private val updateScreenTimeUsageResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData()
    }
    private val getChildTutorialsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> by lazy {
        MutableLiveData()
    }
    private val redeemResult: MutableLiveData<ApiResponse<DataEnvelope<RedeemRewardsResponse>>> by lazy {
        MutableLiveData()
    }

    private val getChildActivityReport: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>> by lazy {
        MutableLiveData()
    }

    private val initChildTutorialResult: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> by lazy {
        MutableLiveData()
    }

    /**
     * Backed by a separate holder from childTutorialsLiveData even though the type is the same.
     * Results of initChildTutorial and loadChildTutorials therefore reach different observers.
     */
    val initTutorialLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() = initChildTutorialResult

    val redeemLiveData: LiveData<ApiResponse<DataEnvelope<RedeemRewardsResponse>>>
        get() = redeemResult

    /**
     * Goes through childModeRepository's fetchTutorialDetailAlt, while loadChildTutorials uses the
     * tutorial repository instead.
     */
    fun initChildTutorial(post: PostTutorialModel) {
        childModeRepository.fetchTutorialDetailAlt(post, initChildTutorialResult)
    }

    val claimRewardLiveData: LiveData<ApiResponse<DataEnvelope<RewardSummaryResponse>>>
        get() = claimDailyRewardResult

    val childActivityReportLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>
        get() = getChildActivityReport

    val childTutorialsLiveData: LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() = getChildTutorialsResult

    /**
     * Each handler below dereferences navigator with !!, so calling one before a navigator is set
     * throws NullPointerException. Each one only forwards to a navigator callback, whose name does
     * not always match the handler's: for example, onUnloadChildApps calls claimReward.
     */
    fun onUpdateScreenTime() {
        navigator!!.onDataReady()
    }

    fun onClose() {
        navigator!!.close()
    }

    fun onUnloadChildApps() {
        navigator!!.claimReward()
    }

    /**
     * Calls the same onTimeout callback as requestTimeout, so the navigator cannot tell the two
     * triggers apart.
     */
    fun onPasswordCheck() {
        navigator!!.onTimeout()
    }

    fun onAppsUnloaded() {
        navigator!!.onDialogDismissed()
    }

    fun refreshProfile() {
        navigator!!.onDialogShown()
    }

    /**
     * The position is passed through unchanged. This method reports onProgress, while
     * onTabSelected reports onPageChanged.
     */
    fun onPageChanged(position: Int) {
        navigator!!.onProgress(position)
    }

    fun onTabSelected(position: Int) {
        navigator!!.onPageChanged(position)
    }

    fun requestTimeout() {
        navigator!!.onTimeout()
    }

    /**
     * Gives the repository the holder behind childActivityReportLiveData, so that is where the
     * screen observes this request.
     */
    fun loadChildActivityReport(postScreenTimeDay: PostGetChildActivityReport) {
        childActivityReportRepository.fetchChildActivityReportDetail(postScreenTimeDay, getChildActivityReport)
    }

    fun redeemDailyRewards(post: PostRedeemDailyRewards) {
        childModeRepository.redeemDailyRewards(post, redeemResult)
    }

    /**
     * Claiming and redeeming use separate holders, so claimRewardLiveData and redeemLiveData each
     * see only their own request.
     */
    fun claimDailyReward(post: PostClaimRewards) {
        childModeRepository.claimRewards(post, claimDailyRewardResult)
    }

    fun loadChildTutorials(post: PostTutorialModel) {
        tutorialMainRepository.postTutorial(post, getChildTutorialsResult)
    }
}
