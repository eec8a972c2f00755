/*
 * Backs the schedule list screen. Each request method hands the repository the matching
 * MutableLiveData for its result, and the screen observes that result through a read-only getter.
 * The four result holders are created lazily on first use. Row data is read through the
 * navigator's schedule list rather than stored here, so the navigator must be attached before rows
 * bind or any navigator call runs.
 */
package co.welvanix.ui.manageSchedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostSchedule
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetSchedules
import co.welvanix.backend.responseModels.Schedule
import co.welvanix.base.BaseViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class ScheduleViewModel(
    private val scheduleRepository: ManageScheduleRepository) : BaseViewModel<ScheduleScreen>() {

    private val getSchedules by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetSchedules>>>() }
    private val updateScheduleItemStatusResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val deleteScheduleResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val getChildProfileResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>() }
    /**
     * Holds the tapped row. setSelectedPosition assigns value directly, so it must be called on
     * the main thread.
     */
    val selectedPosition = MutableLiveData<Int>()

    fun onPositionChanged(position: Int) {
    }

    fun deleteSchedule(post: PostSchedule) {
        scheduleRepository.updateSchedule(post, deleteScheduleResult)
    }

    fun getDeleteScheduleResultLiveData(): LiveData<ApiResponse<BaseResponse>> = deleteScheduleResult

    fun onClose() {
        navigator!!.dismiss()
    }

    fun fetchChildProfile(postGetChildProfile: PostGetProfile) {
        // Adds the parent id from preferences to the request before passing it to the repository.
        scheduleRepository.getChildProfile(preferences.getParentId(), postGetChildProfile, getChildProfileResult)
    }

    fun getChildProfileResultLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> = getChildProfileResult

    fun formatTimeRange(position: Int?): String {
        // Stored times are parsed as UTC HH:mm and moved onto today's date, so the offset follows
        // today's zone rules. They are then shown in the device zone as 12-hour time. For example,
        // "14:30" at UTC+2 becomes 16:30 and is shown as 04:30 PM.
        val dateTimeFormatter = DateTimeFormat.forPattern("HH:mm").withZoneUTC()
        val fromDateTime = dateTimeFormatter.parseDateTime(getSchedule(position!!).from!!)
            .withDate(LocalDate())
        val toDateTime = dateTimeFormatter.parseDateTime(getSchedule(position).to!!)
            .withDate(LocalDate())
        val localTimeFrom = DateTime(fromDateTime, DateTimeZone.getDefault()).toLocalTime()
        val localTimeTo = DateTime(toDateTime, DateTimeZone.getDefault()).toLocalTime()
        return localTimeFrom.toString("hh:mm aa") + " - " + localTimeTo.toString("hh:mm aa")
    }

    fun getSchedule(position: Int?): Schedule {
        // Throws if position is null or falls outside the navigator's list.
        return navigator!!.getScheduleList()[position!!]
    }

    fun fetchSchedules(postScreenTimeDay: PostScreenTimeDay) {
        scheduleRepository.getSchedules(postScreenTimeDay, getSchedules)
    }

    fun getSchedulesResultLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetSchedules>>> = getSchedules

    fun setSelectedPosition(position: Int?) {
        // A null position throws before the value changes.
        selectedPosition.value = position!!
    }

    fun setScheduleActive(active: Boolean, position: Int) {
        navigator!!.setScheduleActive(position, active)
    }

    fun updateScheduleItemStatus(post: PostSchedule) {
        scheduleRepository.removeSchedule(post, updateScheduleItemStatusResult)
    }

    fun getUpdateStatusResultLiveData(): LiveData<ApiResponse<BaseResponse>> = updateScheduleItemStatusResult
}
