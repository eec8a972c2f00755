/*
 * Shows one day's alerts as an hourly bar chart. onResume and the shared report view model's
 * nextEnabled and previousEnabled LiveData all call loadDailyReport, which posts a request built
 * from the shared child and date values and observes the activity view model's dailyScreenTime. On
 * success, handleDailyDetailResponse stores the day in screenTime and sets axisMax. Then
 * configureChart sets hasHighAlerts and decimalFormat, styles the axes and calls drawBarChart,
 * which maps the 24 hourly entries onto the chart. onPause reports the time since the last resume
 * to analytics.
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class DailyPostureFragment : BaseFragment(), ChildActivityReportNavigator {
    /**
     * Set to true when any hour in the current breakdown has more than 4 alerts; configureChart
     * resets it on every run and uses it to decide whether the dashed line at 4 is drawn.
     */
    private var hasHighAlerts = false
    /**
     * Millisecond timestamps: onPause sets pausedAt and onResume sets resumedAt, and onPause
     * passes both to formatDuration for the page-time event.
     */
    private var pausedAt: Long = 0
    private var resumedAt: Long = 0
    /**
     * Upper bound of both y axes; it is never below 12. Example: maxTotalAlerts returns 9, giving
     * 12; it returns 17, giving 17.
     */
    var axisMax = 12f
    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_posture
    }

    /**
     * The last successfully loaded day; it stays null until the first success, and configureChart
     * and drawBarChart read it.
     */
    private var screenTime: DailyScreenTime? = null

    /**
     * Resolved through Koin on first access; LazyThreadSafetyMode.NONE does no locking, so the
     * first access must not race across threads.
     */
    private val activityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ChildActivityReportViewModel>()
    }
    /**
     * Scoped to the host activity, so its child id, date and next/previous LiveData are shared
     * with the other fragments of that activity.
     */
    private val reportViewModel: ChildReportViewModel by activityViewModels()

    /**
     * A single lazily created Observer instance, so repeated observe calls from loadDailyReport
     * with the same owner add nothing; LiveData ignores an observer that is already registered to
     * that owner.
     */
    private val dailyDetailObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> { response ->
            handleDailyDetailResponse(response)
        }
    }

    /**
     * The view model is bound to the layout and this fragment becomes its navigator before the
     * reload triggers are observed on the view lifecycle.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, activityViewModel)
        activityViewModel.setNavigator(this)
        observeRefreshEvents()
        observeReloadEvents()
    }

    /**
     * Created in configureChart; both y-axis formatters dereference it with !!, so they work only
     * after configureChart has run.
     */
    private var decimalFormat: DecimalFormat? = null

    @SuppressLint("DEPRECATION", "SetTextI18n")
    private fun handleDailyDetailResponse(response: ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                activityViewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                // Any envelope clears the loading flag; only errorCode 0 redraws the chart.
                activityViewModel.setLoading(false)
                // Both the envelope and its inner data are asserted non-null, so a success without
                // a body throws here instead of showing the error toast.
                if (response.data!!.errorCode == 0) {
                    screenTime = response.data!!.data!!.childDailyActivity
                    axisMax = activityViewModel.maxTotalAlerts(screenTime!!.dailyActivityBreakDownList)
                    axisMax = if (axisMax > 12f) axisMax else 12f
                    configureChart()
                } else {
                    Utils.DurationFormatter.showToast(
                        Toast(requireActivity()), getString(R.string.dialog_error), requireActivity()
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                activityViewModel.setLoading(false)
                reportViewModel.loaded = true
                Utils.DurationFormatter.showToast(
                    Toast(requireActivity()), getString(R.string.dialog_error), requireActivity()
                )
            }
        }
    }

    private val chartColors = intArrayOf(
        Color.rgb(255, 255, 255),
        Color.rgb(0, 0, 255),
        Color.rgb(250, 119, 91),
        Color.rgb(211, 211, 211),
        Color.rgb(255, 140, 157)
    )


    private fun configureChart() {
        decimalFormat = DecimalFormat("###")
        val chart: BarChart = requireView().findViewById(R.id.chart1)

        // With no breakdown list, the chart is emptied and nothing is drawn; screenTime keeps the
        // response anyway.
        val breakDownList = screenTime!!.dailyActivityBreakDownList ?: run {
            chart.clear()
            timber.log.Timber.d("Null F2S Data")
            return
        }
        hasHighAlerts = false
        //Bar Chart

        chart.clear()
        // The loop stops testing after the first hour above 4. Example: alerts [2, 5, 1] set the
        // flag at index 1. A null totalAlerts throws.
        for (i in 0 until breakDownList.size) {
            if (!hasHighAlerts) {
                if (breakDownList[i].totalAlerts!!.toFloat() > 4f) {
                    hasHighAlerts = true
                }

            }

        }
        val view = chart
        view.setDrawBarShadow(false)
        view.setDrawValueAboveBar(true)
        view.description.isEnabled = false
        view.setMaxVisibleValueCount(60)
        view.setPinchZoom(false)
        view.setDrawGridBackground(false)
        val x = view.xAxis
        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawGridLines(false)
        // With the x range 5..30, a granularity of 3 and at most 8 labels keep the hour labels at
        // least three hours apart.
        x.granularity = 3f
        x.labelCount = 8

        x.valueFormatter = HourLabelFormatter()
        x.setSpaceMin(1f)


        // The bars sit at x 6..29, so the range 5..30 leaves one empty slot at each end;
        // HourLabelFormatter blanks the label at 30.
        x.axisMinimum = 5f
        x.axisMaximum = 30f
        x.setSpaceMax(1f)

        val leftAxis = view.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLimitLinesBehindData(false)


        // The line sits at 4 alerts, the same threshold used for hasHighAlerts, and is attached
        // further down only when that flag is set.
        val goalLine = LimitLine(
            4f, ""
        )
        goalLine.lineWidth = 1f
        val color = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
        goalLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        goalLine.lineColor = color

        goalLine.enableDashedLine(10f, 10f, 0f)
        goalLine.textSize = 10f


        leftAxis.axisMinimum = 0f

        view.setPinchZoom(false)

        view.axisRight.isEnabled = false
        view.axisRight.axisMinimum = 0f
        // The right axis is hidden but is still given the same 0..axisMax scale as the left.
        view.axisRight.axisMaximum = axisMax//auto calculated alerts
        view.axisRight.setLabelCount(4, false)
        view.axisRight.granularity = 1f
        view.axisRight.setDrawGridLines(false)
        view.axisRight.setDrawLimitLinesBehindData(true)


        view.axisLeft.isEnabled = true
        view.axisLeft.axisMinimum = 0f
        view.axisLeft.axisMaximum = axisMax//auto calculated alerts
        view.axisLeft.setLabelCount(4, false)
        view.axisLeft.granularity = 1f
        view.axisLeft.setDrawGridLines(false)
        view.axisLeft.setDrawLimitLinesBehindData(true)


        // Existing lines are cleared first so repeated configureChart calls do not stack duplicate
        // lines at 4.
        leftAxis.removeAllLimitLines()
        if (hasHighAlerts) {
            leftAxis.addLimitLine(goalLine)
        }


        // Zero prints as "0"; other values print their absolute value with the "###" pattern, e.g.
        // 8f becomes "8alerts" here and "8 alerts" on the left axis.
        view.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                return if (value == 0f) {
                    "0"
                } else {
                    "${decimalFormat!!.format(abs(value))}alerts"
                }

            }
        }
        view.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value == 0f) {
                    return "0"
                } else {
                    return "${decimalFormat!!.format(abs(value))} alerts"
                }


            }
        }

        view.legend.isEnabled = false
        // Touch is turned off, so the chart cannot be dragged, zoomed or highlighted.
        view.setTouchEnabled(false)


        drawBarChart()

    }

    /**
     * Formats x-axis values as hour-of-day labels; values past 24 wrap to the next day.
     */
    class HourLabelFormatter : ValueFormatter() {
        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {
            // Values above 24 wrap to the next day. Float.toString gives text like "1.0", and the
            // "HH" parse reads the leading hour digits. Example: 25 gives "1.0" and ends as "1am";
            // 13 ends as "1pm". The AM/PM text comes from the default locale.
            val hour = if (value > 24) (value - 24).toString() else value.toString()
            if (value == 30f) return ""

            val dateFormat = SimpleDateFormat("HH")
            val time = StringBuilder()
            var date = dateFormat.parse(hour);

            time.append(SimpleDateFormat("hh a").format(date));
            // "hh a" gives text like "07 AM". Removing the leading zero and spaces and lowercasing
            // turns that into "7am".
            return time.toString().removePrefix("0").replace(" ", "").lowercase(Locale.ROOT).trim()
        }
    }

    //Chart
    private fun drawBarChart() {

        this.screenTime?.let { screenTime ->
            try {

                // Each index i of the breakdown becomes a bar at x = i + 6, so index 0 is 6am and
                // index 23 is x 29, 5am the next day. A list shorter than 24 throws and is caught
                // below, leaving the chart empty.
                val entryHours: ArrayList<BarEntry> = ArrayList()
                val breakDown = screenTime.dailyActivityBreakDownList!!
                entryHours.add(
                    BarEntry(6f, breakDown[0].totalAlerts!!.toFloat())
                );// 6am
                entryHours.add(BarEntry(7f, breakDown[1].totalAlerts!!.toFloat()));
                entryHours.add(BarEntry(8f, breakDown[2].totalAlerts!!.toFloat()));
                entryHours.add(BarEntry(9f, breakDown[3].totalAlerts!!.toFloat()));
                entryHours.add(
                    BarEntry(10f, breakDown[4].totalAlerts!!.toFloat())
                );//10am
                entryHours.add(BarEntry(11f, breakDown[5].totalAlerts!!.toFloat()));
                entryHours.add(BarEntry(12f, breakDown[6].totalAlerts!!.toFloat()));
                entryHours.add(
                    BarEntry(13f, breakDown[7].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(14f, breakDown[8].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(15f, breakDown[9].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(16f, breakDown[10].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(17f, breakDown[11].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(18f, breakDown[12].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(19f, breakDown[13].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(20f, breakDown[14].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(21f, breakDown[15].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(22f, breakDown[16].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(23f, breakDown[17].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(24f, breakDown[18].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(25f, breakDown[19].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(26f, breakDown[20].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(27f, breakDown[21].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(28f, breakDown[22].totalAlerts!!.toFloat())
                );
                entryHours.add(
                    BarEntry(29f, breakDown[23].totalAlerts!!.toFloat())
                );//5am

                val chart: BarChart = requireView().findViewById(R.id.chart1)
                // An existing first data set is reused: its values are replaced and both data and
                // chart are notified so the ranges are recomputed.
                if (chart.data != null &&
                    chart.data.dataSetCount > 0
                ) {

                    val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
                    set1.values = entryHours
                    set1.color = ContextCompat.getColor(requireContext(), R.color.purple_500)
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()

                    return
                }

                val set1: BarDataSet

                set1 = BarDataSet(entryHours, "Hours Used")
                set1.colors = chartColors.toList()

                set1.setDrawIcons(false)

                val dataSets: ArrayList<IBarDataSet> = ArrayList()
                dataSets.add(set1)
                set1.color = ContextCompat.getColor(requireContext(), R.color.purple_500)
                val data = BarData(dataSets)

                data.setValueTextSize(8f)
                // The bar width is in x units, so each hourly bar leaves a gap of 0.2 to its
                // neighbour.
                data.barWidth = 0.8f


                // Per-bar values are hidden; the counts appear only on the y-axis labels.
                data.setDrawValues(false)

                chart.data = data
                chart.invalidate()
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Daily chart data could not be drawn")
            }

        }
    }

    override fun showDashboard() {
        TODO("Not yet implemented")
    }

    /**
     * When offline, only a toast is shown and no request is sent. Otherwise every call posts a
     * fresh request using the shared child id and date plus the local time-zone offset. It can run
     * several times in a row, from onResume and from both shared triggers.
     */
    fun loadDailyReport() {
        if (!Utils.DurationFormatter.isOnline(requireActivity())) {
            Utils.DurationFormatter.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )


        } else {
            activityViewModel.postDailyScreenTime(
                PostScreenTimeDay(
                    accessToken = activityViewModel.preferences.accessToken,
                    childID = reportViewModel.weekLabel,
                    parentID = activityViewModel.preferences.parentId.toString(),
                    timeInterval = "4",
                    timedifference = Utils.DurationFormatter.timeZoneOffset().toString(),
                    date = Utils.DurationFormatter.formatDate(reportViewModel.weekDate)

                )
            )
            // The observer is bound to the fragment rather than its view lifecycle, so it stays
            // active until the fragment itself is destroyed.
            activityViewModel.dailyScreenTime.observe(this, dailyDetailObserver)


        }
    }

    /**
     * Reports the time between the last resume and this pause under the page name shown.
     */
    override fun onPause() {
        super.onPause()
        pausedAt = System.currentTimeMillis()

        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Daily Spectacle Report",
            activityViewModel.preferences.parentId.toString(),
            "",
            Utils.DurationFormatter.formatDuration(pausedAt, resumedAt),
            ""
        )
    }

    /**
     * resumedAt is recorded before the reload so the next onPause measures from this resume;
     * activeState is set before super.onResume.
     */
    override fun onResume() {
        resumedAt = System.currentTimeMillis()

        loadDailyReport()
        activityViewModel.activeState.set(true)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun showTab(tabPosition: Int) {
        TODO("Not yet implemented")
    }

    override fun showHelp() {
        TODO("Not yet implemented")
    }

    /**
     * Any emission of nextEnabled triggers a reload, whatever its value; observing on
     * viewLifecycleOwner stops this when the view is destroyed.
     */
    private fun observeRefreshEvents() {
        reportViewModel.nextEnabled.observe(viewLifecycleOwner) {
            loadDailyReport()

        }
    }

    /**
     * Works the same way for previousEnabled: any emission reloads the report while the view
     * exists.
     */
    private fun observeReloadEvents() {
        reportViewModel.previousEnabled.observe(viewLifecycleOwner) {
            loadDailyReport()

        }
    }
}
