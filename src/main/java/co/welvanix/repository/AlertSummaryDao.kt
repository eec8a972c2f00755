/*
 * Stores and looks up alert summary records in ObjectBox, keyed by a child ID string. Each call
 * fetches the box again from the application-wide store, so PlanoApplication.boxStore must be set
 * before any method runs.
 */
package co.welvanix.repository

import co.welvanix.PlanoApplication
import co.welvanix.backend.responseModels.ReportAlertSummaryForWatch
import co.welvanix.backend.responseModels.ReportAlertSummaryForWatch_
import io.objectbox.Box

/**
 * DAO cho cảnh báo.
 */
class AlertSummaryDao {

    private fun openBox(): Box<ReportAlertSummaryForWatch> {
        return PlanoApplication.boxStore!!.boxFor(ReportAlertSummaryForWatch::class.java)
    }

    fun saveAlert(alert: ReportAlertSummaryForWatch) {
        openBox().put(alert)
    }

    fun deleteAll() {
        openBox().removeAll()
    }

    /**
     * Deletes every record whose childID equals the argument, not just the first one.
     */
    fun deleteByChildId(childId: String) {
        openBox().query().apply {
            equal(ReportAlertSummaryForWatch_.childID, childId)
        }.build().remove()
    }

    fun findByChildId(childId: String): ReportAlertSummaryForWatch? {
        return openBox().query().apply {
            equal(ReportAlertSummaryForWatch_.childID, childId)
        }.build().findFirst()
    }
}
