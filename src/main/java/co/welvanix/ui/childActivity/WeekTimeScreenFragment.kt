/*
 * Shows one week of a child's screen time as summary text and a stacked bar chart, one bar per
 * day. A reload starts from onResume or from either of two LiveData triggers on the
 * activity-scoped reportViewModel; each calls loadWeekData, which asks activityReportViewModel for
 * the week and observes its weeklyScreenTime result. renderWeekResponse toggles the loading
 * overlay, fills the summary and change labels, stores the day breakdowns and the axis ceiling,
 * then calls drawChart, which configures the chart and hands off to updateChartData.
 * reportViewModel is shared state: it supplies weekOffset and weekLabel for the request and
 * receives the loaded flag and the week range back. weeklyBreakDowns and maxHours must be set
 * before drawChart runs, because the chart axes and marker view read them.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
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
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseScreenTimeWeek
import co.welvanix.backend.responseModels.WeeklyScreenTimeBreakDown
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
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.DecimalFormat
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeekTimeScreenFragment : BaseFragment(),
    ChildActivityReportNavigator {
    /**
     * Koin view model scoped to this fragment; it issues the request and holds the preferences
     * used for the token and parent id.
     */
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    /**
     * Scoped to the host activity, so its week offset, label and triggers are shared with anything
     * else using the same activity's instance.
     */
    private val reportViewModel: ChildReportViewModel by activityViewModels<ChildReportViewModel>()
    /**
     * X-axis labels picked by bar index, so entry 0 is labeled "Mon" and entry 6 "Sun".
     */
    private val weekDayLabels = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    /**
     * Created in drawChart before the axis formatters that dereference it with !! are attached.
     */
    private var decimalFormat: DecimalFormat? = null
    /**
     * Filled on each successful response; drawChart and the marker view both read it and assume it
     * is non-null.
     */
    private var weeklyBreakDowns: List<WeeklyScreenTimeBreakDown>? = null
    /**
     * One list reused across draws: cleared and refilled in drawChart, then handed to the bar data
     * set.
     */
    private val barEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * Set when any day has more than 2 over-used hours; it decides whether the dashed 2-hour limit
     * line is drawn.
     */
    private var hasOverUsedDay = false
    /**
     * Start time of the current visible period; onPause sends the span from here to pauseTime to
     * analytics.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    override fun getLayoutId(): Int = R.layout.fragment_week_time_screen

    override fun bindViews(viewDataBinding: ViewDataBinding, view: View) {
        viewDataBinding.setVariable(7, activityReportViewModel)
        activityReportViewModel.setNavigator(this)
        // Both triggers reload on any emitted value and ignore the value itself; they use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        observeReloadFlag()
        observeDataFlag()
        // Stays inactive until onResume sets it to true.
        activityReportViewModel.activeState.set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun loadWeekData() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_network_unavailable),
                    requireActivity())
        } else {
            // The request combines the stored access token and parent id, the shared week label
            // and offset, and the device time-zone offset.
            activityReportViewModel.fetchWeeklyScreenTime(PostScreenTimeDay(
                    activityReportViewModel.preferences.accessToken,
                    reportViewModel.weekLabel,
                    activityReportViewModel.preferences.parentId.toString(),
                    "4",
                    Utils.getTimeZoneOffset().toString(),
                    reportViewModel.weekOffset.toString()))
            // The observer is a single lazy instance bound to the fragment's own lifecycle, so
            // LiveData ignores repeated observe calls from later reloads instead of adding
            // duplicate observers.
            activityReportViewModel.weeklyScreenTime.observe(this, responseObserver)
        }
    }

    /**
     * Lazy so every loadWeekData call passes the same Observer object.
     */
    private val responseObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponseScreenTimeWeek>> -> renderWeekResponse(response) }
    }

    private fun observeReloadFlag() {
        reportViewModel.loadingState.observe(viewLifecycleOwner, Observer { dataChanged: Boolean -> loadWeekData() })
    }

    private fun observeDataFlag() {
        reportViewModel.previousWeekTriggered.observe(viewLifecycleOwner, Observer { dataChanged: Boolean -> loadWeekData() })
    }

    @SuppressLint("SetTextI18n")
    private fun renderWeekResponse(response: ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.lce_screen).visibility = View.GONE
                // Only error code 0 updates the screen; the !! calls below throw if the response
                // lacks the details, the breakdown list, the week range or either increase flag.
                if (response.data!!.errorCode == 0) {
                    reportViewModel.loaded = false
                    val weeklyScreenTimeDetails = response.data!!.data!!.weeklyScreenTimeDetails
                    // The same styling routine serves both labels: true targets the daily-average
                    // label, false the total label.
                    setSummaryText(true, weeklyScreenTimeDetails!!.dailyAverageScreenTimeString.toString())
                    setSummaryText(false, weeklyScreenTimeDetails.totalScreenTime.toString())
                    requireView().findViewById<TextView>(R.id.tv_total_screen_time_changes).text = weeklyScreenTimeDetails.totalScreenTimeChangesFromLastWeekString
                    // An increase from last week is shown in the success green, anything else in
                    // red; the total label gets the same treatment below.
                    if (weeklyScreenTimeDetails.isDailyAverageScreenTimeIncreasedFromLastWeek!!) {
                        requireView().findViewById<TextView>(R.id.tv_daily_average_screen_time_changes).setTextColor(ContextCompat.getColor(requireContext(), R.color.green_success))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_daily_average_screen_time_changes).setTextColor(ContextCompat.getColor(requireContext(), R.color.red_02_selected))
                    }
                    requireView().findViewById<TextView>(R.id.tv_daily_average_screen_time_changes).text = weeklyScreenTimeDetails.dailyAverageScreenTimeChangesFromLastWeekString
                    if (weeklyScreenTimeDetails.isTotalScreenTimeIncreasedFromLastWeek!!) {
                        requireView().findViewById<TextView>(R.id.tv_total_screen_time_changes).setTextColor(ContextCompat.getColor(requireContext(), R.color.green_success))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_total_screen_time_changes).setTextColor(ContextCompat.getColor(requireContext(), R.color.red_02_selected))
                    }
                    // The trimmed range is pushed to the shared view model.
                    val weekRangeString = weeklyScreenTimeDetails.weekRangeString!!.trim()
                    reportViewModel.postWeekRange(weekRangeString)
                    weeklyBreakDowns = weeklyScreenTimeDetails.weeklyScreenTimeBreakDownList!!
                    val max = activityReportViewModel.maxScreenTimeHours(weeklyBreakDowns)
                    // Keeps the y-axis at least 4 hours tall: a busiest day of 2.5 hours gives
                    // 4.0, while 6.2 hours gives 6.2.
                    maxHours = if (max > 4) max else 4.0f
                    drawChart()
                } else if (response.data!!.errorCode == 191) {
                    reportViewModel.weekOffset = reportViewModel.weekOffset - 1
                    reportViewModel.loaded = true
                }
            }
            ApiResponse.Status.ERROR -> {
                requireView().findViewById<ConstraintLayout>(R.id.lce_screen).visibility = View.GONE
                // A failed request sets loaded as well and shows a generic error toast.
                reportViewModel.loaded = true
                Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.dialog_error),
                        requireActivity())
            }
            ApiResponse.Status.LOADING -> {
                requireView().findViewById<ConstraintLayout>(R.id.lce_screen).visibility = View.VISIBLE
            }
        }
    }

    private var maxHours = 4.0f
    private fun drawChart() {
        // Reset before each draw so a previous week's over-use does not carry over.
        hasOverUsedDay = false
        barEntries.clear()
        val chart = requireView().findViewById<BarChart>(R.id.chart)
        chart.clear()
        for (i in weeklyBreakDowns!!.indices) {
            if (!hasOverUsedDay) {
                // Once one day qualifies, later days skip this check; for example, 2.5 over-used
                // hours sets the flag, while exactly 2 does not.
                if (weeklyBreakDowns!![i].overUsedScreenTimeDurationHours!!.toFloat() > 2) {
                    hasOverUsedDay = true
                }
            }
            val normalHrs = weeklyBreakDowns!![i].normalUsedScreenTimeDurationHours!!.toFloat()
            val overNormalHrs = weeklyBreakDowns!![i].overUsedScreenTimeDurationHours!!.toFloat()
            // Stacked entry with x equal to the day index: normal 1.5 and over 0.75 at index 2
            // gives BarEntry(2, [1.5, 0.75]), a 2.25-hour bar labeled "Wed".
            barEntries.add(BarEntry(i.toFloat(), floatArrayOf(normalHrs, overNormalHrs)))
        }
        // The "###" pattern prints whole numbers only, so an axis value of 3 becomes "3hr".
        decimalFormat = DecimalFormat("###")
        chart.description.isEnabled = false
        chart.setMaxVisibleValueCount(40)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(false)
        chart.axisLeft.isEnabled = false
        chart.axisLeft.isEnabled = false
        // Dashed red line at 2 hours on the left axis, added only when some day exceeded 2
        // over-used hours.
        val ll1 = LimitLine(2f, "")
        ll1.lineWidth = 1f
        val limitLineColor = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
        ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        ll1.lineColor = limitLineColor
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.textSize = 10f
        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLimitLinesBehindData(false)
        leftAxis.axisMinimum = 0f
        chart.setPinchZoom(false)
        // The right axis is hidden, but its range and formatter are still set to match the left
        // axis.
        chart.axisRight.isEnabled = false
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.axisMaximum = maxHours
        // Aims for four labels, with granularity 1 preventing steps smaller than one hour across
        // the 0 to maxHours range.
        chart.axisRight.setLabelCount(4, false)
        chart.axisRight.granularity = 1f
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawLimitLinesBehindData(true)
        chart.axisLeft.isEnabled = true
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = maxHours
        chart.axisLeft.setLabelCount(4, false)
        chart.axisLeft.granularity = 1f
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setDrawLimitLinesBehindData(true)
        // Cleared first so redraws never stack a second limit line on top of the first.
        chart.axisLeft.removeAllLimitLines()
        if (hasOverUsedDay) {
            chart.axisLeft.addLimitLine(ll1)
        }
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Zero is shown as a bare "0"; other values get the "hr" suffix, with abs guarding
                // against a minus sign.
                return if (value == 0f)
                    "0"
                else
                    decimalFormat!!.format(abs(value)) + "hr"
            }
        }
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value == 0f)
                    "0"
                else
                    decimalFormat!!.format(abs(value)) + "hr"
            }
        }
        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.legend.isEnabled = false
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The modulo keeps any x value inside the seven labels.
                return weekDayLabels[value.toInt() % weekDayLabels.size]
            }
        }
        updateChartData()
    }

    private var barDataSet: BarDataSet? = null
    /**
     * Reuses the chart's first data set when the chart already has data; otherwise it builds a
     * fresh data set and BarData from barEntries.
     */
    private fun updateChartData() {
        val mChart = requireView().findViewById<BarChart>(R.id.chart)
        if (mChart.data != null && mChart.data.dataSetCount > 0) {
            barDataSet = (mChart.data.getDataSetByIndex(0) as BarDataSet).also { barDataSet = it }
            barDataSet!!.values = barEntries
            barDataSet!!.setDrawValues(false)
            barDataSet!!.highLightColor = 0
            barDataSet!!.highLightAlpha = 0
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
        } else {
            barDataSet = BarDataSet(barEntries, "Weekly").also { it ->
                it.setDrawIcons(false)
                it.setDrawValues(false)
                it.highLightColor = 0
                it.highLightAlpha = 0
                val colors = barColors
                // With stacked entries, colors apply per stack position, so the first color fills
                // the normal segment and the second the over-used segment, in the same order as
                // the stack labels.
                it.setColors(*colors)
                val stackLabels = arrayOf("2hrs", "more than 2hrs")
                it.stackLabels = stackLabels
            }
            val dataSets = ArrayList<IBarDataSet>()
            barDataSet?.let { dataSets.add(it) }
            val data = BarData(dataSets)
            data.setValueTextColor(Color.WHITE)
            // A width of 0.45 on the 1-unit day spacing leaves a gap between bars.
            data.barWidth = 0.45f
            mChart.setData(data)
        }
        // Pads the x range so the first and last bars are not cut in half at the chart edges.
        mChart.setFitBars(true)
        // A new marker built from the current breakdowns replaces the old one, so tapping a bar
        // shows this week's data.
        val markerView = WeeklyScreenTimeMarkerView(requireContext(), R.layout.marker_view_layout, weeklyBreakDowns!!)
        mChart.marker = markerView
        mChart.invalidate()
    }

    /**
     * Builds a new two-color array on each access, in the order normal then over-used.
     */
    private val barColors: IntArray
        get() {
            val color1 = "#556ee6"
            val color2 = "#e66767"
            return intArrayOf(parseColor(color1), parseColor(color2))
        }

    /**
     * Styles fixed character positions: 0–1 bold, 2 regular at 70% size, 4–5 bold, and 6 regular
     * at 70% size; for a text like "05h 30m" that bolds the digits and shrinks the unit letters.
     * Text shorter than 7 characters makes setSpan throw, and the catch then leaves the label
     * unchanged, because the text is assigned inside the try.
     */
    private fun setSummaryText(isDailyAverage: Boolean, initialText: String) {
        val textToSpan = SpannableString(initialText)
        try {
            //Font Bold
            textToSpan.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/poppins_bold.ttf")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //Font Regular
            textToSpan.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/poppins_regular.ttf")), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //Font Regular
            textToSpan.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/poppins_regular.ttf")), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //Font Bold
            textToSpan.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/poppins_bold.ttf")), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            //Size 70%
            textToSpan.setSpan(RelativeSizeSpan(0.7f), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textToSpan.setSpan(RelativeSizeSpan(0.7f), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Apply the styled text to the matching TextView
            if (isDailyAverage) requireView().findViewById<TextView>(R.id.daily_Screen_Time_Label).text = textToSpan else requireView().findViewById<TextView>(R.id.total_Screen_Time_Label).text = textToSpan
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Records when the page stopped being visible, then sends the visible time as a formatted
        // duration together with the parent id.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
                requireContext(),
                "Screen Time Week",
                activityReportViewModel.preferences.parentId.toString(),
                "",
                Utils.formatDuration(
                        pauseTime,
                        resumeTime),
                "")
    }

    override fun onResume() {
        // The start time is taken before the reload so the tracked page time covers the whole
        // visible period.
        resumeTime = System.currentTimeMillis()
        loadWeekData()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }

    override fun showDashboard() {

    }

    override fun showHelp() {

    }

    override fun showTab(position: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        // Converts a hex color string such as "#rrggbb" into an opaque color int
        fun parseColor(hex: String): Int {
            // Strips the "#", parses the rest as base-16 and extracts the red, green and blue
            // bytes, so "#102030" becomes r=0x10, g=0x20, b=0x30 with full alpha. Text that is not
            // valid hex throws NumberFormatException.
            val colorValue = hex.replace("#", "").toLong(16).toInt()
            return Color.rgb(colorValue shr 16 and 0xff, colorValue shr 8 and 0xff, colorValue shr 0 and 0xff)
        }
    }
}
