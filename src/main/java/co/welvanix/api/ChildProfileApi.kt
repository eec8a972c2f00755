/*
 * Declares the suspend POST endpoints behind child profiles, tutorials, app blocking lists, eye
 * challenges, rewards, parent password checks and child-mode sessions. Each method sends its
 * request model as the body and returns a Retrofit Response, so HTTP errors arrive as unsuccessful
 * responses rather than exceptions, while transport failures still throw. Most replies are wrapped
 * in DataEnvelope, and the rest return bare BaseResponse. Several request models are reused across
 * calls, so a field added to one affects every endpoint that takes it.
 */
package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCTAReward
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostClaimRewards
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostGetChildActivityReport
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostRedeemDailyRewards
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateChildProfile
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.CurrentChildProfile
import co.welvanix.backend.responseModels.RedeemRewardsResponse
import co.welvanix.backend.responseModels.ResponseAndroidChildSessionSettings
import co.welvanix.backend.responseModels.ResponseAndroidSessionStart
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseChildDeviceAppListResponseModel
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseChildUpdateChildAppListModel
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.backend.responseModels.ResponseRewardSummary
import co.welvanix.backend.responseModels.ResponseSessionBreakReward
import co.welvanix.backend.responseModels.RewardSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for all Child Profile endpoints.
 */
interface ChildProfileApi {

    /**
     * Reads the daily activity report with its own PostGetChildActivityReport model instead of the
     * PostChildProgressReport used by the v1 calls.
     */
    @POST("v2/Child/GetChildDailyActivityReport")
    suspend fun getChildDailyActivityReport(
        @Body body: PostGetChildActivityReport
    ): Response<DataEnvelope<ResponseChildActivityReport>>

    /**
     * Returns a ChildTutorial rather than a profile model, so callers read the reply through that
     * type.
     */
    @POST("v2/Child/CreateChildProfile")
    suspend fun createChildProfile(
        @Body body: PostCreateChildProfile
    ): Response<DataEnvelope<ChildTutorial>>

    /**
     * The three tutorial calls share PostTutorialModel and ResponseChildTutorialDetailModel, so
     * initialize, get and update differ only by path, and the path alone selects the action.
     */
    @POST("v2/Child/InitializeAllChildTutorialsByChildID")
    suspend fun initializeAllChildTutorialsByChildId(
        @Body body: PostTutorialModel
    ): Response<DataEnvelope<ResponseChildTutorialDetailModel>>

    @POST("v2/Child/GetChildTutorialsByChildID")
    suspend fun getChildTutorialsByChildId(
        @Body body: PostTutorialModel
    ): Response<DataEnvelope<ResponseChildTutorialDetailModel>>

    @POST("v2/Child/UpdateChildSpecificTutorialStatusByChildID")
    suspend fun updateChildSpecificTutorialStatusByChildId(
        @Body body: PostTutorialModel
    ): Response<DataEnvelope<ResponseChildTutorialDetailModel>>

    /**
     * PostUpdateBlockApp is shared by this call, checkChildDeviceAppListWithAppDetails and the
     * unblock, update and unload calls below, so a change to that model reaches all five
     * endpoints.
     */
    @POST("v2/Child/GetChildAppListVsMaster")
    suspend fun getChildAppListVsMaster(
        @Body body: PostUpdateBlockApp
    ): Response<DataEnvelope<ResponseChildUpdateChildAppListModel>>

    @POST("v2/Child/CompleteEyeHealthChallenge")
    suspend fun completeEyeHealthChallenge(
        @Body body: PostCompleteEyeChallenge
    ): Response<DataEnvelope<ResponseCreateEyeHealthChallenge>>

    /**
     * PostChildProgressReport is the request for this call and most of the v1 child-mode calls
     * below, from stats and session settings to reward updates.
     */
    @POST("v1/Child/ChildModeProfile")
    suspend fun childModeProfile(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<CurrentChildProfile>>

    @POST("v1/Child/VerifyPassword")
    suspend fun verifyPassword(
        @Body body: PostCheckParentPassword
    ): Response<DataEnvelope<ResponseCheckParentPassword>>

    @POST("v2/Child/CheckChildDeviceAppListWithAppDetails")
    suspend fun checkChildDeviceAppListWithAppDetails(
        @Body body: PostUpdateBlockApp
    ): Response<DataEnvelope<ResponseChildDeviceAppListResponseModel>>

    /**
     * This v2 route takes PostClaimRewards and returns RewardSummaryResponse, while
     * getDailyRewardSummaryV1 takes PostChildProgressReport and returns ResponseRewardSummary, so
     * the two results are not interchangeable.
     */
    @POST("v2/Child/GetDailyRewardSummary")
    suspend fun getDailyRewardSummary(
        @Body body: PostClaimRewards
    ): Response<DataEnvelope<RewardSummaryResponse>>

    @POST("v2/Child/CreateChildTutorialCallToAction")
    suspend fun createChildTutorialCallToAction(
        @Body body: PostCTAReward
    ): Response<DataEnvelope<ResponseChildTutorialDetailModel>>

    @POST("v2/Child/RedeemDailyReward")
    suspend fun redeemDailyReward(
        @Body body: PostRedeemDailyRewards
    ): Response<DataEnvelope<RedeemRewardsResponse>>

    @POST("v1/Child/ChildProfiles")
    suspend fun childProfiles(
        @Body body: PostGetProfile
    ): Response<DataEnvelope<ResponseGetChildProfile>>

    /**
     * resetMode and stopMode take different request models, PostGetChildProfile and
     * PostSwitchParentMode, and only resetMode returns a payload in an envelope.
     */
    @POST("v1/Child/ResetMode")
    suspend fun resetMode(
        @Body body: PostGetChildProfile
    ): Response<DataEnvelope<ResponseResetChildMode>>

    @POST("v1/Child/StopMode")
    suspend fun stopMode(
        @Body body: PostSwitchParentMode
    ): Response<BaseResponse>

    @POST("v1/Child/GetDailyRewardSummary")
    suspend fun getDailyRewardSummaryV1(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseRewardSummary>>

    @POST("v1/Child/DeactivateRemoteLockStatus")
    suspend fun deactivateRemoteLockStatus(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    @POST("v1/Child/AndroidChildModeStats")
    suspend fun androidChildModeStats(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseChildModeStats>>

    @POST("v1/Child/AndroidChildSessionSettings")
    suspend fun androidChildSessionSettings(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseAndroidChildSessionSettings>>

    /**
     * Sends the same PostChildProgressReport body as androidChildSessionSettings but returns a
     * different enveloped model.
     */
    @POST("v1/Child/AndroidSessionStart")
    suspend fun androidSessionStart(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseAndroidSessionStart>>

    @POST("v1/Child/GetAndroidScheduleRewardInfo")
    suspend fun getAndroidScheduleRewardInfo(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseSessionBreakReward>>

    /**
     * Unblock, update and unload return bare BaseResponse, so no changed list comes back, and a
     * caller needing the current list must call getChildAppListVsMaster or
     * checkChildDeviceAppListWithAppDetails again.
     */
    @POST("v2/Child/UnblockAndroidApps")
    suspend fun unblockAndroidApps(
        @Body body: PostUpdateBlockApp
    ): Response<BaseResponse>

    @POST("v2/Child/UpdateChildAppList")
    suspend fun updateChildAppList(
        @Body body: PostUpdateBlockApp
    ): Response<BaseResponse>

    @POST("v2/Child/UnloadChildApps")
    suspend fun unloadChildApps(
        @Body body: PostUpdateBlockApp
    ): Response<BaseResponse>

    /**
     * These five v1 reward calls all send PostChildProgressReport and return bare BaseResponse, so
     * success is read from the response status and the base fields only.
     */
    @POST("v1/Child/RedeemDailyScreentimeReward")
    suspend fun redeemDailyScreentimeReward(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    @POST("v1/Child/RedeemDailyBehaviourEventReward")
    suspend fun redeemDailyBehaviourEventReward(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    @POST("v1/Child/UpdateAndroidRemoteLockRewardInfo")
    suspend fun updateAndroidRemoteLockRewardInfo(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    @POST("v1/Child/UpdateAndroidSessionBreakReward")
    suspend fun updateAndroidSessionBreakReward(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    @POST("v1/Child/UpdateAndroidScheduleRewardInfo")
    suspend fun updateAndroidScheduleRewardInfo(
        @Body body: PostChildProgressReport
    ): Response<BaseResponse>

    /**
     * Updates go through PostUpdateChildProfile, separate from PostCreateChildProfile, and return
     * bare BaseResponse rather than the enveloped tutorial that createChildProfile returns.
     */
    @POST("v2/Child/UpdateChildProfile")
    suspend fun updateChildProfile(
        @Body body: PostUpdateChildProfile
    ): Response<BaseResponse>
}
