/*
 * Persists schedules in ObjectBox, finds one by scheduleID, and supports full load and clear;
 * requires PlanoApplication.boxStore to be set.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.Schedule
import co.welvanix.backend.responseModels.Schedule_
import io.objectbox.Box

class ScheduleDao {

    private fun openBox(): Box<Schedule> {
        return PlanoApplication.boxStore!!.boxFor(Schedule::class.java)
    }

    fun save(schedule: Schedule) {
        openBox().put(schedule)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    /**
     * The Int ID is widened to Long for the long property query; null means no schedule has that
     * ID.
     */
    fun findById(scheduleId: Int): Schedule? {
        return openBox().query().apply {
            equal(Schedule_.scheduleID, scheduleId.toLong())
        }.build().findFirst()
    }

    fun findAll(): List<Schedule> = openBox().all
}
