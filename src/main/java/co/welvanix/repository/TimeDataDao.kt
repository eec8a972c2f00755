/*
 * Stores time data records in ObjectBox keyed by an integer child ID, supporting save, clear,
 * per-child delete and lookup.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.TimeData
import co.welvanix.backend.responseModels.TimeData_
import io.objectbox.Box

class TimeDataDao {

    private fun openBox(): Box<TimeData> {
        return PlanoApplication.boxStore!!.boxFor(TimeData::class.java)
    }

    fun save(timeData: TimeData) {
        openBox().put(timeData)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    /**
     * The Int childId is widened to Long; every row with that childID is deleted, so two rows for
     * child 7 both go.
     */
    fun deleteByChildId(childId: Int) {
        openBox().query().apply {
            equal(TimeData_.childID, childId.toLong())
        }.build().remove()
    }

    /**
     * Returns the first row for the child, or null when none exists.
     */
    fun findByChildId(childId: Int): TimeData? {
        return openBox().query().apply {
            equal(TimeData_.childID, childId.toLong())
        }.build().findFirst()
    }
}
