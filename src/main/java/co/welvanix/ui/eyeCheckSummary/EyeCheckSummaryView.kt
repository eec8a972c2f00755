/*
 * Declares the screen callbacks for an eye check summary view: eye selection and visibility, chart
 * data, refreshing and clearing, and value ranges.
 */
package co.welvanix.ui.eyeCheckSummary

import co.welvanix.backend.responseModels.EyeRecordChartData

interface EyeCheckSummaryView {
    fun onBack()
    fun selectEye(eye: Int)
    fun showChart()
    fun updateRange(min: Int, max: Int)
    fun showEye(eye: Int)
    fun hideEye(eye: Int)
    fun getChartData(): List<EyeRecordChartData>
    fun refreshChart()
    fun setRange(min: Int, max: Int)
    fun clearChart()
    fun dismiss()
}
