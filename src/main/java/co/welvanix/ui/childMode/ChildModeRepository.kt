/*
 * Wraps child-mode network endpoints so that each call reports into a caller-supplied LiveData
 * instead of returning a value. Every public method builds an anonymous ResponseBaseDataSource
 * bound to the given MutableLiveData, overrides getResponse with one Retrofit call on an injected
 * API interface, and calls execute() right away. The anonymous object captures the request body,
 * so callers pass the body in and then observe their own LiveData for the outcome. The repository
 * keeps no state of its own between calls.
 */
package co.welvanix.ui.childMode

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostClaimRewards
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostRedeemDailyRewards
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.RedeemRewardsResponse
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.backend.responseModels.ResponseRewardSummary
import co.welvanix.backend.responseModels.RewardSummaryResponse

import org.koin.core.KoinComponent

import retrofit2.Response

/**
 * Holds two API interfaces. behaviourChildInterface serves only updateScreenTimeUsage, and
 * childInterface serves every other method. Both come from the constructor, so the repository
 * never creates them itself.
 */
class ChildModeRepository(
    private val behaviourChildInterface: ChildBehaviourUpdateApi,
    private val childInterface: ChildProfileApi
) : KoinComponent {
    /**
     * Verifies the parent password via childInterface.verifyPassword. baseResponse must be typed
     * for DataEnvelope<ResponseCheckParentPassword>, the same type that getResponse returns.
     */
    fun checkParentPassword(
        postCheckParentPassword: PostCheckParentPassword,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseCheckParentPassword>>(baseResponse) {
            /**
             * getResponse is a suspend function, so this request can run only when the base class
             * invokes it from a coroutine, not when the object is built.
             */
            override suspend fun getResponse(): Response<DataEnvelope<ResponseCheckParentPassword>> = childInterface.verifyPassword(postCheckParentPassword)
        }.execute()
    }

    /**
     * Reads the child's tutorials through getChildTutorialsByChildId.
     */
    fun fetchTutorialDetail(
        postTutorialModel: PostTutorialModel,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseChildTutorialDetailModel>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseChildTutorialDetailModel>> = childInterface.getChildTutorialsByChildId(postTutorialModel)
        }.execute()
    }

    /**
     * Takes the same body and LiveData types as fetchTutorialDetail but calls
     * initializeAllChildTutorialsByChildId. A caller that shares one LiveData between the two
     * methods cannot tell from the type which endpoint answered.
     */
    fun fetchTutorialDetailAlt(
        postFetchRewardDetail: PostTutorialModel,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseChildTutorialDetailModel>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseChildTutorialDetailModel>> = childInterface.initializeAllChildTutorialsByChildId(postFetchRewardDetail)
        }.execute()
    }

    /**
     * Calls getDailyRewardSummaryV1 with a progress-report body. Its result type,
     * ResponseRewardSummary, differs from the RewardSummaryResponse that claimRewards returns.
     */
    fun fetchRewardSummary(postChildProgressReport: PostChildProgressReport,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseRewardSummary>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseRewardSummary>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseRewardSummary>> = childInterface.getDailyRewardSummaryV1(
                postChildProgressReport
            )
        }.execute()
    }

    /**
     * isLocked picks the endpoint: true sends the report to redeemDailyScreentimeReward, and false
     * sends it to redeemDailyBehaviourEventReward. Both return a bare BaseResponse with no
     * DataEnvelope.
     */
    fun sendProgressReport(isLocked: Boolean, postChildProgressReport: PostChildProgressReport, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            /**
             * The branch is evaluated inside getResponse, but isLocked is a captured parameter, so
             * the endpoint is fixed when sendProgressReport is called. For example, a call with
             * false always reaches the behaviour-event endpoint for that request.
             */
            override suspend fun getResponse(): Response<BaseResponse> = if (isLocked) {
                childInterface.redeemDailyScreentimeReward(
                    postChildProgressReport
                )
            } else {
                childInterface.redeemDailyBehaviourEventReward(
                    postChildProgressReport
                )
            }
        }.execute()
    }

    /**
     * Fetches stats from androidChildModeStats, using the same PostChildProgressReport body type
     * as the reward calls.
     */
    fun fetchChildModeStats(postChildProgressReport: PostChildProgressReport,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseChildModeStats>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseChildModeStats>> = childInterface.androidChildModeStats(
                postChildProgressReport
            )
        }.execute()
    }

    /**
     * Redeems through redeemDailyReward. The body is a PostRedeemDailyRewards, not a progress
     * report.
     */
    fun redeemDailyRewards(
        postRedeemRewards: PostRedeemDailyRewards,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<RedeemRewardsResponse>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<RedeemRewardsResponse>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<RedeemRewardsResponse>> = childInterface.redeemDailyReward(
                    postRedeemRewards
                )
        }.execute()
    }

    /**
     * Sends the claim body to getDailyRewardSummary, the endpoint without the V1 suffix that
     * fetchRewardSummary uses.
     */
    fun claimRewards(
        postClaimRewards: PostClaimRewards,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<RewardSummaryResponse>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<RewardSummaryResponse>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<RewardSummaryResponse>> = childInterface.getDailyRewardSummary(
                postClaimRewards
            )
        }.execute()
    }

    /**
     * Calls resetMode, reusing the PostGetChildProfile type as the request payload.
     */
    fun resetChildMode(
        postResetChildMode: PostGetChildProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseResetChildMode>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseResetChildMode>> = childInterface.resetMode(
                    postResetChildMode
                )
        }.execute()
    }

    /**
     * Calls stopMode on childInterface. Like sendProgressReport, it yields a plain BaseResponse,
     * so observers get no typed payload.
     */
    fun switchParentMode(
        postSwitchParentMode: PostSwitchParentMode,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> = childInterface.stopMode(
                postSwitchParentMode
            )
        }.execute()
    }

    /**
     * This is the only method routed through behaviourChildInterface; the screen-time usage body
     * goes to updateScreenTime.
     */
    fun updateScreenTimeUsage(
        postUpdateScreenTimeUsage: PostUpdateScreenTimeUsage,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> = behaviourChildInterface.updateScreenTime(postUpdateScreenTimeUsage)
        }.execute()
    }

    /**
     * Sends the block-app update to unloadChildApps on childInterface. Like the other writes, it
     * reports only a BaseResponse.
     */
    fun updateBlockApp(
        postUpdateBlockApp: PostUpdateBlockApp,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> =
                childInterface.unloadChildApps(postUpdateBlockApp)
        }.execute()
    }
}
