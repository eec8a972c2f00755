/*
 * Declares the callbacks that the add/edit schedule screen exposes for choosing days, setting
 * times and the all-day state, and closing.
 */
package co.welvanix.ui.manageSchedule

import org.joda.time.LocalTime

interface AddEditScheduleView {

    fun getDays(): Array<Boolean>

    fun setDayChecked(position: Int, chekced: Boolean)

    fun getDayNames(): List<String>

    fun onDismiss()

    fun onSaved()

    fun setTime(time: LocalTime, isFrom: Boolean)

    fun setAllDay(allDay: Boolean)

    fun onTimeCleared()
}
