/*
 * Sends two API calls, each through a one-off ResponseBaseDataSource whose getResponse makes the
 * request and which is executed immediately. Neither method returns anything. The caller's
 * MutableLiveData is passed to the data source, and that is the only path the result can take.
 * fetchNotifications goes through ParentApi, and resetChildMode goes through SecurityApi.
 */
package co.welvanix.ui.notification

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostNotification
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.ResponseGetListNotification
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken

import retrofit2.Response

import org.koin.core.KoinComponent

class NotificationRepository(
    private val securityInterface: SecurityApi,
    private val parentInterface: ParentApi
) : KoinComponent {

    fun fetchNotifications(
        post: PostNotification,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetListNotification>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseGetListNotification>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetListNotification>> {
                // Suspending request; the post body is passed through unchanged.
                return parentInterface.getTimeBasedNotifications(post)
            }
        }.execute()
    }

    fun resetChildMode(
        post: PostResetChildModePush,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponseGetORSShortLiveToken>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetORSShortLiveToken>> {
                // The reset is sent through SecurityApi.getOrsShortLiveToken, which is why its
                // result type is the short-lived-token response.
                return securityInterface.getOrsShortLiveToken(post)
            }
        }.execute()
    }

}
