/*
 * Loads one week of per-day alert counts for a child and shows them as a stacked bar chart, with
 * summary texts and their change from the previous week. Each resume, and each change to two
 * LiveData values in the activity-shared view model, calls loadReport, which requests the data and
 * attaches the lazily created observer. A successful response fills the texts, stores
 * breakDownList, sets maxAxisValue, then calls renderChart, which rebuilds entries and calls
 * updateChartData. breakDownList, entries, maxAxisValue and hasHighAlert must be set by the
 * observer and renderChart before updateChartData reads them.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostFaceToScreenWeek
import co.welvanix.backend.responseModels.ResponseFaceToScreenWeek
import co.welvanix.backend.responseModels.WeeklyActivityBreakDown
import co.welvanix.base.BaseFragment
import co.welvanix.utils.Utils
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlinx.android.synthetic.main.fragment_weekly_f2_s.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.DecimalFormat

class WeeklyF2SFragment : BaseFragment(), ChildActivityReportNavigator {
    /**
     * The one stacked data set in the chart; after the first render it is taken back from the
     * chart and its values are replaced.
     */
    private var dataSet: BarDataSet? = null
    /**
     * Top of the y axis: never below 12, raised to the largest daily total when that is higher;
     * other classes can read it but only this class sets it.
     */
    var maxAxisValue = 12f
        private set
    /**
     * The x-axis formatter maps an entry index to a label modulo 7, so index 0 is Mon and an index
     * of 7 would wrap back to Mon.
     */
    private val dayLabels =
        arrayOf<String>("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    /**
     * Cleared and refilled on every render rather than replaced, and this same list object is
     * handed to the data set.
     */
    private var entries = ArrayList<BarEntry>()
    private var numberFormat: DecimalFormat? = null
    /**
     * Read by renderChart to build entries and by the marker view for per-day details.
     */
    private var breakDownList: List<WeeklyActivityBreakDown>? = null
    /**
     * True once any day has more than 4 alerts; only then is the dashed line at 4 added.
     */
    private var hasHighAlert = false

    /**
     * Start and end of the visible period, used to report time spent on the page.
     */
    private var resumeTimeMillis: Long = 0
    private var pauseTimeMillis: Long = 0

    /**
     * Koin's viewModel() scopes this one to the fragment, while the next one comes from the
     * activity, so its signals and week values are shared with other screens.
     */
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    private val childReportViewModel: ChildReportViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_weekly_f2_s

    /**
     * Lazy so that loadReport passes the same Observer instance every time; LiveData ignores
     * re-adding an observer already bound to the same owner, so repeated loads do not stack
     * observers.
     */
    @delegate:SuppressLint("SetTextI18n")
    private val dailyDetailObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    loadingLayout.visibility = View.VISIBLE
                }

                ApiResponse.Status.SUCCESS -> {
                    loadingLayout.visibility = View.GONE
                    // Success is expected to always carry a body; a non-zero errorCode hides the
                    // loader but leaves every text and the chart unchanged.
                    val dataWrapper = response.data!!
                    if (dataWrapper.errorCode == 0) {
                        // Each text is updated only when its string is present; a missing string
                        // keeps the previous text and is only logged.
                        dataWrapper.data?.childWeeklyActivity?.dailyAverageAlertString?.let {
                            dailyAverageAlertText.text = it
                        } ?: run {
                            Timber.d("Null dailyAverageAlertString for F2S")
                        }
                        dataWrapper.data?.childWeeklyActivity?.totalAlertString?.let {
                            totalAlertText.text = it
                        } ?: run {
                            Timber.d("Null totalAlertString for F2S")
                        }
                        dataWrapper.data?.childWeeklyActivity?.totalAlertChangesFromLastWeekString?.let {
                            totalAlertChangeText.text = it

                            // The increase flag is read with !! and must be present whenever the
                            // change string is; an increase shows green, anything else red.
                            if (dataWrapper.data!!.childWeeklyActivity!!.isTotalAlertIncreasedFromLastWeek!!) {
                                totalAlertChangeText.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.green_success)
                                )
                            } else {
                                totalAlertChangeText.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.red_02_selected)
                                )
                            }
                        } ?: run {
                            Timber.d("Null totalAlertChangesFromLastWeekString for F2S")
                        }
                        dataWrapper.data?.childWeeklyActivity?.dailyAverageAlertChangesFromLastWeekString?.let {
                            dailyAverageChangeText.text = it

                            // Same rule as the total: the flag must accompany the string, and it
                            // picks green for an increase and red otherwise.
                            if (dataWrapper.data!!.childWeeklyActivity!!.isDailyAverageAlertIncreasedFromLastWeek!!) {
                                dailyAverageChangeText.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.green_success)
                                )
                            } else {
                                dailyAverageChangeText.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.red_02_selected)
                                )
                            }
                        } ?: run {
                            Timber.d("Null dailyAverageAlertChangesFromLastWeekString for F2S")
                        }

                        // May be null; renderChart then only logs and leaves the old chart in
                        // place.
                        breakDownList =
                            dataWrapper.data?.childWeeklyActivity?.weeklyActivityBreakDownList
                        val maxValue = activityReportViewModel.maxTotalAlerts(breakDownList)
                        maxAxisValue = 12f
                        // For example, a largest daily total of 9 gives an axis top of 12, and 15
                        // gives 15.
                        maxAxisValue = if (maxValue > 12f) maxValue else 12f
                        renderChart()
                    }

                }
                ApiResponse.Status.ERROR -> {
                    loadingLayout.visibility = View.GONE
                    // Only the error path marks the shared report as loaded, then shows a generic
                    // error toast.
                    childReportViewModel.loaded = true
                    Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.dialog_error),
                        requireActivity()
                    )
                }
            }
        }
    }

    /**
     *  Observes for refresh state and then refresh the screen
     */
    private fun observeRefreshState() {
        // The emitted value is ignored; any change reloads. LiveData also delivers its current
        // value on observe, so a value already set triggers a load at bind time.
        childReportViewModel.loadingState.observe(viewLifecycleOwner) {
            loadReport()
        }
    }

    /**
     *  Observes for  state to update the screen
     */
    private fun observeUpdateState() {
        // Moving to another week in the shared view model reloads this chart for that week.
        childReportViewModel.previousWeekTriggered.observe(viewLifecycleOwner) {
            loadReport()
        }
    }

    private fun renderChart() {
        breakDownList?.let {
            val mChart = barChart

            // Reset before rebuilding so the previous week's bars and alert flag do not carry
            // over.
            hasHighAlert = false
            entries.clear()
            mChart.clear()
            for (index in 0 until it.size) {
                // Every breakdown item must have totalAlerts; a null value throws here.
                val totalAlerts = it[index].totalAlerts!!

                if (!hasHighAlert && totalAlerts > 4) {
                    hasHighAlert = true
                }

                // alerts up to 4 and the part above 4 are stacked separately
                val values = floatArrayOf(
                    if (totalAlerts <= 4) totalAlerts.toFloat() else 4f,
                    if (totalAlerts > 4) (totalAlerts - 4f).toFloat() else 0f
                )

                // For example, 7 alerts at index 2 give BarEntry(2f, [4f, 3f]) and 3 alerts give
                // [3f, 0f]; the segments take chartColors in that order.
                entries.add(
                    BarEntry(
                        index.toFloat(),
                        values
                    )
                )
            }

            // "###" prints whole numbers without grouping, so 8f becomes "8"; it is set here
            // before the axis formatters below can use it through !!.
            numberFormat = DecimalFormat("###")

            mChart.getDescription().setEnabled(false)

            // if more than 40 entries are displayed in the chart, no values will be
            // drawn
            mChart.setMaxVisibleValueCount(40)

            // scaling can now only be done on x- and y-axis separately
            mChart.setPinchZoom(false)
            mChart.setScaleEnabled(false)

            mChart.setDrawGridBackground(false)
            mChart.setDrawBarShadow(false)

            mChart.setDrawValueAboveBar(false)

            mChart.axisLeft.isEnabled = false
            mChart.axisLeft.isEnabled = false

            val yAxis = mChart.axisLeft
            yAxis.setDrawGridLines(false)
            yAxis.setDrawLimitLinesBehindData(false)

            // Placed at y = 4, where bars switch from the first stacked segment to the second; the
            // label is empty so only the dashed line shows.
            var limitLine = LimitLine(4f, "")
            limitLine.lineWidth = 1f
            val lineColor = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            limitLine.lineColor = lineColor
            limitLine.enableDashedLine(10f, 10f, 0f)
            limitLine.textSize = 10f

            yAxis.axisMinimum = 0f

            mChart.setPinchZoom(false)

            // The right axis is configured with the same range but stays disabled, so its labels
            // and formatter are not drawn.
            mChart.axisRight.isEnabled = false
            mChart.axisRight.axisMinimum = 0f
            mChart.axisRight.axisMaximum = maxAxisValue
            mChart.axisRight.setLabelCount(4, false)
            mChart.axisRight.granularity = 1f
            mChart.axisRight.setDrawGridLines(false)
            mChart.axisRight.setDrawLimitLinesBehindData(true)

            // The visible axis runs from 0 to maxAxisValue with up to 4 unforced labels;
            // granularity 1 keeps labels on whole numbers.
            mChart.axisLeft.isEnabled = true
            mChart.axisLeft.axisMinimum = 0f
            mChart.axisLeft.axisMaximum = maxAxisValue
            mChart.axisLeft.setLabelCount(4, false)
            mChart.axisLeft.granularity = 1f
            mChart.axisLeft.setDrawGridLines(false)
            mChart.axisLeft.setDrawLimitLinesBehindData(true)

            // Cleared first so a line from an earlier week does not remain when no day now exceeds
            // 4.
            mChart.axisLeft.removeAllLimitLines()
            if (hasHighAlert) {
                mChart.axisLeft.addLimitLine(limitLine)
            }

            mChart.axisRight.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0f) "0" else numberFormat!!.format(
                        Math.abs(value).toDouble()
                    ) + "alerts"
                }
            }
            // Zero prints "0"; any other value prints its absolute whole number plus " alerts",
            // e.g. 8f gives "8 alerts".
            mChart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0f) "0" else numberFormat!!.format(
                        Math.abs(value).toDouble()
                    ) + " alerts"
                }
            }

            val xAxis = mChart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            mChart.legend.isEnabled = false
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return dayLabels[value.toInt() % dayLabels.size]
                }
            }

            updateChartData()
        } ?: run {
            Timber.d("Null F2S Data")
        }
    }

    /**
     *  Updates Chart data and graph data
     */
    private fun updateChartData() {
        val mChart = barChart
        // Reusing the existing set keeps the colors, stack labels and bar width from the first
        // render; both notify calls make the chart recompute its ranges from the new entries.
        if (mChart.getData() != null && mChart.getData().dataSetCount > 0) {
            dataSet = mChart.getData().getDataSetByIndex(0) as BarDataSet
            dataSet!!.values = entries
            dataSet!!.setDrawValues(false)
            dataSet!!.highLightColor = Color.TRANSPARENT
            dataSet!!.highLightAlpha = Color.TRANSPARENT
            mChart.getData().notifyDataChanged()
            mChart.notifyDataSetChanged()
        } else {
            // First render only: builds the set, its two stack colors and labels, and the BarData
            // holding it.
            dataSet = BarDataSet(entries, "Weekly")
            dataSet!!.setDrawIcons(false)
            dataSet!!.setDrawValues(false)
            dataSet!!.highLightColor = Color.TRANSPARENT
            dataSet!!.highLightAlpha = Color.TRANSPARENT
            dataSet!!.setColors(*chartColors())
            dataSet!!.setStackLabels(arrayOf("4 alerts", "more than 4 alerts"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet!!)
            val data = BarData(dataSets)
            data.setValueTextColor(Color.WHITE)
            // Width is in x-axis units, so each bar covers just under half of its one-unit day
            // slot.
            data.barWidth = 0.45f
            mChart.data = data
        }
        // Adds half a bar of padding at both x edges so the first and last bars are not cut off.
        mChart.setFitBars(true)
        // Rebuilt on every update with the current list; updateChartData is called only from
        // renderChart's non-null branch, so breakDownList is set here.
        val mv = WeeklyActivityMarkerView(
            requireContext(),
            R.layout.marker_view_layout,
            breakDownList!!
        )
        mChart.marker = mv
        mChart.invalidate()
    }

    /**
     * Colors of the two stacked bar parts
     */
    private fun chartColors(): IntArray {
        // The first color is for the part up to 4 alerts and the second for the part above 4,
        // matching the order of each entry's values.
        val colorA = "#556ee6"
        val colorB = "#e66767"

        return intArrayOf(
            parseHexColor(colorA),
            parseHexColor(colorB)
        )
    }

    override fun showHelp() {

    }

    override fun showTab(tab: Int) {
        TODO("Not yet implemented")
    }

    override fun showDashboard() {

    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again on the next bindViews.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, activityReportViewModel)
        activityReportViewModel.setNavigator(this)

        observeRefreshState()
        observeUpdateState()

    }

    /**
     * Without a network connection it only shows a toast; otherwise it builds the request from
     * stored credentials and the shared week values, starts the fetch and attaches the observer.
     */
    open fun loadReport() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            val facePostWeek = PostFaceToScreenWeek(
                parentID = activityReportViewModel.preferences.parentId.toString(),
                accessToken = activityReportViewModel.preferences.accessToken,
                childID = childReportViewModel.weekLabel,
                weekNumber = childReportViewModel.weekOffset.toString(),
                timeDifference = "8.0",
            )

            activityReportViewModel.fetchFaceToScreen(facePostWeek)
            // Attached after the fetch starts; the lazy observer is one instance, so repeated
            // calls do not add duplicates.
            activityReportViewModel.faceToScreen.observe(
                viewLifecycleOwner,
                dailyDetailObserver
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The time between the last resume and this pause is formatted and sent as page time.
        pauseTimeMillis = System.currentTimeMillis()

        AnalyticsTracker.shared.trackPageTime(
            requireContext(),
            "Weekly F2S Report",
            activityReportViewModel.preferences.parentId.toString(),
            "",
            Utils.formatDuration(pauseTimeMillis, resumeTimeMillis),
            ""
        )

    }

    override fun onResume() {
        // The start time is recorded and the report is reloaded on every resume, not only the
        // first one.
        resumeTimeMillis = System.currentTimeMillis()
        loadReport()
        activityReportViewModel.setLoading(true)
        super.onResume()
    }

    companion object {
        /**
         * Strips '#', parses the rest as hex and keeps its low 24 bits as red, green and blue,
         * always fully opaque. For example, "#102030" gives r = 16, g = 32, b = 48. An alpha byte
         * in an 8-digit string is dropped, and a non-hex string throws NumberFormatException.
         */
        fun parseHexColor(hexColor: String): Int {
            val cleanHex = hexColor.replace("#", "")
            val rgb = cleanHex.toLong(16).toInt()
            val r = rgb shr 16 and 0xFF
            val g = rgb shr 8 and 0xFF
            val b = rgb shr 0 and 0xFF
            return Color.rgb(r, g, b)
        }
    }

}
