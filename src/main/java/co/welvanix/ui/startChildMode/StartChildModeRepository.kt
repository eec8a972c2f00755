/*
 * Issues the call that leaves parent mode and enters child mode, answered with an AccessToken
 * envelope. The public method wraps the payload in an inner data source. That source's getResponse
 * sends the payload through SecurityApi, and the base class's execute() is handed the caller's
 * LiveData.
 */
package co.welvanix.ui.startChildMode

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.responseModels.AccessToken
import org.koin.core.KoinComponent
import retrofit2.Response

class StartChildModeRepository(private val securityInterface :SecurityApi) : KoinComponent {


    inner class ExitParentEnterChildDataSource(

        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>,
        private val child: PostExitParentEnterChild,


    ) : ResponseBaseDataSource<DataEnvelope<AccessToken>>(baseResponse) {

        /**
         * Sends the same child payload on every call to getResponse on this instance.
         */
        override suspend fun getResponse(): Response<DataEnvelope<AccessToken>> = securityInterface.exitParentEnterChildMode(child)

    }

    fun exitParentEnterChild(
        postExitParentEnterChild: PostExitParentEnterChild,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>
    ) {
        // The arguments are swapped relative to this method's parameters to match the constructor.
        ExitParentEnterChildDataSource(baseResponse, postExitParentEnterChild).execute()

    }


}
