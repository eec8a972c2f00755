/*
 * Holds the child id as an observable string set by the screen and passes confirm and cancel
 * straight to the navigator. The navigator must be set first, or both calls throw.
 */
package co.welvanix.ui.home.startChild

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.welvanix.ChildProfile
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.base.BaseViewModel
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.home.ProfileRepository

class StartChildViewModel(
    private val childDAO: ChildProfileDao,
    mainActivityRepository: ProfileRepository
) : BaseViewModel<StartChildCallback>() {

    val childId =
        ObservableField<String>()
    private val stopModeResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    fun onCancel() {
        navigator!!.cancel()
    }

    fun getChildProfile(): ChildProfile? {
        // An id of "7" looks up child 7; a null id throws, and a non-numeric one throws
        // NumberFormatException.
        val id = Integer.parseInt(childId.get()!!)
        return childDAO.findByChildId(id)
    }

    fun onConfirm() {
        navigator!!.onConfirm()
    }
}
