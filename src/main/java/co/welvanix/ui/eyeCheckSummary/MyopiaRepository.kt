/*
 * Wraps eight network requests, seven on ParentApi and one on SecurityApi. Each public method
 * builds a one-shot ResponseBaseDataSource subclass around the caller's MutableLiveData and
 * request body, then calls execute. The subclass only supplies getResponse. None of the methods
 * return anything, so callers read the outcome from the LiveData they passed in. Method names do
 * not always match the endpoint they hit, so check getResponse before reusing one.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetListNotification
import co.welvanix.backend.postModels.PostGetProgress
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseMyopiaEyeRecordsData
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.backend.responseModels.ResponseProgressPage
import org.koin.core.KoinComponent
import retrofit2.Response

class MyopiaRepository(
    private val parentInterface: ParentApi,
    private val securityInterface: SecurityApi
) : KoinComponent {

    /**
     * Inner, so getResponse can reach the enclosing repository's parentInterface.
     */
    inner class ChildProgressReportCall(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>>,
        private val post: PostChildProgressReport
    ) : ResponseBaseDataSource<DataEnvelope<ResponseProgressPage>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseProgressPage>> {
            // Named argument body; the other calls also pass their request as body except the two
            // refractive error type calls, which pass it positionally.
            return parentInterface.getChildProgressReport(body = post)
        }
    }

    /**
     * A new call object is made per request, so nothing is shared between concurrent requests
     * except the LiveData the caller supplies.
     */
    fun fetchChildProgress(
        post: PostChildProgressReport,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>>,
    ) {
        ChildProgressReportCall(baseResponse, post).execute()
    }


    inner class UpdateMyopiaProgressCall(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val post: PostUpdateMyopiaProgress
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            // Sends the post to createMyopiaEyeRecord, so this path creates a record.
            return parentInterface.createMyopiaEyeRecord(body = post)
        }
    }

    fun updateMyopiaProgress(
        post: PostUpdateMyopiaProgress,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
    ) {
        // Reports through a plain BaseResponse, without a DataEnvelope payload.
        UpdateMyopiaProgressCall(baseResponse, post).execute()
    }


    inner class SubmitMyopiaProgressCall(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val post: PostUpdateMyopiaProgress
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            // Takes the same PostUpdateMyopiaProgress body type but sends it to
            // deleteMyopiaEyeRecord.
            return parentInterface.deleteMyopiaEyeRecord(body = post)
        }
    }

    fun submitMyopiaProgress(
        post: PostUpdateMyopiaProgress,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
    ) {
        // Callers expecting a submit get a deletion; the LiveData type matches the other two
        // record writes, so results cannot be told apart by type.
        SubmitMyopiaProgressCall(baseResponse, post).execute()
    }


    inner class FetchProgressCall(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>>,
        private val post: PostGetProgress
    ) : ResponseBaseDataSource<DataEnvelope<ResponseMyopiaEyeRecordsData>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseMyopiaEyeRecordsData>> {
            // Reads eye records with a PostGetProgress body, wrapped in a DataEnvelope.
            return parentInterface.getMyopiaEyeRecordsData(body = post)
        }
    }

    fun fetchProgress(
        post: PostGetProgress,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>>,
    ) {
        // Call again to refresh, because nothing is cached here.
        FetchProgressCall(baseResponse, post).execute()
    }


    inner class ResetChildModeCall(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>,
        private val post: PostResetChildModePush
    ) : ResponseBaseDataSource<DataEnvelope<ResponseGetORSShortLiveToken>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetORSShortLiveToken>> {
            // The only request routed through securityInterface, which fetches a short-lived
            // token.
            return securityInterface.getOrsShortLiveToken(body = post)
        }
    }

    fun resetChildMode(
        post: PostResetChildModePush,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>,
    ) {
        // The result carries a ResponseGetORSShortLiveToken, not a child mode status.
        ResetChildModeCall(baseResponse, post).execute()
    }

    inner class FetchRefractiveErrorTypesCall(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
        private val postGetListNotification: PostGetListNotification
    ) : ResponseBaseDataSource<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>(
        baseResponse
    ) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>> {
            // Uses a PostGetListNotification body to fetch refractive error types.
            return parentInterface.getRefractiveErrorType(postGetListNotification)
        }
    }

    fun fetchRefractiveErrorTypes(
        postGetListNotification: PostGetListNotification,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
    ) {
        // Shares its LiveData type with fetchNotificationTypes, so a caller using one LiveData for
        // both cannot tell which call answered.
        FetchRefractiveErrorTypesCall(baseResponse, postGetListNotification).execute()
    }


    inner class SaveMyopiaProgressCall(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val post: PostUpdateMyopiaProgress
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            // Sends the post to updateMyopiaEyeRecord, the edit path for an existing record.
            return parentInterface.updateMyopiaEyeRecord(body = post)
        }
    }

    fun saveMyopiaProgress(
        post: PostUpdateMyopiaProgress,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
    ) {
        // Same body and result types as updateMyopiaProgress; only the endpoint differs.
        SaveMyopiaProgressCall(baseResponse, post).execute()
    }

    inner class FetchNotificationTypesCall(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
        private val postGetListNotification: PostGetListNotification
    ) : ResponseBaseDataSource<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>(
        baseResponse
    ) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>> {
            // Sends the post to updateRefractiveErrorType and returns refractive error types, not
            // notification types.
            return parentInterface.updateRefractiveErrorType(postGetListNotification)
        }
    }

    fun fetchNotificationTypes(
        postGetListNotification: PostGetListNotification,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
    ) {
        // The result arrives through the caller's LiveData as with every other method here.
        FetchNotificationTypesCall(baseResponse, postGetListNotification).execute()
    }


}
