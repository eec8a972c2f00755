/*
 * Shows a child's weekly posture alert report as summary texts and a stacked bar chart, one bar
 * per day of the week. Requests start in loadReport, which onResume calls and which the two
 * observers registered in bindViews also call on every emission from the shared
 * ChildReportViewModel. handleResponse receives each LiveData update, toggles the loading overlay,
 * fills the text views, stores the daily breakdown list and sets axisMaxValue, then calls
 * populateChart. populateChart turns each day into a two-part stacked entry and configures the
 * axes, and updateChartDataSet attaches the entries and the marker. onPause reports the time
 * between the last resume and this pause.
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

class WeeklyPostureFragment : BaseFragment(), ChildActivityReportNavigator {

    override fun getLayoutId() = R.layout.fragment_weekly_posture

    /**
     * Resolved through Koin for this fragment, while childReportViewModel is shared with the host
     * activity and supplies the week label, offset and reload triggers.
     */
    private val activityReportViewModel by viewModel<ChildActivityReportViewModel>()
    private val childReportViewModel by activityViewModels<ChildReportViewModel>()

    /**
     * Breakdown list from the last successful response; list index i becomes bar x-position i, and
     * the same list is handed to the marker view.
     */
    private var weeklyBreakdowns: List<WeeklyActivityBreakDown>? = null
    /**
     * Reset and recomputed on every populateChart run; it decides whether the dashed line at 4
     * alerts is drawn.
     */
    private var hasAlertsAboveFour = false
    /**
     * Created in populateChart before the axis formatters are attached; the formatters dereference
     * it with !!, so they depend on that order.
     */
    private var decimalFormat: DecimalFormat? = null
    private lateinit var barDataSet: BarDataSet
    /**
     * Indexed by bar x-position modulo 7, so entry 0 is labelled Mon and an eighth entry would
     * wrap back to Mon.
     */
    private val dayLabels = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
    /**
     * Reused across loads: cleared at the start of populateChart and passed to the BarDataSet as
     * its entry list.
     */
    private var barEntries = ArrayList<BarEntry>()

    /**
     * Each emission from either flag triggers a new request, so a change of week in the shared
     * view model reloads this report.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        observeFirstFlag()
        observeSecondFlag()
    }

    override fun showDashboard() {}

    override fun showHelp() {}

    override fun showTab(id: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Needs the view lifecycle to exist, because it observes with viewLifecycleOwner. When offline
     * it shows a toast and returns without requesting or observing.
     */
    fun loadReport() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
            return
        }
        // The week label and the week offset come from the shared view model, so the fetched week
        // follows the activity's selection; the last argument is passed as a fixed string.
        activityReportViewModel.fetchPosture(
            PostFaceToScreenWeek(
                activityReportViewModel.preferences.userId.toString(),
                activityReportViewModel.preferences.accessToken,
                childReportViewModel.weekLabel,
                childReportViewModel.weekOffset.toString(),
                "8.0"
            )
        )
        // Called on every load, but the observer is the same lazy instance with the same owner, so
        // LiveData keeps a single registration rather than adding one each time.
        activityReportViewModel.posture.observe(
            viewLifecycleOwner, getChildDailyDetailObserver
        )
    }

    /**
     * Lazy so every observe call in loadReport reuses one Observer instance.
     */
    private val getChildDailyDetailObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> { response ->
            handleResponse(response)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleResponse(response: ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>?) {
        // The response is force-unwrapped, so a null emission throws here.
        when (response!!.status) {
            ApiResponse.Status.LOADING -> {
                requireView().findViewById<ConstraintLayout>(R.id.loadingLayout).visibility =
                    View.VISIBLE
            }
            ApiResponse.Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.loadingLayout).visibility = View.GONE
                // Only errorCode 0 updates the view; any other code hides the loading overlay and
                // leaves the previous content as it was.
                if (response.data!!.errorCode == 0) {
                    // Each summary text is set only when present; a null field keeps whatever text
                    // was shown before and is logged.
                    response.data!!.data?.childWeeklyActivity?.dailyAverageAlertString?.let {
                        requireView().findViewById<TextView>(R.id.dailyAverageAlertText).text = it
                    } ?: kotlin.run {
                        timber.log.Timber.d("Null dailyAverageAlertString for Posture")
                    }
                    response.data!!.data?.childWeeklyActivity?.totalAlertString?.let {
                        requireView().findViewById<TextView>(R.id.totalAlertText).text = it
                    } ?: kotlin.run {
                        timber.log.Timber.d("Null totalAlertString for Posture")
                    }
                    response.data!!.data?.childWeeklyActivity?.totalAlertChangesFromLastWeekString?.let {
                        requireView().findViewById<TextView>(R.id.totalAlertChangeText).text = it
                        // Increased from last week is coloured green and anything else red; the
                        // flag is force-unwrapped, so a present string with a null flag throws.
                        if (response.data!!.data!!.childWeeklyActivity!!.isTotalAlertIncreasedFromLastWeek!!) {
                            requireView().findViewById<TextView>(R.id.totalAlertChangeText)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.green_success))
                        } else {
                            requireView().findViewById<TextView>(R.id.totalAlertChangeText)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.red_02_selected))
                        }
                    } ?: kotlin.run {
                        timber.log.Timber.d("Null totalAlertChangesFromLastWeekString for Posture")
                    }
                    // Same pattern as the total-alert change text, applied to the daily average.
                    response.data!!.data?.childWeeklyActivity?.dailyAverageAlertChangesFromLastWeekString?.let {
                        requireView().findViewById<TextView>(R.id.dailyAverageAlertChangeText).text = it
                        if (response.data!!.data!!.childWeeklyActivity!!.isDailyAverageAlertIncreasedFromLastWeek!!) {
                            requireView().findViewById<TextView>(R.id.dailyAverageAlertChangeText)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.green_success))
                        } else {
                            requireView().findViewById<TextView>(R.id.dailyAverageAlertChangeText)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.red_02_selected))
                        }
                    } ?: kotlin.run {
                        timber.log.Timber.d("Null dailyAverageAlertChangesFromLastWeekString for Posture")
                    }
                    weeklyBreakdowns = response.data?.data?.childWeeklyActivity?.weeklyActivityBreakDownList
                    // The axis ceiling never drops below 12: a maximum of 9 alerts keeps 12, a
                    // maximum of 15 raises it to 15. It must be set before populateChart reads it.
                    var maxAlerts = activityReportViewModel.maxTotalAlerts(weeklyBreakdowns)
                    axisMaxValue = 12f
                    if (maxAlerts > 12) {
                        axisMaxValue = maxAlerts.toFloat()
                    }
                    populateChart()
                }
            }
            // On error the overlay is hidden, the shared view model is marked loaded and a toast
            // is shown; chart and texts are not cleared.
            ApiResponse.Status.ERROR -> {
                requireView().findViewById<ConstraintLayout>(R.id.loadingLayout).visibility = View.GONE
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
     * The emitted value is ignored; any emission reloads the report.
     */
    private fun observeFirstFlag() {
        childReportViewModel.loadingState.observe(viewLifecycleOwner) { isReady ->
            loadReport()
        }
    }

    /**
     * As with loadingState, any emission triggers a reload regardless of its value.
     */
    private fun observeSecondFlag() {
        childReportViewModel.nextEnabled.observe(viewLifecycleOwner) { isNextEnabled ->
            loadReport()
        }
    }

    /**
     * Does nothing except log when no breakdown list has been stored yet.
     */
    private fun populateChart() {
        var values = weeklyBreakdowns
        values?.let {
            hasAlertsAboveFour = false
            barEntries.clear()
            // Clearing the chart removes its data, so updateChartDataSet then takes its branch
            // that builds a fresh data set.
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).clear()
            // Each day is split into a segment capped at 4 and the remainder above 4: 7 alerts
            // gives [4, 3] and 3 gives [3, 0]. totalAlerts is force-unwrapped for every day.
            for (i in values.indices) {
                if (!hasAlertsAboveFour && values[i].totalAlerts!! > 4f) {
                    hasAlertsAboveFour = true
                }
                barEntries.add(
                    BarEntry(
                        i.toFloat(), floatArrayOf(
                            if (values[i].totalAlerts!! > 4) 4f else values[i].totalAlerts!!.toFloat(),
                            if (values[i].totalAlerts!! > 4) (values[i].totalAlerts!! - 4).toFloat() else 0f
                        )
                    )
                )
            }
            // The pattern has no fraction digits, so 8.0 formats as "8".
            decimalFormat = DecimalFormat("###")
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).description.isEnabled = false
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setMaxVisibleValueCount(40)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setPinchZoom(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).isScaleEnabled = false
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setDrawGridBackground(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setDrawBarShadow(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setDrawValueAboveBar(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.isEnabled = false
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.isEnabled = false
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.apply {
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(false)
            }
            // Dashed red reference line at y = 4, the boundary between the two stack segments.
            val leftAxis2 = LimitLine(4f, "")
            leftAxis2.lineWidth = 1f
            val red = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            leftAxis2.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            leftAxis2.lineColor = red
            leftAxis2.enableDashedLine(
                10f,
                10f,
                0f
            )
            leftAxis2.textSize = 10f
            // Left and right axes both span 0 to axisMaxValue with the same label count and step,
            // so bar heights and labels stay aligned.
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.apply {
                this.axisMinimum = 0f
            }
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).setPinchZoom(false)
            // Right Axis
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.isEnabled = false
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.axisMaximum = axisMaxValue
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.setLabelCount(4, false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.setGranularity(1f)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.setDrawGridLines(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.setDrawLimitLinesBehindData(true)
            // Left Axis
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.isEnabled = true
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.axisMaximum = axisMaxValue
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.setLabelCount(4, false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.setGranularity(1f)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.setDrawGridLines(false)
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.setDrawLimitLinesBehindData(true)
            // Existing limit lines are removed before the conditional add, so a line from an
            // earlier load neither remains nor duplicates when no day now exceeds 4.
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.removeAllLimitLines()

            if (hasAlertsAboveFour)
                requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.addLimitLine(leftAxis2)
            // Zero is shown as "0", and other values are shown as their absolute value in whole
            // numbers followed by a suffix.
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisRight.setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f)
                        return "0"
                    return decimalFormat!!.format(abs(value)) + "alerts"
                }
            })

            // For example 8f on the left axis is shown as "8 alerts".
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).axisLeft.setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f)
                        return "0"
                    return decimalFormat!!.format(abs(value)) + " alerts"
                }
            })

            val x: XAxis = requireView().findViewById<BarChart>(R.id.weeklyBarChart).xAxis
            x.setDrawGridLines(false)
            x.setPosition(XAxis.XAxisPosition.BOTTOM)

            requireView().findViewById<BarChart>(R.id.weeklyBarChart).legend.isEnabled = false

            x.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The x value is truncated to an index and wrapped by the number of day
                    // labels.
                    return dayLabels[value.toInt() % dayLabels.size]
                }
            }
            updateChartDataSet()
        } ?: kotlin.run {
            timber.log.Timber.d("Null F2S Data")
        }
    }

    /**
     * If the chart already holds data, its first data set receives the new entries and both the
     * data and the chart are notified. Otherwise a new data set is built with the stack colours
     * and labels. Either way the marker is rebuilt from weeklyBreakdowns, which populateChart only
     * calls this with when the list is non-null.
     */
    private fun updateChartDataSet() {
        if (requireView().findViewById<BarChart>(R.id.weeklyBarChart).data != null &&
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).data.dataSetCount > 0
        ) {
            barDataSet =
                requireView().findViewById<BarChart>(R.id.weeklyBarChart).data.getDataSetByIndex(0) as BarDataSet
            barDataSet.setValues(barEntries)
            barDataSet.setDrawValues(false)
            barDataSet.highLightColor = Color.TRANSPARENT
            barDataSet.highLightAlpha = 0
            (requireView().findViewById<BarChart>(R.id.weeklyBarChart).data).notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).notifyDataSetChanged()
        } else {
            barDataSet = BarDataSet(barEntries, "Weekly")
            barDataSet.setDrawIcons(false)
            barDataSet.setDrawValues(false)
            barDataSet.highLightColor = Color.TRANSPARENT
            barDataSet.highLightAlpha = 0
            val arr = getChartColors()
            barDataSet.setColors(*arr)
            // Labels follow stack order: the capped segment first, the excess second.
            barDataSet.stackLabels = arrayOf("4 alerts", "more than 4 alerts")
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val data = BarData(dataSets)

            data.setValueTextColor(Color.WHITE)

            // Width is a fraction of the spacing of 1 between x-positions, so bars cover 0.45 of
            // each slot.
            data.barWidth = 0.45f
            requireView().findViewById<BarChart>(R.id.weeklyBarChart).data = data
        }
        // Pads the x range so the first and last bars are fully visible.
        requireView().findViewById<BarChart>(R.id.weeklyBarChart).setFitBars(true)
        requireView().findViewById<BarChart>(R.id.weeklyBarChart).marker =
            WeeklyActivityMarkerView(requireContext(), R.layout.marker_view_layout, weeklyBreakdowns!!)
        requireView().findViewById<BarChart>(R.id.weeklyBarChart).invalidate()
    }

    /**
     * Colours are given in stack order, so the first applies to the capped segment and the second
     * to alerts above 4.
     */
    private fun getChartColors(): IntArray {
        return intArrayOf(toColor("#556ee6"), toColor("#e66767"))
    }

    companion object {
        /**
         * Parses a "#RRGGBB" hex string into an opaque colour: "#556ee6" gives r 85, g 110, b 230.
         * Bits above the low 24 are masked off, and a non-hex string throws NumberFormatException.
         */
        fun toColor(hex: String): Int {
            val value = hex.replace("#", "")
            val longColor = value.toLong(radix = 16).toInt()
            val r = (longColor shr 16) and 0xFF
            val g = (longColor shr 8) and 0xFF
            val b = (longColor shr 0) and 0xFF
            return Color.rgb(r, g, b)
        }

    }

    /**
     * Reset to 12 and then possibly raised on every successful response, before the chart reads
     * it.
     */
    var axisMaxValue: Float = 12f
    /**
     * Records the resume time for the page-time report, starts a load and sets the view model's
     * loading flag.
     */
    override fun onResume() {
        mResumeTime = System.currentTimeMillis()
        loadReport()
        activityReportViewModel.setLoading(true)
        super.onResume()
    }

    private var mResumeTime: Long = 0
    private var mPauseTime: Long = 0
    /**
     * Sends the time spent on the page from the last resume to this pause, with the pause time
     * passed before the resume time to the duration formatter.
     */
    override fun onPause() {
        super.onPause()
        mPauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Weekly Posture Report",
            activityReportViewModel.preferences.userId.toString(),
            "",
            Utils.formatDuration(mPauseTime, mResumeTime),
            ""
        )
    }
}
