/*
 * Connects the reset screen's buttons to ResetChildCallbacks and holds the LiveData through which
 * reset results reach the activity.
 */
package co.welvanix.ui.resetChild

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseViewModel

class ResetChildViewModel(private val resetChildRepository: ResetChildRepository) : BaseViewModel<ResetChildCallbacks>() {


    /**
     * Every click handler uses navigator!!, so setNavigator must be called first. Done maps to
     * onResetSuccess, and cancel maps to onAdminDisabled.
     */
    fun onDoneClicked() {
        navigator!!.onResetSuccess()
    }

    fun onCancelClicked() {
        navigator!!.onAdminDisabled()
    }


    fun onResetClicked() {
        navigator!!.onResetRequested()
    }


    /**
     * One instance lives as long as the ViewModel, so every request posts into the same LiveData
     * the activity observes.
     */
    private val resetResultLiveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>()
    }

    fun requestChildReset(postResetChildMode: PostGetChildProfile) {
        resetChildRepository.resetChildMode(postResetChildMode, resetResultLiveData)
    }

    /**
     * Exposed as read-only LiveData, so observers cannot post to it.
     */
    fun getResetResult(): LiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>> {
        return resetResultLiveData
    }
}
