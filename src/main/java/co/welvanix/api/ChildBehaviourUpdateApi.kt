/*
 * Declares suspend POST calls that send a child's behaviour readings, such as face-to-screen data,
 * posture, face info, light intensity, screen time and breaks, to paths resolved against the
 * creating Retrofit instance's base URL. Each request model is sent as the body. Since each method
 * returns Response, a non-2xx reply does not throw, so callers check isSuccessful before
 * unwrapping an envelope or a bare model.
 */
package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCTABehaviour
import co.welvanix.backend.postModels.PostLightIntensity
import co.welvanix.backend.postModels.PostUpdateBreakTime
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.postModels.PostUpdateSessionFaceToScreen
import co.welvanix.backend.responseModels.ResponseCheckFaceEyeglasses
import co.welvanix.backend.responseModels.ResponseFromLightIntensity
import co.welvanix.backend.responseModels.ResponseUpdateSessionFaceToScreen
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for Child Behaviour Update endpoints.
 */
interface ChildBehaviourUpdateApi {

    /**
     * Takes the same body and response types as updateAndroidPosture and
     * updateAndroidFaceToScreen, so only the path picks the server handler.
     */
    @POST("v2/Behaviour/Child/UpdateFaceToScreen")
    suspend fun updateFaceToScreen(
        @Body body: PostUpdateFaceToScreen
    ): Response<DataEnvelope<ResponseUpdateSessionFaceToScreen>>

    @POST("v1/Activity/Child/UpdateAndroidPosture")
    suspend fun updateAndroidPosture(
        @Body body: PostUpdateFaceToScreen
    ): Response<DataEnvelope<ResponseUpdateSessionFaceToScreen>>

    /**
     * Eye calibration update — returns plain [BaseResponse].
     */
    @POST("v1/Behaviour/Child/UpdateEyeCalibration")
    suspend fun updateEyeCalibration(
        @Body body: PostCTABehaviour
    ): Response<BaseResponse>

    /**
     * Android face-info update — DataEnvelope response.
     */
    @POST("v2/Behaviour/Child/UpdateAndroidFaceInfo")
    suspend fun updateAndroidFaceInfo(
        @Body body: PostUpdateSessionFaceToScreen
    ): Response<DataEnvelope<ResponseCheckFaceEyeglasses>>

    /**
     * Android face-to-screen update — DataEnvelope response.
     */
    @POST("v1/Activity/Child/UpdateAndroidFaceToScreen")
    suspend fun updateAndroidFaceToScreen(
        @Body body: PostUpdateFaceToScreen
    ): Response<DataEnvelope<ResponseUpdateSessionFaceToScreen>>

    /**
     * Unlike the face calls, the reply model is not wrapped in DataEnvelope, so callers read it
     * straight from body().
     */
    @POST("v2/Behaviour/Child/UpdateLightIntensity")
    suspend fun updateLightIntensity(
        @Body body: PostLightIntensity
    ): Response<ResponseFromLightIntensity>

    @POST("v2/Behaviour/Child/UpdateScreenTime")
    suspend fun updateScreenTime(
        @Body body: PostUpdateScreenTimeUsage
    ): Response<BaseResponse>

    /**
     * BaseResponse here sits inside a DataEnvelope, while updateScreenTime returns it bare, so the
     * two are unwrapped differently.
     */
    @POST("v2/Behaviour/Child/UpdateBreakTime")
    suspend fun updateBreakTime(
        @Body body: PostUpdateBreakTime
    ): Response<DataEnvelope<BaseResponse>>

    /**
     * Android eye-break tracking — returns plain [BaseResponse].
     */
    @POST("v2/Activity/Child/UpdateAndroidEyeBreak")
    suspend fun updateAndroidEyeBreak(
        @Body body: PostUpdateFaceToScreen
    ): Response<BaseResponse>
}
