/*
 * Owns one LiveData for the exit-parent, enter-child result. requestExitParentMode hands it to the
 * repository to fill. Observers receive it read-only from getStartModeResult.
 */
package co.welvanix.ui.startChildMode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.base.BaseViewModel

class StartChildModeViewModel(private val repository: StartChildModeRepository) :
    BaseViewModel<StartChildModeNavigator>() {

    /**
     * Created on first access. The same instance then serves every request, so observers keep
     * receiving later results.
     */
    private val startModeResult: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>> by lazy {

        MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>()

    }

    private fun getStartModeResultLive(): MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>> = startModeResult

    fun requestExitParentMode(postExitParentEnterChild: PostExitParentEnterChild) {
        repository.exitParentEnterChild(postExitParentEnterChild,getStartModeResultLive())
    }

    fun getStartModeResult(): LiveData<ApiResponse<DataEnvelope<AccessToken>>> = getStartModeResultLive()

    fun finishStartMode(){
        // Throws NullPointerException if no navigator has been set before this call.
        navigator!!.onStartModeReady()
    }

}
