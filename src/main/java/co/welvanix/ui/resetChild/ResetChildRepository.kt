/*
 * Sends a child-mode reset request to the child profile API and reports the outcome through a
 * LiveData supplied by the caller.
 */
package co.welvanix.ui.resetChild

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseResetChildMode
import org.koin.core.KoinComponent
import retrofit2.Response

class ResetChildRepository(private val childInterface: ChildProfileApi) : KoinComponent {

    /**
     * Returns immediately, and the response is delivered later through baseResponse, which
     * ResetChildViewModel owns.
     */
    fun resetChildMode(postResetChildMode: PostGetChildProfile,
                     baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>) {
        ResetChildModeSource(baseResponse, this, postResetChildMode).execute()
    }


    class ResetChildModeSource(baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>,
                                 val repository: ResetChildRepository,
                                 val postResetChildMode: PostGetChildProfile) :
        ResponseBaseDataSource<DataEnvelope<ResponseResetChildMode>>(baseResponse) {


        /**
         * Passes the PostGetChildProfile payload unchanged to resetMode, and no result is saved
         * locally.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseResetChildMode>> {

            return repository.childInterface.resetMode(postResetChildMode)
        }
    }

}
