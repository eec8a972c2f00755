/*
 * Draws one day of a child's alert counts as a bar chart of 24 buckets on an hour-labelled axis.
 * fetchReport sends the request through the activity report view model and observes its
 * dailyScreenTime LiveData. It runs on every resume and whenever the shared report view model's
 * nextEnabled or previousEnabled emits. dispatchResponse handles each status; on success it posts
 * a date label to the shared view model, stores the payload, sizes the y axis and calls
 * configureChart. configureChart styles the chart and adds the threshold line, then calls
 * populateBarChart to build the bars. The time between resume and pause is reported to analytics.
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
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.DailyScreenTime
import co.welvanix.backend.responseModels.ResponseScreenTimeDaily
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the navigator of the activity report view model, so that view model can call back
 * into fetchReport.
 */
class DailyF2SFragment : BaseFragment(), ChildActivityNavigator {

    override fun getLayoutId() = R.layout.fragment_dialy_f2_s
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    private val childReportViewModel: ChildReportViewModel by activityViewModels()
    /**
     * Created in configureChart before the axis value formatters that dereference it are
     * installed; "###" prints whole numbers, so 3.0 becomes "3".
     */
    private var formatter: DecimalFormat? = null
    /**
     * pauseTimeMillis and resumeTimeMillis hold wall-clock stamps from onPause and onResume; only
     * their difference is reported.
     */
    private var pauseTimeMillis: Long = 0
    private var resumeTimeMillis: Long = 0
    /**
     * Set in configureChart when any bucket exceeds 4 alerts; it decides whether the dashed limit
     * line at 4 is shown.
     */
    private var hasHighAlerts: Boolean = false
    private val chartColors = intArrayOf(
        Color.rgb(255, 255, 255),
        Color.rgb(0, 0, 255),
        Color.rgb(250, 119, 91),
        Color.rgb(211, 211, 211),
        Color.rgb(255, 140, 157)
    )
    /**
     * Last successful day payload; configureChart and populateBarChart both read it, so it must be
     * assigned before configureChart runs.
     */
    private var dailyScreenTime: DailyScreenTime? = null
    /**
     * Upper bound for both y axes, never below 12 so small counts still get a readable scale.
     */
    private var maxAxisValue = 12f
    /**
     * A single lazily created observer instance: LiveData ignores a repeat observe call with the
     * same observer and owner, so the repeated fetchReport calls do not stack duplicate handlers.
     */
    private val dailyDetailObserver: Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> { dispatchResponse(it) }
    }

    /**
     * On a LOADING status it only shows the spinner. On an ERROR status it hides it, marks the
     * shared model loaded and shows a toast. On SUCCESS it first checks the envelope's errorCode.
     */
    @SuppressLint("DEPRECATION", "SetTextI18n")
    private fun dispatchResponse(response: ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                activityReportViewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                // A non-zero errorCode stops the spinner and returns early, so the label and the
                // previously drawn chart stay as they were.
                if (response.data!!.errorCode != 0) {
                    activityReportViewModel.setLoading(false)
                    return
                }
                // The selected day is compared with today and yesterday as "dd MMM yyyy" strings,
                // so the time of day does not matter; formattedToday holds yesterday because of
                // the one-day shift above.
                val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val today = Calendar.getInstance()
                today.add(Calendar.DATE, -1)
                val formattedToday = formatter.format(today.time)
                val myDate = formatter.format(childReportViewModel.weekDate)
                val myFormattedToday = formatter.format(Date())
                // When the selected date is today, the label is the text_today string plus ", "
                // plus the server's dateTimeTodayString. When it is yesterday, the text_yesterday
                // string is used instead. Any other date posts only the trimmed server string.
                if (myDate == myFormattedToday) {
                    val label = getString(R.string.text_today) + ", " + response.data!!.data!!.childDailyActivity!!.dateTimeTodayString
                    childReportViewModel.postWeekRange(label.trim())
                } else if (myDate == formattedToday) {
                    val label = getString(R.string.text_yesterday) + ", " + response.data!!.data!!.childDailyActivity!!.dateTimeTodayString
                    childReportViewModel.postWeekRange(label.trim())
                } else {
                    childReportViewModel.postWeekRange(response.data!!.data!!.childDailyActivity!!.dateTimeTodayString!!.trim())
                }
                activityReportViewModel.setLoading(false)
                dailyScreenTime = response.data!!.data!!.childDailyActivity
                // The y-axis maximum is whatever maxTotalAlerts returns, floored at 12: a result
                // of 7 gives 12, a result of 15 gives 15.
                val maxValue = activityReportViewModel.maxTotalAlerts(dailyScreenTime!!.dailyActivityBreakDownList)
                maxAxisValue = 12f
                maxAxisValue = if (maxValue > 12f) maxValue else 12f
                configureChart()
            }
            ApiResponse.Status.ERROR -> {
                activityReportViewModel.setLoading(false)
                // Marks the shared model as loaded even on failure, so whatever waits on that flag
                // is not left pending.
                childReportViewModel.loaded = true
                Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * Each list index i is drawn at x = i + 6, so the 24 buckets occupy x 6..29, which
     * HourLabelFormatter turns into hour names. A list shorter than 24 or a null totalAlerts
     * throws; the catch below logs it and no bars are drawn.
     */
    private fun populateBarChart() {
        try {
            // Check if dailyScreenTime data is available
            if (dailyScreenTime == null) return

            val values: MutableList<BarEntry> = ArrayList()

            // Add entries to the values list based on dailyActivityBreakDownList
            values.add(BarEntry(6f, dailyScreenTime!!.dailyActivityBreakDownList!![0].totalAlerts!!.toFloat()))
            values.add(BarEntry(7f, dailyScreenTime!!.dailyActivityBreakDownList!![1].totalAlerts!!.toFloat()))
            values.add(BarEntry(8f, dailyScreenTime!!.dailyActivityBreakDownList!![2].totalAlerts!!.toFloat()))
            values.add(BarEntry(9f, dailyScreenTime!!.dailyActivityBreakDownList!![3].totalAlerts!!.toFloat()))
            values.add(BarEntry(10f, dailyScreenTime!!.dailyActivityBreakDownList!![4].totalAlerts!!.toFloat()))
            values.add(BarEntry(11f, dailyScreenTime!!.dailyActivityBreakDownList!![5].totalAlerts!!.toFloat()))
            values.add(BarEntry(12f, dailyScreenTime!!.dailyActivityBreakDownList!![6].totalAlerts!!.toFloat()))
            values.add(BarEntry(13f, dailyScreenTime!!.dailyActivityBreakDownList!![7].totalAlerts!!.toFloat()))
            values.add(BarEntry(14f, dailyScreenTime!!.dailyActivityBreakDownList!![8].totalAlerts!!.toFloat()))
            values.add(BarEntry(15f, dailyScreenTime!!.dailyActivityBreakDownList!![9].totalAlerts!!.toFloat()))
            values.add(BarEntry(16f, dailyScreenTime!!.dailyActivityBreakDownList!![10].totalAlerts!!.toFloat()))
            values.add(BarEntry(17f, dailyScreenTime!!.dailyActivityBreakDownList!![11].totalAlerts!!.toFloat()))
            values.add(BarEntry(18f, dailyScreenTime!!.dailyActivityBreakDownList!![12].totalAlerts!!.toFloat()))
            values.add(BarEntry(19f, dailyScreenTime!!.dailyActivityBreakDownList!![13].totalAlerts!!.toFloat()))
            values.add(BarEntry(20f, dailyScreenTime!!.dailyActivityBreakDownList!![14].totalAlerts!!.toFloat()))
            values.add(BarEntry(21f, dailyScreenTime!!.dailyActivityBreakDownList!![15].totalAlerts!!.toFloat()))
            values.add(BarEntry(22f, dailyScreenTime!!.dailyActivityBreakDownList!![16].totalAlerts!!.toFloat()))
            values.add(BarEntry(23f, dailyScreenTime!!.dailyActivityBreakDownList!![17].totalAlerts!!.toFloat()))
            values.add(BarEntry(24f, dailyScreenTime!!.dailyActivityBreakDownList!![18].totalAlerts!!.toFloat()))
            values.add(BarEntry(25f, dailyScreenTime!!.dailyActivityBreakDownList!![19].totalAlerts!!.toFloat()))
            values.add(BarEntry(26f, dailyScreenTime!!.dailyActivityBreakDownList!![20].totalAlerts!!.toFloat()))
            values.add(BarEntry(27f, dailyScreenTime!!.dailyActivityBreakDownList!![21].totalAlerts!!.toFloat()))
            values.add(BarEntry(28f, dailyScreenTime!!.dailyActivityBreakDownList!![22].totalAlerts!!.toFloat()))
            values.add(BarEntry(29f, dailyScreenTime!!.dailyActivityBreakDownList!![23].totalAlerts!!.toFloat()))

            // configureChart clears the chart just before calling this, which sets its data to
            // null, so calls from there build a fresh data set in the else branch.
            val barChart = requireView().findViewById<BarChart>(ResourceIds.barChart)
            // Check if chart is initialized
            if (barChart.data != null && barChart.data.dataSetCount > 0) {
                // Chart is already initialized, just update the data
                val chartDataSet: BarDataSet = barChart.data.getDataSetByIndex(0) as BarDataSet
                // Replacing the values of the existing data set requires both notify calls: the
                // first recomputes the data's min and max, the second makes the chart recompute
                // its axes.
                chartDataSet.values = values
                chartDataSet.color = ContextCompat.getColor(requireContext(), R.color.purple_500)
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                // Create a new chart data set and add it to the chart
                val barDataSet = BarDataSet(values, "Hours Used")
                barDataSet.colors = chartColors.asList()
                barDataSet.setDrawIcons(false)
                val dataSets: MutableList<IBarDataSet> = ArrayList()
                dataSets.add(barDataSet)
                barDataSet.color = ContextCompat.getColor(requireContext(), R.color.purple_500)
                val barData = BarData(dataSets)
                barData.setValueTextSize(8f)
                // With one bar per x unit, a width of 0.8 leaves a 0.2 gap between neighbouring
                // bars.
                barData.barWidth = 0.8f
                barData.setDrawValues(false)
                barChart.data = barData
                barChart.invalidate()
            }
        } catch (screenTime: Exception) {
            // Any failure while building entries is logged and not rethrown, so a malformed
            // payload leaves an empty chart.
            timber.log.Timber.e(screenTime, "F2S chart data could not be drawn")
        }
    }

    /**
     * Runs only after a successful response has set dailyScreenTime, which it dereferences with
     * !!. A null breakdown list clears the chart instead.
     */
    @SuppressLint("DEPRECATION")
    private fun configureChart() {
        formatter = DecimalFormat("###")
        dailyScreenTime!!.dailyActivityBreakDownList?.let { data ->

//-----------------------Data Process
            hasHighAlerts = false
            // Clearing first drops the previous day's bars before the new settings and data are
            // applied.
            requireView().findViewById<BarChart>(ResourceIds.barChart).clear()
            val size = data.size
            // Scans every bucket; a single value above 4, such as 5 alerts in the third bucket, is
            // enough to set the flag.
            for (indexToArray in 0 until size) {
                if (!hasHighAlerts && data[indexToArray].totalAlerts!!.toFloat() > 4f) {
                    hasHighAlerts = true
                }
            }
//-----------------------Data Process

//-----------------------Chart Settings
            requireView().findViewById<BarChart>(ResourceIds.barChart).setDrawBarShadow(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).setDrawValueAboveBar(true)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getDescription().setEnabled(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).setMaxVisibleValueCount(60)
            requireView().findViewById<BarChart>(ResourceIds.barChart).setPinchZoom(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).setDrawGridBackground(false)

            val xAxis = requireView().findViewById<BarChart>(ResourceIds.barChart).getXAxis()
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            // A granularity of 3 keeps x labels at least three hours apart, so at most about eight
            // hour names fit across the axis.
            xAxis.granularity = 3f
            xAxis.labelCount = 8
            xAxis.valueFormatter = HourLabelFormatter()
            xAxis.spaceMin = 1f
            // The axis spans 5 to 30 while bars sit at 6..29, leaving an empty unit on each side;
            // HourLabelFormatter returns an empty label at 30.
            xAxis.axisMinimum = 5f
            xAxis.axisMaximum = 30f
            xAxis.spaceMax = 1f

            val leftAxis = requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft()
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawLimitLinesBehindData(false)
            // The line marks 4 alerts, the same threshold the scan above uses; it is created every
            // time but attached only when hasHighAlerts is true.
            val limitLine = LimitLine(4f, "")
            limitLine.lineWidth = 1f
            val color: Int = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            limitLine.lineColor = color
            limitLine.enableDashedLine(10f, 10f, 0f)
            limitLine.textSize = 10f

            leftAxis.axisMinimum = 0f

            requireView().findViewById<BarChart>(ResourceIds.barChart).setPinchZoom(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setEnabled(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setAxisMinimum(0f)
            // Both y axes share the same 0..maxAxisValue range, so they stay aligned with each
            // other.
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setAxisMaximum(getMaxAxisValue())
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setLabelCount(4, false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setGranularity(1f)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setDrawGridLines(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setDrawLimitLinesBehindData(true)

            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setEnabled(true)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setAxisMinimum(0f)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setAxisMaximum(getMaxAxisValue())
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setLabelCount(4, false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setGranularity(1f)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setDrawGridLines(false)
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setDrawLimitLinesBehindData(true)

            // Removing old limit lines first keeps repeated refreshes from stacking one line per
            // call, and lets a calmer day lose the line.
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().removeAllLimitLines()
            if (hasHighAlerts) {
                requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().addLimitLine(limitLine)
            }

            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisRight().setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f) {
                        return "0"
                    }
                    return formatter!!.format(abs(value)) + "alerts"
                }
            })

            // The value 0 is printed as plain "0"; other ticks print as whole numbers with "
            // alerts", so 6f shows "6 alerts".
            requireView().findViewById<BarChart>(ResourceIds.barChart).getAxisLeft().setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f) {
                        return "0"
                    }
                    return formatter!!.format(abs(value)) + " alerts"
                }
            })

            requireView().findViewById<BarChart>(ResourceIds.barChart).getLegend().setEnabled(false)
            // Touch is turned off, so the chart cannot be tapped, dragged or zoomed.
            requireView().findViewById<BarChart>(ResourceIds.barChart).setTouchEnabled(false)
//-----------------------Chart Settings

            populateBarChart()
        } ?: kotlin.run {
            // A null breakdown list leaves an empty chart and a debug log, not a crash.
            requireView().findViewById<BarChart>(ResourceIds.barChart).clear()
            timber.log.Timber.d("Null F2S Data")
        }
    }

    /**
     * Each new value of nextEnabled triggers a refetch, so the chart follows the shared report
     * selection. Because the owner is viewLifecycleOwner, the observation ends when the view is
     * destroyed. If the LiveData already holds a value, it is delivered when the observer becomes
     * active.
     */
    private fun observeChildSelection() {
        childReportViewModel.nextEnabled.observe(viewLifecycleOwner) {
            fetchReport()
        }
    }

    /**
     * Same pattern for previousEnabled: every emission refetches the report for the current
     * selection.
     */
    private fun observeRefresh() {
        childReportViewModel.previousEnabled.observe(viewLifecycleOwner) {
            fetchReport()
        }
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable id of the view model
        binding.setVariable(7, activityReportViewModel)
        activityReportViewModel.setNavigator(this)

        observeChildSelection()
        observeRefresh()
    }

    /**
     * Turns x positions into short hour names for the chart's x axis.
     */
    class HourLabelFormatter : ValueFormatter() {
        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {
            // X values 6 to 29 stand for hours, and anything above 24 wraps back by 24, so 26
            // becomes hour 2. For example, 6f gives "6.0", which parses as hour 06, formats as "06
            // am" and ends up as "6am" once lowercased and stripped of its leading zero and
            // spaces.
            var newValue = value
            // Position 24 stays 24; the lenient "HH" parser rolls hour 24 over to midnight, so it
            // prints "12am". Position 12 prints "12pm" and 29 wraps to 5 and prints "5am". The
            // check for 30 comes after the subtraction, so the axis end still gets an empty label.
            if (value > 24) {
                newValue = value - 24
            }
            if (value == 30f) return ""
            val sdf = SimpleDateFormat("HH")
            val d = sdf.parse(newValue.toString())
            val sdf2 = SimpleDateFormat("hh a")
            return sdf2.format(d!!).lowercase(Locale.ROOT).removePrefix("0").replace(" ", "").trim()
        }
    }

    /**
     * Without a network connection it only shows a toast, and the chart keeps its last data.
     * Otherwise it requests the day identified by the shared weekLabel and weekDate, sending the
     * date in the form Utils.formatDate produces.
     */
    override fun fetchReport() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(Toast(requireActivity()), getString(R.string.dialog_network_unavailable), requireActivity())
        } else {
            activityReportViewModel.clearDailyScreenTime(
                PostScreenTimeDay(
                    activityReportViewModel.preferences.accessToken,
                    childReportViewModel.weekLabel,
                    activityReportViewModel.preferences.parentId.toString(),
                    "4",
                    Utils.getTimeZoneOffset().toString(),
                    date = Utils.formatDate(childReportViewModel.weekDate)
                )
            )
            // The observation is tied to the fragment's lifecycle, not the view's, and reuses
            // dailyDetailObserver so each call adds no second handler.
            activityReportViewModel.dailyScreenTime.observe(this, dailyDetailObserver)
        }
    }

    /**
     * Read by both y axes in configureChart, after dispatchResponse has updated maxAxisValue.
     */
    fun getMaxAxisValue(): Float {
        return maxAxisValue
    }

    /**
     * The page time is computed by passing the pause stamp and the earlier resume stamp to
     * Utils.elapsedSeconds, then reported under the fixed page name with the parent id.
     */
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Daily F2S Report",
            activityReportViewModel.preferences.parentId.toString(),
            "",
            Utils.elapsedSeconds(pauseTimeMillis, resumeTimeMillis),
            ""
        )
    }

    /**
     * The resume stamp is taken before fetching, so the next onPause measures the full visible
     * span. Fetching on every resume reloads the chart when the user returns to the page.
     */
    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        fetchReport()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDashboard() {
        TODO("Not yet implemented")
    }

    override fun onItemSelected(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onBackClicked() {
        TODO("Not yet implemented")
    }
}
