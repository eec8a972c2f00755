package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCheckForExistingAccount
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostResetPassword
import co.welvanix.backend.postModels.PostUpdateDeviceId
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit interface for security/authentication endpoints.
 */
interface SecurityApi {

    /** [POST] v2/Security/GetORSShortLiveToken (Body: PostResetChildModePush) */
    @POST("v2/Security/GetORSShortLiveToken")
    suspend fun getOrsShortLiveToken(@Body body: PostResetChildModePush): Response<DataEnvelope<ResponseGetORSShortLiveToken>>

    /** [POST] v2/Security/UpdateDeviceID (Body: PostUpdateDeviceId) */
    @POST("v2/Security/UpdateDeviceID")
    suspend fun updateDeviceId(@Body body: PostUpdateDeviceId): Response<BaseResponse>

    /** [POST] v1/Security/Authenticate (Body: PostDoAuthentication) */
    @POST("v1/Security/Authenticate")
    suspend fun authenticate(@Body body: PostDoAuthentication): Response<DataEnvelope<ResponseDoAuthentication>>

    /** [POST] v1/Security/CheckAccountEmail (Body: PostCheckForExistingAccount) */
    @POST("v1/Security/CheckAccountEmail")
    suspend fun checkAccountEmail(@Body body: PostCheckForExistingAccount): Response<BaseResponse>

    /** [POST] v1/Security/ExitParentEnterChildMode (Body: PostExitParentEnterChild) */
    @POST("v1/Security/ExitParentEnterChildMode")
    suspend fun exitParentEnterChildMode(@Body body: PostExitParentEnterChild): Response<DataEnvelope<AccessToken>>

    /** [GET] v1/Security/GetAccountID (Query params) */
    @GET("v1/Security/GetAccountID")
    suspend fun getAccountId(@QueryMap params: Map<String, String>): Response<DataEnvelope<AccessToken>>

    /** [POST] v1/Security/ForgetPassword (Body: PostResetPassword) */
    @POST("v1/Security/ForgetPassword")
    suspend fun forgetPassword(@Body body: PostResetPassword): Response<BaseResponse>
}
