/*
 * Sends the request that re-sends an activation e-mail, and reports its progress into a LiveData
 * owned by the caller. activateEmail wraps the request in a PostAuthenticationSource and starts it
 * with execute(). The ResponseBaseDataSource base class receives the LiveData. getResponse is the
 * only place where the ParentApi.resendActivateEmail call is made.
 */
package co.welvanix.ui.emailVerification

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostDoAuthentication
import org.koin.core.KoinComponent
import retrofit2.Response

class EmailVerificationRepository(
    private val parentInterface: ParentApi
) : KoinComponent {

    fun activateEmail(
        post: PostDoAuthentication,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        PostAuthenticationSource(baseResponse, this, post).execute()
    }

    /**
     * Nested, not inner, so it reaches parentInterface through the repository passed in rather
     * than through an implicit outer reference.
     */
    class PostAuthenticationSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: EmailVerificationRepository,
        private val authentication: PostDoAuthentication
    ) : ResponseBaseDataSource<BaseResponse>(baseResponse) {

        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.parentInterface.resendActivateEmail(authentication)
        }
    }
}
