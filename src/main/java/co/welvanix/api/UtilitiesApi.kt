package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCredentialModel
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.backend.postModels.PostUpdateFeedback
import co.welvanix.backend.postModels.PostUpdateLanguage
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.backend.responseModels.ResponseGetKeys
import co.welvanix.backend.responseModels.ResponseGetMasterData
import co.welvanix.backend.responseModels.ResponseGetVersionData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit interface for utilities and AWS S3 credentials endpoints.
 */
interface UtilitiesApi {

    /** [POST] v1/Utilities/UpdateFeedback (Body: PostUpdateFeedback) */
    @POST("v1/Utilities/UpdateFeedback")
    suspend fun updateFeedback(@Body body: PostUpdateFeedback): Response<BaseResponse>

    /** [POST] v2/Utilities/GetMasterData (Body: PostGetMasterData) */
    @POST("v2/Utilities/GetMasterData")
    suspend fun getMasterData(@Body body: PostGetMasterData): Response<DataEnvelope<ResponseGetMasterData>>

    /** [GET] v1/Utilities/GetCountries */
    @GET("v1/Utilities/GetCountries")
    suspend fun getCountries(): Response<DataEnvelope<ResponseGetCountries>>

    /** [POST] v1/Utilities/GetCities (Body: PostGetCities) */
    @POST("v1/Utilities/GetCities")
    suspend fun getCities(@Body body: PostGetCities): Response<DataEnvelope<ResponseGetCities>>

    /** [POST] v2/Child/GetAWSS3Credentails4Mobile (Body: PostCredentialModel) */
    @POST("v2/Child/GetAWSS3Credentails4Mobile")
    suspend fun getAwsS3Credentials(@Body body: PostCredentialModel): Response<DataEnvelope<ResponseGetKeys>>

    /** [GET] v1/Utilities/GetAndroidVersion */
    @GET("v1/Utilities/GetAndroidVersion")
    suspend fun getAndroidVersion(): Response<DataEnvelope<ResponseGetVersionData>>

    /** [POST] v2/Utilities/UpdateLanguage (Body: PostUpdateLanguage) */
    @POST("v2/Utilities/UpdateLanguage")
    suspend fun updateLanguage(@Body body: PostUpdateLanguage): Response<BaseResponse>
}
