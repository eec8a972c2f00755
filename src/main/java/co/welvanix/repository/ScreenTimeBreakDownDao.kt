/*
 * Saves and fetches screen-time breakdown reports per child in ObjectBox, matched on the childID
 * string. The box is fetched again from PlanoApplication.boxStore on each call.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.ReportScreenTimeBreakDownForWatch
import co.welvanix.backend.responseModels.ReportScreenTimeBreakDownForWatch_
import io.objectbox.Box

class ScreenTimeBreakDownDao {

    private fun openBox(): Box<ReportScreenTimeBreakDownForWatch> {
        return PlanoApplication.boxStore!!.boxFor(ReportScreenTimeBreakDownForWatch::class.java)
    }

    fun save(breakDown: ReportScreenTimeBreakDownForWatch) {
        openBox().put(breakDown)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    /**
     * Removes all matching reports; the removed count the query returns is discarded.
     */
    fun deleteByChildId(childId: String) {
        openBox().query().apply {
            equal(ReportScreenTimeBreakDownForWatch_.childID, childId)
        }.build().remove()
    }

    /**
     * Gives the first match, or null if the child has no report.
     */
    fun findByChildId(childId: String): ReportScreenTimeBreakDownForWatch? {
        return openBox().query().apply {
            equal(ReportScreenTimeBreakDownForWatch_.childID, childId)
        }.build().findFirst()
    }
}
