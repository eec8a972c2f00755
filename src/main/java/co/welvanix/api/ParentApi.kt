/*
 * Declares the parent-side backend contract as a Retrofit interface. Each method is a suspend POST
 * that serializes its single argument as the request body and sends it to a relative path, which
 * is resolved against the base URL of the Retrofit instance that builds the interface. Because
 * each method returns retrofit2.Response, a non-2xx status comes back as a value the caller must
 * check, while network failures still throw from the suspend call. Reads wrap their payload in
 * DataEnvelope<T>, and writes return a bare BaseResponse. Many request models are shared by
 * several endpoints, so changing a model changes the body of every call that takes it.
 */
package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangePassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostEyeHealthChallenge
import co.welvanix.backend.postModels.PostFaceToScreenWeek
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetListNotification
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostGetProfilesForWatch
import co.welvanix.backend.postModels.PostGetProgress
import co.welvanix.backend.postModels.PostGetScreenTimeBreakDownForWatch
import co.welvanix.backend.postModels.PostGetScreenTimeForWatch
import co.welvanix.backend.postModels.PostHasChildEnteredIntoApp
import co.welvanix.backend.postModels.PostNotification
import co.welvanix.backend.postModels.PostSchedule
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.postModels.PostUpdateBlockApps
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.postModels.PostUpdateProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.postModels.PostVerifyTokenAndResetPassword
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.GetScreenTimeBreakDownForWatch
import co.welvanix.backend.responseModels.ResponseAlertSummaryForWatch
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.backend.responseModels.ResponseCreateProfileWithRegister
import co.welvanix.backend.responseModels.ResponseFaceToScreenWeek
import co.welvanix.backend.responseModels.ResponseGetAndroidBlockApps
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetChildProfilesForWatch
import co.welvanix.backend.responseModels.ResponseGetCustomiseSettingsSummary
import co.welvanix.backend.responseModels.ResponseGetListNotification
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.backend.responseModels.ResponseGetSchedules
import co.welvanix.backend.responseModels.ResponseGetScreenTimeForWatch
import co.welvanix.backend.responseModels.ResponseGetSystemBlacklistApps
import co.welvanix.backend.responseModels.ResponseHasChildEnteredIntoApp
import co.welvanix.backend.responseModels.ResponseMyopiaEyeRecordsData
import co.welvanix.backend.responseModels.ResponseNotificationCount
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.backend.responseModels.ResponseProgressPage
import co.welvanix.backend.responseModels.ResponseScreenTimeDaily
import co.welvanix.backend.responseModels.ResponseScreenTimeWeek
import co.welvanix.backend.responseModels.ResponseWeeklyActivityAlerts
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit surface for the parent-facing endpoints.
 */
interface ParentApi {

    /**
     * PostGetProfile is also the body for getChildProfiles, getUnseenNotificationCount,
     * deactivateAccount and stopMode, so a field added to it is sent on those four calls as well.
     */
    @POST("v1/Parent/Profile")
    suspend fun getProfile(@Body body: PostGetProfile): Response<DataEnvelope<ResponseGetProfile>>

    /**
     * Decodes into ResponseGetProfile, the same payload type as getProfile, so a change to that
     * model affects how both responses are parsed.
     */
    @POST("v2/Card/Parent/GetCards")
    suspend fun getCards(@Body body: PostGetCards): Response<DataEnvelope<ResponseGetProfile>>

    /**
     * Returns the same payload type as getChildProfile but takes the parent-level PostGetProfile
     * body instead of a per-child PostGetChildProfile.
     */
    @POST("v1/Parent/ChildProfiles")
    suspend fun getChildProfiles(@Body body: PostGetProfile): Response<DataEnvelope<ResponseGetChildProfile>>

    /**
     * Watch-specific path with its own request and response models, kept apart from
     * getChildProfiles.
     */
    @POST("v1/HuaweiWatchGT3/Parent/ChildProfiles")
    suspend fun getWatchChildProfiles(
        @Body body: PostGetProfilesForWatch
    ): Response<DataEnvelope<ResponseGetChildProfilesForWatch>>

    /**
     * PostGetChildProfile is also the body for getChildSettingsSummary below.
     */
    @POST("v1/Parent/ChildProfile")
    suspend fun getChildProfile(@Body body: PostGetChildProfile): Response<DataEnvelope<ResponseGetChildProfile>>

    @POST("v1/Parent/ChildControl/GetChildSettingsSummary")
    suspend fun getChildSettingsSummary(
        @Body body: PostGetChildProfile
    ): Response<DataEnvelope<ResponseGetCustomiseSettingsSummary>>

    /**
     * PostUpdateSettingsStatus is the body for eight calls: these two reads,
     * updateAndroidBlockAppStatus, and the posture, schedule-status, break-request and Android/iOS
     * reset calls. Editing it alters every one of those requests.
     */
    @POST("v1/Parent/ChildControl/GetAndroidBlockAppStatus")
    suspend fun getAndroidBlockAppStatus(
        @Body body: PostUpdateSettingsStatus
    ): Response<DataEnvelope<ResponseGetSystemBlacklistApps>>

    @POST("v1/Parent/ChildControl/GetAndroidBlockApps")
    suspend fun getAndroidBlockApps(
        @Body body: PostUpdateSettingsStatus
    ): Response<DataEnvelope<ResponseGetAndroidBlockApps>>

    /**
     * Block-app changes are sent as a PostUpdateBlockApps body, while both reads above use
     * PostUpdateSettingsStatus. Like other writes, this one returns BaseResponse with no typed
     * payload.
     */
    @POST("v1/Parent/ChildControl/UpdateAndroidBlockApps")
    suspend fun updateAndroidBlockApps(
        @Body body: PostUpdateBlockApps
    ): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/UpdateAndroidBlockAppStatus")
    suspend fun updateAndroidBlockAppStatus(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    @POST("v1/Parent/GetTimeBasedNotifications")
    suspend fun getTimeBasedNotifications(
        @Body body: PostNotification
    ): Response<DataEnvelope<ResponseGetListNotification>>

    @POST("v1/Parent/GetChildProgressReport")
    suspend fun getChildProgressReport(
        @Body body: PostChildProgressReport
    ): Response<DataEnvelope<ResponseProgressPage>>

    /**
     * This is the only endpoint here under the v2/Activity prefix, and PostExitParentEnterChild is
     * used by no other call.
     */
    @POST("v2/Activity/Parent/UpdateAndroidParentModeActive")
    suspend fun updateAndroidParentModeActive(
        @Body body: PostExitParentEnterChild
    ): Response<BaseResponse>

    /**
     * Takes and returns models used by no other method here.
     */
    @POST("v2/Parent/GetHasChildEnteredChildMode")
    suspend fun getHasChildEnteredChildMode(
        @Body body: PostHasChildEnteredIntoApp
    ): Response<DataEnvelope<ResponseHasChildEnteredIntoApp>>

    /**
     * This is the only method whose payload is an AccessToken. PostDoAuthentication is also the
     * body of resendActivateEmail, which returns BaseResponse.
     */
    @POST("v1/Parent/StartMode")
    suspend fun startMode(@Body body: PostDoAuthentication): Response<DataEnvelope<AccessToken>>

    /**
     * Registration uses its own request and response models, neither shared with another endpoint.
     */
    @POST("v1/Parent/CreateProfileWithOTP")
    suspend fun createProfileWithOtp(
        @Body body: PostCreateProfileWithRegister
    ): Response<DataEnvelope<ResponseCreateProfileWithRegister>>

    @POST("v1/Parent/GetUnSeenNotificationCount")
    suspend fun getUnseenNotificationCount(
        @Body body: PostGetProfile
    ): Response<DataEnvelope<ResponseNotificationCount>>

    /**
     * The five daily calls from here through getDailySpectacleDetectionReport all take
     * PostScreenTimeDay and decode into ResponseScreenTimeDaily. Screen time and face-to-screen
     * sit under v1, while eye-break, posture and spectacle detection use v2.
     */
    @POST("v1/Parent/ChildBehaviour/GetChildScreenTimeDetailsForADate")
    suspend fun getChildScreenTimeDetailsForDate(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeDaily>>

    @POST("v1/Parent/ChildDailyActivity/GetChildActivityFaceToScreenReport")
    suspend fun getDailyFaceToScreenReport(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeDaily>>

    @POST("v2/Parent/ChildDailyActivity/GetChildActivityEyeBreakReport")
    suspend fun getDailyEyeBreakReport(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeDaily>>

    @POST("v2/Parent/ChildDailyActivity/GetChildActivityPostureReport")
    suspend fun getDailyPostureReport(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeDaily>>

    @POST("v2/Parent/ChildDailyActivity/GetChildActivitySpectacleDetectionReport")
    suspend fun getDailySpectacleDetectionReport(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeDaily>>

    /**
     * Decodes into the weekly ResponseScreenTimeWeek, yet the body is the same PostScreenTimeDay
     * the daily calls use, not PostFaceToScreenWeek.
     */
    @POST("v1/Parent/ChildBehaviour/GetChildWeeklyScreenTimeDetailsForAWeek")
    suspend fun getWeeklyScreenTimeDetails(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseScreenTimeWeek>>

    /**
     * Shares the PostScreenTimeDay body but decodes into ResponseChildActivityReport rather than
     * the daily screen-time model.
     */
    @POST("v2/Parent/ChildDailyActivity/GetChildActivityReport")
    suspend fun getDailyActivityReport(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseChildActivityReport>>

    /**
     * Schedules are read with PostScreenTimeDay, created and updated with PostCreateSchedule, and
     * deleted or toggled with PostSchedule.
     */
    @POST("v1/Parent/ChildControl/GetSchedules")
    suspend fun getSchedules(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseGetSchedules>>

    /**
     * Update, create and delete of myopia records all send PostUpdateMyopiaProgress, so from the
     * client side the three calls differ only in path.
     */
    @POST("v2/Parent/UpdateMyopiaEyeRecord")
    suspend fun updateMyopiaEyeRecord(
        @Body body: PostUpdateMyopiaProgress
    ): Response<BaseResponse>

    @POST("v2/Parent/CreateMyopiaEyeRecord")
    suspend fun createMyopiaEyeRecord(
        @Body body: PostUpdateMyopiaProgress
    ): Response<BaseResponse>

    @POST("v2/Parent/DeleteMyopiaEyeRecord")
    suspend fun deleteMyopiaEyeRecord(
        @Body body: PostUpdateMyopiaProgress
    ): Response<BaseResponse>

    /**
     * Records are read with PostGetProgress, a different body from the one used to change them.
     */
    @POST("v2/Parent/GetMyopiaEyeRecordsData")
    suspend fun getMyopiaEyeRecordsData(
        @Body body: PostGetProgress
    ): Response<DataEnvelope<ResponseMyopiaEyeRecordsData>>

    /**
     * Both refractive-error calls send PostGetListNotification and return
     * ResponseParentRefractiveErrorTypeModel; only the Update/Get segment of the path differs.
     */
    @POST("v2/Parent/UpdateRefractiveErrorType")
    suspend fun updateRefractiveErrorType(
        @Body body: PostGetListNotification
    ): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>

    @POST("v2/Parent/GetRefractiveErrorType")
    suspend fun getRefractiveErrorType(
        @Body body: PostGetListNotification
    ): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>

    @POST("v2/Parent/CreateEyeHealthChallenge")
    suspend fun createEyeHealthChallenge(
        @Body body: PostEyeHealthChallenge
    ): Response<DataEnvelope<ResponseCreateEyeHealthChallenge>>

    /**
     * The four weekly activity reports take PostFaceToScreenWeek and decode into
     * ResponseFaceToScreenWeek. As with the daily set, face-to-screen is v1 and the others are v2.
     */
    @POST("v2/Parent/ChildWeeklyActivity/GetChildActivityEyeBreakReport")
    suspend fun getWeeklyEyeBreakReport(
        @Body body: PostFaceToScreenWeek
    ): Response<DataEnvelope<ResponseFaceToScreenWeek>>

    @POST("v2/Parent/ChildWeeklyActivity/GetChildActivityPostureReport")
    suspend fun getWeeklyPostureReport(
        @Body body: PostFaceToScreenWeek
    ): Response<DataEnvelope<ResponseFaceToScreenWeek>>

    @POST("v1/Parent/ChildWeeklyActivity/GetChildActivityFaceToScreenReport")
    suspend fun getWeeklyFaceToScreenReport(
        @Body body: PostFaceToScreenWeek
    ): Response<DataEnvelope<ResponseFaceToScreenWeek>>

    @POST("v2/Parent/ChildWeeklyActivity/GetChildActivitySpectacleDetectionReport")
    suspend fun getWeeklySpectacleDetectionReport(
        @Body body: PostFaceToScreenWeek
    ): Response<DataEnvelope<ResponseFaceToScreenWeek>>

    /**
     * The weekly alert is requested with PostScreenTimeDay, not the PostFaceToScreenWeek body the
     * weekly reports use.
     */
    @POST("v1/Parent/ChildWeeklyAlert/GetAlert")
    suspend fun getWeeklyAlert(
        @Body body: PostScreenTimeDay
    ): Response<DataEnvelope<ResponseWeeklyActivityAlerts>>

    /**
     * Screen time and alerts summary for the watch share PostGetScreenTimeForWatch, while the
     * breakdown call has its own request model.
     */
    @POST("v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetScreenTime")
    suspend fun getWatchScreenTime(
        @Body body: PostGetScreenTimeForWatch
    ): Response<DataEnvelope<ResponseGetScreenTimeForWatch>>

    @POST("v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetScreenTimeBreakdown")
    suspend fun getWatchScreenTimeBreakdown(
        @Body body: PostGetScreenTimeBreakDownForWatch
    ): Response<DataEnvelope<GetScreenTimeBreakDownForWatch>>

    @POST("v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetAlertsSummary")
    suspend fun getWatchAlertsSummary(
        @Body body: PostGetScreenTimeForWatch
    ): Response<DataEnvelope<ResponseAlertSummaryForWatch>>

    /**
     * Profile update is v2 with its own body, while deactivation and stop mode below are v1 and
     * reuse PostGetProfile.
     */
    @POST("v2/Parent/UpdateProfile")
    suspend fun updateProfile(@Body body: PostUpdateProfile): Response<BaseResponse>

    @POST("v1/Parent/DeactivateAccount")
    suspend fun deactivateAccount(@Body body: PostGetProfile): Response<BaseResponse>

    /**
     * Deleting a child profile posts PostUpdateChildAccountStatus, a body type no other method
     * here uses.
     */
    @POST("v1/Parent/DeleteChildProfile")
    suspend fun deleteChildProfile(@Body body: PostUpdateChildAccountStatus): Response<BaseResponse>

    /**
     * Pairs with startMode by path, but takes PostGetProfile rather than PostDoAuthentication and
     * returns no token.
     */
    @POST("v1/Parent/StopMode")
    suspend fun stopMode(@Body body: PostGetProfile): Response<BaseResponse>

    @POST("v2/Parent/ChangePassword")
    suspend fun changePassword(@Body body: PostChangePassword): Response<BaseResponse>

    /**
     * This is the only path here under v1/Security rather than a Parent, Card or Activity prefix.
     */
    @POST("v1/Security/VerifyTokenAndResetPassword")
    suspend fun verifyTokenAndResetPassword(
        @Body body: PostVerifyTokenAndResetPassword
    ): Response<BaseResponse>

    @POST("v1/Parent/ResendActivateEmail")
    suspend fun resendActivateEmail(@Body body: PostDoAuthentication): Response<BaseResponse>

    /**
     * The status toggles from here through updateBreakRequestStatus all send
     * PostUpdateSettingsStatus, and the Android and iOS resets share that body on separate paths.
     */
    @POST("v1/Parent/ChildControl/UpdatePostureStatus")
    suspend fun updatePostureStatus(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/UpdateScheduleStatus")
    suspend fun updateScheduleStatus(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    /**
     * Acts on a single schedule item with PostSchedule, the same body deleteSchedule sends.
     */
    @POST("v1/Parent/ChildControl/UpdateScheduleItemStatus")
    suspend fun updateScheduleItemStatus(
        @Body body: PostSchedule
    ): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/ResetAndroidSettings")
    suspend fun resetAndroidSettings(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/ResetIosSettings")
    suspend fun resetIosSettings(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/UpdateBreakRequestStatus")
    suspend fun updateBreakRequestStatus(
        @Body body: PostUpdateSettingsStatus
    ): Response<BaseResponse>

    /**
     * Create and update both send PostCreateSchedule and differ only in path.
     */
    @POST("v1/Parent/ChildControl/CreateSchedule")
    suspend fun createSchedule(@Body body: PostCreateSchedule): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/UpdateSchedule")
    suspend fun updateSchedule(@Body body: PostCreateSchedule): Response<BaseResponse>

    @POST("v1/Parent/ChildControl/DeleteSchedule")
    suspend fun deleteSchedule(@Body body: PostSchedule): Response<BaseResponse>
}
