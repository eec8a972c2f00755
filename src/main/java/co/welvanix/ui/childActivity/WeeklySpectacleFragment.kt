/*
 * Shows one child's weekly alert report as summary texts plus a stacked bar chart of alerts per
 * day. fetchReport posts a request through ChildActivityReportViewModel and attaches
 * dailyDetailObserver to its weeklySpectacle LiveData. On a successful response with errorCode 0,
 * the observer fills the texts, stores the breakdown list, computes maxAxisValue and calls
 * bindChart, which rebuilds barEntries and passes to updateChartData to attach the data and the
 * marker. Fetches start from onResume and from changes to the shared ChildReportViewModel's
 * loadingState and previousWeekTriggered. breakDownList, barEntries and maxAxisValue are shared
 * between the observer and the chart methods, so they must be set before bindChart runs.
 */
package co.welvanix.ui.childActivity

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

import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Registers itself as the report view model's navigator in bindViews; the dashboard and help
 * callbacks do nothing here.
 */
class WeeklySpectacleFragment : BaseFragment(), ChildActivityReportNavigator {
    /**
     * Integer pattern read by both axis label formatters at draw time; bindChart assigns it before
     * the chart is drawn.
     */
    private var decimalFormat: DecimalFormat? = null
    /**
     * Last received per-day breakdown; while it is null, bindChart only logs and leaves the chart
     * untouched.
     */
    private var breakDownList: List<WeeklyActivityBreakDown>? = null
    /**
     * Set when any day has more than 4 alerts; bindChart resets it on each call, and it decides
     * whether the dashed line at 4 is drawn.
     */
    private var hasAlertsAboveFour = false

    /**
     * Set in onResume and read in onPause, where the gap between the two is reported as time spent
     * on the page.
     */
    private var resumeTimeMillis: Long = 0;
    private var pauseTimeMillis: Long = 0

    /**
     * Scoped to this fragment through Koin, while the report view model below is shared at
     * activity scope, so its week selection and flags outlive this fragment's view.
     */
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    private val childReportViewModel: ChildReportViewModel by activityViewModels()

    /**
     * Indexed by bar position, so the first breakdown entry is labelled Mon whatever date it
     * holds.
     */
    private val weekDayLabels = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    private lateinit var barDataSet: BarDataSet


    companion object {
        /**
         * Strips the '#', parses the rest as hex and keeps only the low 24 bits as red, green and
         * blue, with alpha forced opaque; "#556ee6" gives rgb(85, 110, 230).
         */
        fun parseHexColor(hex: String): Int =
            hex.replace("#", "").toLong(16).toInt().let {
                Color.rgb((it shr 16) and 0xFF, (it shr 8) and 0xFF, it and 0xFF)
            }
    }

    /**
     * Colour order matches the stack order in each BarEntry: the first paints the part up to 4
     * alerts and the second paints the overflow above 4.
     */
    private fun getChartColors(): IntArray {
        // Define all chart colors
        return intArrayOf(
            parseHexColor("#556ee6"),
            parseHexColor("#e66767"),
        )
    }

    /**
     * The same list instance is cleared and refilled by bindChart and then handed to the data set,
     * so the chart and this field see the same entries.
     */
    private var barEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * Top of both Y axes; it is never below 12, so a quiet week still shows a scale up to 12
     * alerts.
     */
    var maxAxisValue = 12f
        private set

    /**
     * Drives the whole screen from one API result: LOADING shows the wait overlay, SUCCESS hides
     * it and binds data, and ERROR hides it and shows a toast.
     */
    private val dailyDetailObserver = Observer<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                requireView().findViewById<ConstraintLayout>(R.id.plancast_waver_view_main).visibility =
                    View.VISIBLE
            }

            ApiResponse.Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.plancast_waver_view_main).visibility =
                    View.GONE
                // A response with a nonzero errorCode only hides the overlay and leaves the
                // previous texts and chart as they were.
                if (it.data!!.errorCode == 0) {

                    // Each text is set only when its string is present; a missing one keeps the
                    // old text and is just logged.
                    it.data.data?.childWeeklyActivity?.dailyAverageAlertString?.let { dailyTotalScreenTime ->
                        requireView().findViewById<TextView>(R.id.plancast_tv_screen_time).text =
                            dailyTotalScreenTime
                    } ?: run {
                        Timber.d("Null dailyAverageAlertString for Spectacle")
                    }


                    it.data.data?.childWeeklyActivity?.totalAlertString?.let { dailyTotalScreenTime ->
                        requireView().findViewById<TextView>(R.id.plancast_tv_emoji_screen_time).text =
                            dailyTotalScreenTime
                    } ?: run {
                        Timber.d("Null totalAlertString for Spectacle")
                    }


                    it.data.data?.childWeeklyActivity?.totalAlertChangesFromLastWeekString?.let { percentChange ->
                        requireView().findViewById<TextView>(R.id.plancast_tv_daily_average_change).text =
                            percentChange

                        // The colour is picked only when the change string exists: green when the
                        // total rose from last week, red otherwise.
                        it.data.data.childWeeklyActivity!!.isTotalAlertIncreasedFromLastWeek!!.let { increased ->
                            if (increased == true) {
                                requireView().findViewById<TextView>(R.id.plancast_tv_daily_average_change)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.green_success
                                        )
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.plancast_tv_daily_average_change)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.red_02_selected
                                        )
                                    )
                            }
                        }
                    } ?: run {
                        Timber.d("Null totalAlertChangesFromLastWeekString for Spectacle")
                    }


                    it.data.data?.childWeeklyActivity?.dailyAverageAlertChangesFromLastWeekString?.let { percentChange ->
                        requireView().findViewById<TextView>(R.id.plancast_tv_emoji_daily_average_change).text =
                            percentChange

                        // Same colour rule as above, applied to the daily-average change text.
                        it.data.data.childWeeklyActivity!!.isDailyAverageAlertIncreasedFromLastWeek!!.let { increased ->
                            if (increased == true) {
                                requireView().findViewById<TextView>(R.id.plancast_tv_emoji_daily_average_change)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.green_success
                                        )
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.plancast_tv_emoji_daily_average_change)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.red_02_selected
                                        )
                                    )
                            }
                        }
                    } ?: run {
                        Timber.d("Null dailyAverageAlertChangesFromLastWeekString for Spectacle")
                    }

                    // Stored before the axis maximum and bindChart use it; a null list leaves the
                    // chart unchanged.
                    breakDownList =
                        it.data.data?.childWeeklyActivity?.weeklyActivityBreakDownList

                    // Axis top is the larger of the busiest day and 12: a maximum of 15 alerts
                    // gives 15, and 7 gives 12.
                    val maxCount = activityReportViewModel.maxTotalAlerts(breakDownList)
                    // ✅ Ensure chart axis is at least 12, otherwise use max breakdown value
                    maxAxisValue = 12f
                    maxAxisValue = if (maxCount > 12) maxCount else 12f
                    bindChart()
                }
            }

            ApiResponse.Status.ERROR -> {
                requireView().findViewById<ConstraintLayout>(R.id.plancast_waver_view_main).visibility =
                    View.GONE
                // Marks the shared report as loaded on failure, so other observers of that flag
                // can stop waiting.
                childReportViewModel.loaded = true
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
        }
    }

    /**
     * Any change to the shared loading state triggers a new fetch for this tab.
     */
    private fun observeDataChanges() {
        childReportViewModel.loadingState.observe(viewLifecycleOwner) {
            fetchReport()
        }
    }

    /**
     * Switching to the previous week in the shared view model triggers a refetch with the new week
     * offset.
     */
    private fun observeRefreshFlag() {
        childReportViewModel.previousWeekTriggered.observe(viewLifecycleOwner) {
            fetchReport()
        }
    }

    /**
     * Rebuilds barEntries from breakDownList and sets up both axes, the limit line and the
     * formatters, then hands off to updateChartData, which attaches data and redraws.
     */
    private fun bindChart() {
        breakDownList?.let {

            hasAlertsAboveFour = false
            barEntries.clear()

            var chart: BarChart = requireView().findViewById(R.id.plancast_chart2)
            // Drops any data and limit lines drawn for the previous response before this one is
            // bound.
            chart.clear()

            // Prepare data entries
            // Map alerts in two groups
            for (i in it.indices) {
                if (!hasAlertsAboveFour) {
                    if (it[i].totalAlerts!! > 4) {
                        hasAlertsAboveFour = true
                    }
                }
                // Each day becomes a two-part stacked bar split at 4: 7 alerts give [4, 3] and 3
                // alerts give [3, 0], so the second colour appears only above the limit.
                barEntries.add(
                    BarEntry(
                        i.toFloat(),
                        floatArrayOf(
                            if (it[i].totalAlerts!! <= 4) it[i].totalAlerts!!.toFloat() else 4f,
                            if (it[i].totalAlerts!! > 4) (it[i].totalAlerts!! - 4).toFloat() else 0f
                        )
                    )
                )
            }

            // Formatting
            decimalFormat = DecimalFormat("###")
            chart.description.isEnabled = false
            chart.setMaxVisibleValueCount(40)
            chart.setPinchZoom(false)
            chart.isScaleEnabled = false
            chart.setDrawGridBackground(false)
            chart.setDrawBarShadow(false)
            chart.setDrawValueAboveBar(false)

            chart.axisLeft.isEnabled = false

            // Hide left axis
            chart.axisLeft.isEnabled = false

            // Modify Y-axis (Left)
            val yAxisLeft = chart.axisLeft
            yAxisLeft.setDrawGridLines(false)
            yAxisLeft.setDrawLimitLinesBehindData(false)

            // Add limit line at 4 for left axis
            val limitLine4 = LimitLine(4f, "")
            val colorRed = ContextCompat.getColor(requireContext(), R.color.red_02_selected)

            limitLine4.lineWidth = 1f
            limitLine4.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            limitLine4.textSize = 10f
            limitLine4.lineColor = colorRed
            limitLine4.enableDashedLine(10f, 10f, 0f)

            yAxisLeft.axisMinimum = 0f

            chart.setPinchZoom(false)

            // Hide default right scale
            chart.axisRight.isEnabled = false
            // The right axis is configured to match the left one even though it stays disabled, so
            // only the left axis labels show.
            chart.axisRight.axisMinimum = 0f
            chart.axisRight.axisMaximum = maxAxisValue  // Adjust based on your max alerts
            chart.axisRight.setLabelCount(4, false)
            chart.axisRight.granularity = 1f
            chart.axisRight.setDrawGridLines(false)
            chart.axisRight.setDrawLimitLinesBehindData(true)

            // ✅ Enable left axis
            chart.axisLeft.isEnabled = true

            // ✅ Left axis (same as before)
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = maxAxisValue  // Adjust based on your max alerts
            // Up to four labels with a step of 1, so ticks land only on whole alert counts between
            // 0 and maxAxisValue.
            chart.axisLeft.setLabelCount(4, false)
            chart.axisLeft.granularity = 1f
            chart.axisLeft.setDrawGridLines(false)
            chart.axisLeft.setDrawLimitLinesBehindData(true)

            // Clears the line added on a previous bind so repeated responses don't stack duplicate
            // lines at 4.
            chart.axisLeft.removeAllLimitLines()

            // ✅ shows alert line at 4 in red only if alerts are above four
            if (hasAlertsAboveFour) {
                chart.axisLeft.addLimitLine(limitLine4)
            }

            // Set labels
            chart.axisRight.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0f) "0" else decimalFormat!!.format(abs(value)) + "alerts"
                }
            }
            chart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Zero shows as a bare "0"; other values are rounded to whole numbers, so 8.0
                    // becomes "8 alerts".
                    return if (value == 0f) "0" else decimalFormat!!.format(abs(value)) + " alerts"
                }
            }
            // X-axis formatter
            val xAxis = chart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            // Hide legend
            chart.legend.isEnabled = false

            // Use custom labels for the X-axis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The modulo keeps any index in range: index 7 would wrap back to "Mon".
                    return weekDayLabels[value.toInt() % weekDayLabels.size]

                }
            }

            updateChartData()

        } ?: run {
            Timber.d("Null F2S Data")
        }
    }


    /**
     * Pushes barEntries into the chart, either by reusing the first data set already on the chart
     * or by building a new two-colour stacked data set, then attaches the marker and redraws.
     */
    private fun updateChartData() {
        val chart: BarChart = requireView().findViewById(R.id.plancast_chart2)
        val chartData = chart.data

        // The reuse path swaps in the entries and tells both the data and the chart to recompute
        // their bounds, so the axes follow the new values.
        if (chartData != null && chartData.dataSetCount > 0) {
            @Suppress("UNCHECKED_CAST")
            val set = chartData.getDataSetByIndex(0) as BarDataSet
            barDataSet = set
            set.values = barEntries
            set.setDrawValues(false)
            set.highLightColor = Color.TRANSPARENT
            set.highLightAlpha = 0

            chartData.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // Create new data
            barDataSet = BarDataSet(barEntries, "Weekly")
            barDataSet.apply {
                setDrawIcons(false)
                setDrawValues(false)
                highLightColor = Color.TRANSPARENT
                highLightAlpha = 0

                setColors(*getChartColors())

                // Stack labels follow the same order as the entry values and colours: the part up
                // to 4 first, then the part above it.
                setStackLabels(arrayOf("4 alerts", "more than 4 alerts"))

                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(this)

                val data = BarData(dataSets)
                data.setValueTextColor(Color.WHITE)
                data.barWidth = 0.45f

                chart.data = data
            }
        }

        // Fits the bars fully inside the X range so the first and last days are not cut in half at
        // the edges.
        chart.isFitBars = true

        // Custom MarkerView
        val markerView =
            WeeklyActivityMarkerView(requireContext(), R.layout.marker_view_layout, breakDownList!!)
        chart.marker = markerView

        chart.invalidate()
    }

    override fun showTab(position: Int) {
        TODO("Not yet implemented")
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // data binding variable id of the view model
        binding.setVariable(7, activityReportViewModel)

        // Lets the view model call back into this fragment through the navigator interface before
        // any observer fires.
        activityReportViewModel.setNavigator(this)

        observeDataChanges()
        observeRefreshFlag()
    }

    override fun getLayoutId(): Int = R.layout.fragment_weekly_spectacle

    override fun showDashboard() {
    }

    override fun showHelp() {
    }

    /**
     * Posts the weekly request with the parent credentials from preferences, the shared week label
     * and the week offset, and attaches the result observer.
     */
    fun fetchReport() {
        // Only an explicit false stops the fetch; any other value goes ahead.
        if (childReportViewModel.pendingFlag == false) {
            return
        }
        // Without a network the user gets a toast and no request is made, so the screen keeps its
        // last data.
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            activityReportViewModel.fetchWeeklySpectacle(
                PostFaceToScreenWeek(
                    activityReportViewModel.preferences.parentId.toString(),
                    activityReportViewModel.preferences.accessToken,
                    childID = childReportViewModel.weekLabel,
                    weekNumber = childReportViewModel.weekOffset.toString(),
                    timeDifference = "8.0"
                )
            )

            // Re-registering the same observer instance with the same lifecycle owner is ignored
            // by LiveData, so repeated fetches don't attach extra observers.
            activityReportViewModel.weeklySpectacle.observe(
                viewLifecycleOwner, dailyDetailObserver
            )
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Page time is measured from the last onResume to this pause and sent together with the
        // parent id.
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            context = requireContext(),
            pageId = "Weekly Spectacle Report",
            parentID = activityReportViewModel.preferences.parentId.toString(),
            childID = "",
            duration = Utils.getTotalTimeSpent(
                pauseTimeMillis,
                resumeTimeMillis
            ),
            from = "",
        )
    }

    override fun onResume() {
        // Takes the start time before fetching, so each visit's page time includes the request,
        // and sets the view model's active flag before calling super.
        resumeTimeMillis = System.currentTimeMillis()
        fetchReport()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }

}
