/*
 * Sends change-password and reset-password requests through ParentApi. Each method builds a
 * one-off data source that wraps one API call and writes its outcome into the MutableLiveData the
 * caller passes in. The nested sources extend ResponseBaseDataSource and only supply getResponse,
 * reaching the repository's private service through the repository reference.
 */
package co.welvanix.ui.changePassword

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostChangePassword
import co.welvanix.backend.postModels.PostVerifyTokenAndResetPassword
import org.koin.core.KoinComponent
import retrofit2.Response

class ChangePasswordRepository(parentInterface: ParentApi) : KoinComponent {
    /**
     * Shared by both nested data sources, which as nested classes may read this private property.
     */
    private val service: ParentApi = parentInterface

    fun changePassword(
        post: PostChangePassword,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        // A new data source is created on each call and started with execute; the result is
        // delivered through baseResponse rather than returned.
        ChangePasswordDataSource(
            baseResponse
            , this
            , post
        ).execute()
    }

    fun resetPassword(
        post: PostVerifyTokenAndResetPassword,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        ResetPasswordDataSource(
            baseResponse
            , this
            , post
        ).execute()
    }

    /**
     * Holds the change request body until getResponse is called, which sends it to
     * ParentApi.changePassword.
     */
    class ChangePasswordDataSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ChangePasswordRepository,
        private val post: PostChangePassword
    ) : ResponseBaseDataSource<BaseResponse>(
        baseResponse
    ) {
        override suspend fun getResponse(): Response<BaseResponse> =
            repository.service.changePassword(post)
    }

    /**
     * Same shape as ChangePasswordDataSource, but getResponse calls verifyTokenAndResetPassword.
     */
    class ResetPasswordDataSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ChangePasswordRepository,
        private val post: PostVerifyTokenAndResetPassword
    ) : ResponseBaseDataSource<BaseResponse>(
        baseResponse
    ) {
        override suspend fun getResponse(): Response<BaseResponse> =
            repository.service.verifyTokenAndResetPassword(post)
    }

}
