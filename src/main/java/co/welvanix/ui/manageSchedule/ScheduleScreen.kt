/*
 * Callbacks the schedule view model uses to toggle a row, read the schedule list and close the
 * screen.
 */
package co.welvanix.ui.manageSchedule

import co.welvanix.backend.responseModels.Schedule

interface ScheduleScreen {

    fun setScheduleActive(position: Int, active: Boolean)

    fun getScheduleList(): MutableList<Schedule>

    fun dismiss()
}
