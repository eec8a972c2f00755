/*
 * Holds the add/edit schedule screen's state and passes work on. Create and update requests go to
 * the repository, which posts replies into one LiveData exposed read-only as scheduleResult. Day
 * names, day selection and toggles are read from and written to the attached navigator, which
 * holds the day arrays.
 */
package co.welvanix.ui.manageSchedule

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.base.BaseViewModel

class AddEditScheduleViewModel(private val repository: ManageScheduleRepository) :
    BaseViewModel<AddEditScheduleView>() {


    val enabledFlag = ObservableField(false)

    /**
     * Create and update share this one LiveData, so an observer of scheduleResult cannot tell
     * which call produced a reply.
     */
    private val createScheduleResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    fun createSchedule(post: PostCreateSchedule) {
        repository.createSchedule(post, createScheduleResult)
    }

    fun updateSchedule(post: PostCreateSchedule) {
        repository.updateSchedule(post, createScheduleResult)
    }

    val scheduleResult: LiveData<ApiResponse<BaseResponse>>
        get() = createScheduleResult


    fun onFailure() {
        navigator!!.onTimeCleared()
    }

    fun onSuccess() {
        navigator!!.onDismiss()
    }

    fun onCancel() {
        navigator!!.onSaved()
    }

    fun getDayName(integer: Int?): String {
        return navigator!!.getDayNames()[integer!!]
    }

    fun isDaySelected(integer: Int?): Boolean {
        return navigator!!.getDays()[integer!!]
    }

    fun setEnabled2(z: Boolean) {
        navigator!!.setAllDay(z)
    }

    /**
     * Reads the navigator's current state for day i and writes back its opposite.
     */
    fun toggleDay(i: Int) {
        navigator!!.setDayChecked(i, !navigator!!.getDays()[i])
    }

}
