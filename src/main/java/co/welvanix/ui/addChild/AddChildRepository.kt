/*
 * Wraps child-profile and parent API calls as small data-source objects so that the caller gets
 * each result through a MutableLiveData it supplies. Every public method builds a new inner source
 * that holds the request body and the caller's holder, then calls execute() on it. The source's
 * getResponse override names which Retrofit endpoint is hit. The sources are inner classes so they
 * can reach the repository's two API interfaces. The repository keeps no state between calls, so
 * the caller owns each holder and decides who observes it.
 */
package co.welvanix.ui.addChild

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetListNotification
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateChildProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import org.koin.core.KoinComponent
import retrofit2.Response

class AddChildRepository(private val childInterface: ChildProfileApi, private val parentInterface: ParentApi) :
    KoinComponent {


    /**
     * Inner so that getResponse can reach the repository's childInterface. The holder goes
     * straight to the base class, while the request body is kept for the call.
     */
    private inner class CreateChildProfileSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ChildTutorial>>>,
        private val profile: PostCreateChildProfile
    ) : ResponseBaseDataSource<DataEnvelope<ChildTutorial>>(baseResponse) {
        /**
         * Posts the create request through childInterface. The reply is typed
         * DataEnvelope<ChildTutorial>, so that is what the caller's holder is declared to carry.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ChildTutorial>> {
            return childInterface.createChildProfile(
                profile
            )
        }

    }

    /**
     * Each call builds a fresh source, so two overlapping creates share no request object. They
     * meet only if the caller passes the same holder.
     */
    fun createChildProfile(
        postCreateChildProfile: PostCreateChildProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ChildTutorial>>>
    ) {
        CreateChildProfileSource(baseResponse, postCreateChildProfile).execute()
    }

    /**
     * Unlike the other sources here, this one extends ResponseDataSource and overrides its
     * saveResult hook. Its request goes to parentInterface, not childInterface.
     */
    private inner class GetChildProfileSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
        private val profile: PostGetChildProfile
    ) : ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
            return parentInterface.getChildProfile(profile)
        }

        override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {

        }

    }

    fun getChildProfile(
        postGetChildProfile: PostGetChildProfile,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
    ) {
        GetChildProfileSource(baseResponse, postGetChildProfile).execute()
    }

    private inner class GetNotificationListSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
        private val notification: PostGetListNotification
    ) :
        ResponseBaseDataSource<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>(baseResponse) {
        /**
         * Sends the PostGetListNotification body to parentInterface.getRefractiveErrorType, so the
         * holder receives a refractive-error-type envelope.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>> {
            return parentInterface.getRefractiveErrorType(notification)
        }
    }

    fun getNotificationList(
        postGetListNotification: PostGetListNotification,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>
    ) {
        GetNotificationListSource(baseResponse, postGetListNotification).execute()
    }

    private inner class GetParentNotificationSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>,
        private val notification: PostGetListNotification
    ) :
        ResponseBaseDataSource<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>(baseResponse) {
        /**
         * Same request and reply types as GetNotificationListSource, but this one calls
         * updateRefractiveErrorType instead of getRefractiveErrorType.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseParentRefractiveErrorTypeModel>> {
            return parentInterface.updateRefractiveErrorType(notification)
        }
    }

    fun getParentNotificationList(
        postGetListNotification: PostGetListNotification,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>
    ) {
        GetParentNotificationSource(baseResponse, postGetListNotification).execute()
    }

    private inner class UpdateChildAccountStatusSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val status: PostUpdateChildAccountStatus
    ) :
        ResponseBaseDataSource<BaseResponse>(baseResponse) {
        /**
         * Sends the status body to parentInterface.deleteChildProfile. The reply is a plain
         * BaseResponse with no data envelope.
         */
        override suspend fun getResponse(): Response<BaseResponse> {
            return parentInterface.deleteChildProfile(status)
        }
    }

    fun updateChildAccountStatus(
        post: PostUpdateChildAccountStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        UpdateChildAccountStatusSource(baseResponse, post).execute()
    }

    private inner class UpdateSettingsStatusSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val status: PostUpdateSettingsStatus
    ) :
        ResponseBaseDataSource<BaseResponse>(baseResponse) {
        /**
         * Sends the settings status through parentInterface.updatePostureStatus.
         */
        override suspend fun getResponse(): Response<BaseResponse> {
            return parentInterface.updatePostureStatus(status)
        }
    }

    fun updateSettingsStatus(
        post: PostUpdateSettingsStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        UpdateSettingsStatusSource(baseResponse, post).execute()
    }

    private inner class UpdateChildProfileSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val profile: PostUpdateChildProfile
    ) :
        ResponseBaseDataSource<BaseResponse>(baseResponse) {
        /**
         * Of the three BaseResponse calls here, only this one goes through childInterface; the
         * other two use parentInterface.
         */
        override suspend fun getResponse(): Response<BaseResponse> {
            return childInterface.updateChildProfile(profile)
        }
    }

    fun updateChildProfile(
        post: PostUpdateChildProfile,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        UpdateChildProfileSource(baseResponse, post).execute()
    }
}
