/*
 * Declares OTP send, resend and verify calls plus a parent verify-status update, each POSTing a
 * PostOTP body and returning a Retrofit Response.
 */
package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.AccessToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for OTP endpoints.
 */
interface OtpApi {

    @POST("v1/OTP/Send")
    suspend fun sendOtp(
        @Body body: PostOTP
    ): Response<BaseResponse>

    @POST("v1/OTP/ReSend")
    suspend fun reSendOtp(
        @Body body: PostOTP
    ): Response<BaseResponse>

    @POST("v1/OTP/Verify")
    suspend fun verifyOtp(
        @Body body: PostOTP
    ): Response<BaseResponse>

    @POST("v1/parent/UpdateVerifyStatus")
    suspend fun updateVerifyStatus(
        @Body body: PostOTP
    ): Response<BaseResponse>

    /**
     * The only call here whose reply carries a payload, an AccessToken inside a DataEnvelope,
     * returned for the forgotten-password flow.
     */
    @POST("v1/OTP/VerifyForForgetPassword")
    suspend fun verifyOtpForForgetPassword(
        @Body body: PostOTP
    ): Response<DataEnvelope<AccessToken>>
}
