/*
 * Sends a tutorial post to ChildProfileApi and reports the outcome through LiveData supplied by
 * the caller, not through a return value. The work is wrapped in an anonymous
 * ResponseBaseDataSource, which receives the LiveData and runs the request when execute() is
 * called.
 */
package co.welvanix.ui.childTutorial

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import org.koin.core.KoinComponent
import retrofit2.Response

class TutorialRepository(private val childInterface: ChildProfileApi) :
    KoinComponent {


    fun postTutorial(
        post: PostTutorialModel,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
    ) {
        // baseResponse goes to the data source constructor, so callers observe it for the result
        // of this call.
        object : ResponseBaseDataSource<DataEnvelope<ResponseChildTutorialDetailModel>>(
            baseResponse
        ) {
            override suspend fun getResponse(
            ): Response<DataEnvelope<ResponseChildTutorialDetailModel>> {
                // The whole PostTutorialModel is sent as the request body of this API call.
                return childInterface.getChildTutorialsByChildId(post)
            }
        }.execute()
    }
}
