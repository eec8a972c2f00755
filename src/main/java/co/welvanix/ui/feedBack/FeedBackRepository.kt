/*
 * Sends feedback to the utilities API by wrapping the updateFeedback call in a
 * ResponseBaseDataSource bound to the caller's LiveData. sendFeedback returns nothing, so results
 * reach the caller only through that LiveData.
 */
package co.welvanix.ui.feedBack

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateFeedback
import org.koin.core.KoinComponent
import retrofit2.Response

class FeedBackRepository(private val utilsInterface: UtilitiesApi) : KoinComponent {
    fun sendFeedback(post: PostUpdateFeedback, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        val baseDataSource: ResponseBaseDataSource<BaseResponse> =
            object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
                // Supplies the Retrofit call that execute runs for this one post.
                override suspend fun getResponse(): Response<BaseResponse> {
                    return utilsInterface.updateFeedback(post)
                }
            }
        baseDataSource.execute()
    }
}
