/*
 * Shows a child's weekly eye-break alert report. loadReport posts a PostFaceToScreenWeek request
 * through ChildActivityReportViewModel and observes its eyeBreak LiveData, and renderResponse
 * turns each ApiResponse into the loading overlay, the summary texts and a stacked bar chart.
 * Reloads happen in onResume and whenever ChildReportViewModel's loadingState or
 * previousWeekTriggered emit, through observers that bindViews registers. renderResponse sets
 * weeklyBreakdowns and maxAxisValue before calling renderChart, which builds barEntries and
 * configures the chart, and updateChartData then attaches the data, so that order matters.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * ChildReportViewModel is activity-scoped and shared with other report pages for week selection
 * and reload triggers, while ChildActivityReportViewModel is obtained through Koin for this
 * fragment.
 */
class WeeklyEyeBreakFragment : BaseFragment(), ChildActivityReportNavigator {

    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    /**
     * pauseTimeMillis and resumeTimeMillis bracket one visible session, and onPause passes both to
     * Utils.getDuration for page-time analytics.
     */
    private var pauseTimeMillis: Long = 0
    private var resumeTimeMillis: Long = 0
    /**
     * Holds the breakdown list from the last successful response, one item per day. The list index
     * is used both as the bar's x value and as the index into dayLabels, so index 0 is labelled
     * Mon.
     */
    private var weeklyBreakdowns: List<WeeklyActivityBreakDown>? = null
    private val dayLabels = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Set by renderChart when any day has more than 4 alerts, and only then is the dashed line at
     * 4 drawn.
     */
    private var exceedsAlertLimit = false
    /**
     * This is the top of both y axes. It is at least 12 and is raised to the largest daily total
     * when that is higher, and it can be read from outside but is written only here.
     */
    var maxAxisValue = 12f
        private set
    /**
     * Assigned in renderChart ahead of the axis formatters that dereference it with !!.
     */
    private var alertFormat: DecimalFormat? = null
    /**
     * Assigned in updateChartData, either from the chart's existing first data set or as a newly
     * built one.
     */
    private lateinit var barDataSet: BarDataSet
    private val childReportViewModel by activityViewModels<ChildReportViewModel>()
    /**
     * Lazy, so every loadReport call passes the same Observer instance, and LiveData ignores a
     * repeat registration of one observer with the same owner.
     */
    private val childDailyDetailObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> { renderResponse(it) }
    }


    /**
     * Dispatches on status. LOADING shows the overlay. SUCCESS hides it and, only when errorCode
     * is 0, fills the texts and the chart. ERROR hides it, sets childReportViewModel.loaded and
     * shows a toast.
     */
    @SuppressLint("SetTextI18n")
    private fun renderResponse(response: ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                requireView().findViewById<ConstraintLayout>(R.id.rlLoadingIndicator).visibility =
                    View.VISIBLE
            }

            ApiResponse.Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.rlLoadingIndicator).visibility =
                    View.GONE
                // A nonzero errorCode hides the overlay but leaves the previous texts and chart as
                // they were.
                if (response.data!!.errorCode == 0) {
                    // Each text is set only when its string is present, and a null string just
                    // logs through Timber and keeps the old text.
                    response.data!!.data?.childWeeklyActivity?.dailyAverageAlertString?.let { title ->
                        requireView().findViewById<TextView>(R.id.tvAverageRatingValue).text =
                            title
                    } ?: timber.log.Timber.d("Null dailyAverageAlertString for EyeBreak")
                    response.data!!.data?.childWeeklyActivity?.totalAlertString?.let { title ->
                        requireView().findViewById<TextView>(R.id.tvScreenTimeValue).text =
                            title
                    } ?: timber.log.Timber.d("Null totalAlertString for EyeBreak")
                    response.data!!.data?.childWeeklyActivity?.totalAlertChangesFromLastWeekString?.let { title ->
                        requireView().findViewById<TextView>(R.id.tvTotalAlertChange).text =
                            title
                        // The flag picks the color, true for green_success and false for
                        // red_02_selected. A null flag throws here, even though the change string
                        // was present.
                        if (response.data!!.data!!.childWeeklyActivity!!.isTotalAlertIncreasedFromLastWeek!!) {
                            requireView().findViewById<TextView>(R.id.tvTotalAlertChange)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_success
                                    )
                                )
                        } else {
                            requireView().findViewById<TextView>(R.id.tvTotalAlertChange)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.red_02_selected
                                    )
                                )
                        }
                    } ?: timber.log.Timber.d("Null totalAlertChangesFromLastWeekString for EyeBreak")
                    response.data!!.data?.childWeeklyActivity?.dailyAverageAlertChangesFromLastWeekString?.let { title ->
                        requireView().findViewById<TextView>(R.id.tvDailyAlertChange).text =
                            title
                        // This uses the same color rule as the total-change text, applied to the
                        // daily-average flag.
                        if (response.data!!.data!!.childWeeklyActivity!!.isDailyAverageAlertIncreasedFromLastWeek!!) {
                            requireView().findViewById<TextView>(R.id.tvDailyAlertChange)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_success
                                    )
                                )
                        } else {
                            requireView().findViewById<TextView>(R.id.tvDailyAlertChange)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.red_02_selected
                                    )
                                )
                        }
                    } ?: timber.log.Timber.d("Null dailyAverageAlertChangesFromLastWeekString for EyeBreak")
                    // Stored in the field because renderChart and updateChartData read
                    // weeklyBreakdowns rather than taking it as a parameter.
                    weeklyBreakdowns = response.data!!.data?.childWeeklyActivity?.weeklyActivityBreakDownList
                    val maxTotalAlerts = activityReportViewModel.maxTotalAlerts(weeklyBreakdowns)
                    maxAxisValue = 12f
                    // For example, a maxTotalAlerts of 9 keeps the axis at 12, while 15 raises it
                    // to 15.
                    maxAxisValue = if (maxTotalAlerts > 12f) maxTotalAlerts else 12f
                    renderChart()
                }
            }
            ApiResponse.Status.ERROR -> {
                requireView().findViewById<ConstraintLayout>(R.id.rlLoadingIndicator).visibility =
                    View.GONE
                childReportViewModel.loaded = true
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
        }
    }

    private fun observeAlertFlags() {
        viewLifecycleOwner.let {
            childReportViewModel.loadingState.observe(it) {
                loadReport()
            }
        }
    }

    private fun observeRefreshFlags() {
        viewLifecycleOwner.let {
            childReportViewModel.previousWeekTriggered.observe(it) {
                loadReport()
            }
        }
    }

    /**
     * When weeklyBreakdowns is null it only logs, and the chart is left untouched.
     */
    private fun renderChart() {
        weeklyBreakdowns?.let { data ->
            exceedsAlertLimit = false
            // Cleared so entries from an earlier week don't carry over. chart.clear also drops the
            // chart's data, so the next updateChartData call takes its new-data-set branch.
            barEntries.clear()
            val chart = requireView().findViewById<BarChart>(R.id.chartWeekly)
            chart.clear()
            // Prepare list of all entries and check if any exceed the limit
            data.forEachIndexed { index, dayData ->
                if (!exceedsAlertLimit && (dayData.totalAlerts!!.toFloat() > 4f)) {
                    exceedsAlertLimit = true
                }
                val xValue = index.toFloat()
                // Splits each day's total into a first segment of up to 4 and a second segment for
                // the rest. For example, 7 alerts gives [4, 3] and 3 alerts gives [3, 0]. A null
                // totalAlerts throws.
                val stackedValues = floatArrayOf(
                    if (data[index].totalAlerts!! <= 4) data[index].totalAlerts!!.toFloat() else 4f,
                    // First stack part (up to 4 alerts)
                    if (data[index].totalAlerts!! > 4) (data[index].totalAlerts!! - 4).toFloat() else 0f // Second stack part (alerts above 4)
                )
                barEntries.add(BarEntry(xValue, stackedValues))
            }
            alertFormat = DecimalFormat("###")
            chart.description.isEnabled = false
            chart.setMaxVisibleValueCount(40)
            chart.setPinchZoom(false)
            chart.setScaleEnabled(false)
            chart.setDrawGridBackground(false)
            chart.setDrawBarShadow(false)
            chart.setDrawValueAboveBar(false)
            chart.axisLeft.isEnabled = false

            // Set up the left axis and the limit line
            val leftAxis = chart.axisLeft
            leftAxis.isEnabled = false
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawLimitLinesBehindData(false)

            // Dashed line at y = 4, the point where the second stack segment begins.
            val ll1 = LimitLine(4f, "")
            ll1.lineWidth = 1f
            val redColor = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            ll1.lineColor = redColor
            ll1.enableDashedLine(10f, 10f, 0f)
            ll1.textSize = 10f
            leftAxis.axisMinimum = 0f

            chart.setPinchZoom(false)
            // The right axis stays disabled but still gets the same range and a formatter, so the
            // visible labels come from the left axis.
            val rightAxis = chart.axisRight
            rightAxis.isEnabled = false
            rightAxis.axisMinimum = 0f
            rightAxis.axisMaximum = maxAxisValue
            rightAxis.setLabelCount(4, false)
            rightAxis.granularity = 1f
            rightAxis.setDrawGridLines(false)
            rightAxis.setDrawLimitLinesBehindData(true)

            // left axis
            chart.axisLeft.isEnabled = true
            // The left axis is re-enabled with a range from 0 to maxAxisValue and whole-number
            // steps.
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = maxAxisValue
            chart.axisLeft.setLabelCount(4, false)
            chart.axisLeft.granularity = 1f
            chart.axisLeft.setDrawGridLines(false)
            chart.axisLeft.setDrawLimitLinesBehindData(true)

            // Old limit lines are removed before the conditional add, so repeated renders don't
            // stack copies of the line.
            chart.axisLeft.removeAllLimitLines()
            if (exceedsAlertLimit) {
                chart.axisLeft.addLimitLine(ll1)
            }

            rightAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Zero is shown as a plain 0. Any other value is formatted with no decimals
                    // plus a suffix, so 5f gives "5alerts".
                    return if (value == 0f) "0" else
                        alertFormat!!.format(abs(value)) + "alerts"
                }
            }
            val leftAxis1 = chart.axisLeft
            leftAxis1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Same as the right axis but with a space before the suffix, so 5f gives "5
                    // alerts".
                    return if (value == 0f) "0" else
                        alertFormat!!.format(abs(value)) + " alerts"
                }
            }
            val xAxis = chart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            val l = chart.legend
            l.isEnabled = false
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val dayLabels = dayLabels
                    // The modulo keeps the index within the seven labels, so an x of 7 would wrap
                    // back to Mon.
                    return dayLabels[(value.toInt()) % dayLabels.size]
                }
            }
            updateChartData()
        } ?: timber.log.Timber.d("Null F2S Data")
    }

    /**
     * Reuses the chart's first data set when one exists, otherwise builds a two-color stacked
     * BarData. It then fits the bars, attaches a marker built from weeklyBreakdowns and redraws.
     */
    private fun updateChartData() {
        val chart = requireView().findViewById<BarChart>(R.id.chartWeekly)
        val data = chart.data
        if (data != null && data.dataSetCount > 0) {
            // The values are replaced in place, and both notify calls make the data and the chart
            // recompute their bounds before invalidate.
            barDataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            barDataSet.apply {
                values = barEntries
                setDrawValues(false)
                highLightColor = Color.TRANSPARENT
                highLightAlpha = 0
                // Refresh the chart data
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            }
        } else {
            // If there's no data, create a new data set.
            barDataSet = BarDataSet(barEntries, "Weekly")
            barDataSet.apply {
                setDrawIcons(false)
                setDrawValues(false)
                highLightColor = Color.TRANSPARENT
                highLightAlpha = 0
                // The two colors follow the same order as the two stackedValues segments.
                setColors(*getChartColors())
                setStackLabels(arrayOf("4 alerts", "more than 4 alerts"))
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val barData = BarData(dataSets)
            barData.setValueTextColor(Color.WHITE)
            // Bar width is in x-axis units, and the days sit 1 unit apart.
            barData.barWidth = 0.45f
            chart.data = barData
        }
        chart.setFitBars(true)
        // The !! holds because renderChart, the only caller, calls this inside its non-null
        // weeklyBreakdowns block.
        val mv = WeeklyActivityMarkerView(requireContext(), R.layout.marker_view_layout, weeklyBreakdowns!!)
        chart.marker = mv

        chart.invalidate() // Redraw the chart with the new data
    }

    private fun getChartColors(): IntArray {
        return intArrayOf(
            parseHexColor("#556ee6"),
            parseHexColor("#e66767")
        )
    }

    override fun showDashboard() {

    }

    override fun showHelp() {

    }

    override fun showTab(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they are registered afresh each time a
     * view is created and end when that view does.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        observeAlertFlags()
        observeRefreshFlags()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int = R.layout.fragment_weekly_eye_break

    /**
     * Builds the request from stored preferences and the shared ChildReportViewModel's weekLabel
     * and weekOffset. Without a network it only shows a toast and neither sends a request nor
     * observes.
     */
    fun loadReport() {
        if (Utils.isNetworkAvailable(requireActivity())) {
            val postReportCalender = PostFaceToScreenWeek(
                parentID = activityReportViewModel.preferences.parentId.toString(),
                accessToken = activityReportViewModel.preferences.accessToken,
                childID = childReportViewModel.weekLabel,
                weekNumber = childReportViewModel.weekOffset.toString(),
                timeDifference = "8.0"
            )
            activityReportViewModel.fetchEyeBreak(postReportCalender)
            // The LiveData is observed after the fetch is issued, and an active observer also
            // receives its latest earlier value.
            activityReportViewModel.eyeBreak.observe(viewLifecycleOwner, childDailyDetailObserver)
        } else {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The tracked duration runs from the last onResume up to this pause.
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Weekly Eye Break Report",
            activityReportViewModel.preferences.parentId.toString(),
            "",
            Utils.getDuration(pauseTimeMillis, resumeTimeMillis),
            ""
        )
    }

    override fun onResume() {
        // The timestamp is taken before loadReport, so the tracked page time includes the reload
        // that each resume triggers.
        resumeTimeMillis = System.currentTimeMillis()
        loadReport()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        // Converts a "#rrggbb" string to an opaque color int
        fun parseHexColor(hex: String): Int {
            // Removes the "#", parses the rest as base 16, then shifts out the red, green and blue
            // bytes. For example, "#102030" gives rgb(16, 32, 48). A string that isn't hex throws
            // NumberFormatException.
            val value = hex.replace("#", "").toLong(16).toInt()
            return Color.rgb(value shr 16 and 0xff, value shr 8 and 0xff, value shr 0 and 0xff)
        }
    }
}
