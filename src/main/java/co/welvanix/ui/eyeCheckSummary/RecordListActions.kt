/*
 * Callbacks for a record list: row selection, record access, range-based change and removal
 * notices, progress indicator control, and clearing or refreshing.
 */
package co.welvanix.ui.eyeCheckSummary

import co.welvanix.backend.responseModels.EyeRecordChartData

interface RecordListActions {
    fun selectRecord(position: Int)
    fun getRecords(): List<EyeRecordChartData>?
    fun onDataLoaded()
    fun onRowChanged(startIndex: Int, count: Int)
    fun onRowRemoved(startIndex: Int, count: Int)
    fun showProgress()
    fun hideProgress()
    fun clearList()
    fun refreshList()

}
