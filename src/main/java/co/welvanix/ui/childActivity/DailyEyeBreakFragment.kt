/*
 * Shows a child's daily alert counts as a 24-bar chart that is refetched whenever the fragment
 * resumes or the shared report view model signals a change. fetchScreenTime sends a request
 * through the fragment's own view model and listens to its dailyScreenTime LiveData. On success,
 * dailyDetailObserver stores the result in screenTime and sets maxAxisValue. It then calls
 * setupChart, which configures the axes and threshold line and ends in updateChartData, which
 * fills the bars. onResume and onPause record timestamps so the time spent on the page can be
 * reported.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DailyEyeBreakFragment :
    BaseFragment(),
    ChildActivityReportNavigator {
    /**
     * Scoped to this fragment; it performs the fetch, holds the loading state and exposes the
     * preferences used for tokens and ids.
     */
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    /**
     * Scoped to the host activity; it supplies the child id and date for each request and the
     * LiveData signals that trigger a refetch.
     */
    private val reportViewModel: ChildReportViewModel by activityViewModels()
    /**
     * Written only by the success branch of dailyDetailObserver; setupChart and updateChartData
     * read it and assume it is already set.
     */
    private var screenTime: DailyScreenTime? = null
    /**
     * Set in onResume and paired with pauseTime in onPause to compute the page duration.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * Recomputed on every setupChart call; true when any hour has more than 4 alerts, which adds
     * the dashed limit line.
     */
    private var hasHighAlerts = false

    /**
     * Assigned as the bar colours when updateChartData creates a new data set.
     */
    private val chartColors = intArrayOf(
        Color.rgb(255, 255, 255),
        Color.rgb(0, 0, 255),
        Color.rgb(250, 119, 91),
        Color.rgb(211, 211, 211),
        Color.rgb(255, 140, 157)
    )

    /**
     * Turns chart x positions into short hour labels; x values above 24 wrap back by 24, so x=25
     * is labelled as hour 1.
     */
    class HourLabelFormatter() : ValueFormatter() {

        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {
            var valueWithHour = value
            if (value > 24) {
                valueWithHour = (value - 24)
            }
            // 30 is the x-axis maximum, so that edge gets no label.
            if (value == 30f) return ""
            val inFormat = SimpleDateFormat("HH")
            val outFormat = SimpleDateFormat("hh a")
            // "HH" parses the leading digits of the float text, e.g. "6.0" becomes hour 6; the
            // parser is lenient, so 24 rolls over to midnight.
            val date = inFormat.parse(valueWithHour.toString())
            // With an English locale, "06 AM" becomes "6am" and "12 PM" becomes "12pm".
            return outFormat.format(date).lowercase(Locale.ROOT).removePrefix("0").replace(" ", "").trim()
        }
    }

    override fun getLayoutId() = R.layout.fragment_daily_eye_break

    /**
     * Created in setupChart before the axis formatters that use it are attached.
     */
    private var decimalFormat: DecimalFormat? = null

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // bind the view model to the layout
        binding.setVariable(7, activityReportViewModel)
        activityReportViewModel.navigator = this
        observeRefreshSignal()
        observeReloadSignal()
    }

    /**
     * Without a network it only shows a toast; no request is sent and the chart keeps its last
     * data.
     */
    fun fetchScreenTime() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                toast = Toast(requireActivity()),
                string = getString(R.string.dialog_network_unavailable),
                context = requireActivity()
            )
            return
        }
        // The date comes from the shared view model's weekDate, so changing it there and firing a
        // signal moves the chart to another day.
        val postScreenTime = PostScreenTimeDay(
            accessToken = activityReportViewModel.preferences.accessToken,
            childID = reportViewModel.weekLabel,
            parentID = activityReportViewModel.preferences.parentId.toString(),
            timeInterval = "4",
            timedifference = Utils.getTimeZoneOffset().toString(),
            date = Utils.formatDate(reportViewModel.weekDate)
        )
        activityReportViewModel.fetchDailyScreenTime(postScreenTime)
        // LiveData ignores a second registration of the same observer with the same owner, so
        // repeated fetches keep a single listener.
        activityReportViewModel.dailyScreenTime.observe(this, dailyDetailObserver)
    }


    @SuppressLint("SetTextI18n")
    private val dailyDetailObserver =
        Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> { it ->
            //Set UI For Daily Report
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    activityReportViewModel.setLoading(true)
                }
                ApiResponse.Status.SUCCESS -> {
                    // A transport success can still carry a non-zero errorCode, which is handled
                    // like a failure below.
                    if (it.data!!.errorCode == 0) {
                        activityReportViewModel.setLoading(false)
                        screenTime = it.data!!.data!!.childDailyActivity
                        // The y axes top out at the larger of 12 and the highest alert count: a
                        // peak of 20 gives 20, a peak of 5 gives 12.
                        val maxAlerts =
                            activityReportViewModel.maxTotalAlerts(screenTime!!.dailyActivityBreakDownList)
                        if (maxAlerts > 12) {
                            maxAxisValue = maxAlerts
                        } else {
                            maxAxisValue = 12f
                        }
                        // Must run after maxAxisValue is set, because setupChart copies it into
                        // both y axes.
                        setupChart()
                    } else {
                        activityReportViewModel.setLoading(false)
                        Utils.showToast(
                            toast = Toast(requireActivity()),
                            string = getString(R.string.dialog_error),
                            context = requireActivity()
                        )
                    }
                }
                ApiResponse.Status.ERROR -> {
                    activityReportViewModel.setLoading(false)
                    // Set only on a transport error.
                    reportViewModel.loaded = true
                    Utils.showToast(
                        toast = Toast(requireActivity()),
                        string = getString(R.string.dialog_error),
                        context = requireActivity()
                    )
                }
                else -> {
                    //No Action
                }
            }
        }

    /**
     * Read by setupChart; only the observer changes it.
     */
    var maxAxisValue = 12f
        private set

    /**
     * Each emission of nextEnabled triggers a refetch; the observer is removed with the view.
     */
    private fun observeRefreshSignal() {
        reportViewModel.nextEnabled.observe(
            viewLifecycleOwner
        ) {
            fetchScreenTime()
        }
    }

    /**
     * previousEnabled is handled the same way, so both signals reload the current date's data.
     */
    private fun observeReloadSignal() {
        reportViewModel.previousEnabled.observe(
            viewLifecycleOwner
        ) {
            fetchScreenTime()
        }
    }

    override fun showDashboard() {
        TODO("Not yet implemented")
    }

    override fun showTab(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun showHelp() {
        TODO("Not yet implemented")
    }

    @SuppressLint("DEPRECATION")
    private fun setupChart() {
        decimalFormat = DecimalFormat("###")
        // A missing breakdown leaves the chart cleared and returns before any axis setup.
        if (screenTime!!.dailyActivityBreakDownList == null) {
            (getCachedView(ResourceIds.barChart) as BarChart).clear()
            timber.log.Timber.d("Null F2S Data")
            return;
        }
        // Reset first, so a previous day's high alerts do not keep the line on screen.
        hasHighAlerts = false
        val data = screenTime!!.dailyActivityBreakDownList

        (getCachedView(ResourceIds.barChart) as BarChart).apply {
            clear()
            // Stops setting the flag after the first match; for example, counts 2, 5, 1 set it at
            // the 5.
            for (i in data!!.indices) {
                if (!hasHighAlerts && data[i].totalAlerts!!.toFloat() > 4) {
                    hasHighAlerts = true
                }
            }
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            setMaxVisibleValueCount(60)

            // scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)

            setDrawGridBackground(false)

            val xAxis = this.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            // Steps of 3 with 8 labels give one label every three hours across the 5–30 range.
            xAxis.granularity = 3f
            xAxis.labelCount = 8
            xAxis.valueFormatter = HourLabelFormatter()
            xAxis.spaceMin = 1f
            // The bars sit at x 6 to 29, so 5 and 30 leave a slot of padding on each side.
            xAxis.axisMinimum = 5f
            xAxis.axisMaximum = 30f
            xAxis.spaceMax = 1f

            val leftAxis = this.axisLeft
            leftAxis.apply {
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(false)
            }

            // Placed at 4 to mark the same threshold used for hasHighAlerts.
            val limitLine =
                LimitLine(4f, "")
            limitLine.apply {
                lineWidth = 1f
            }
            val criticalColor =
                ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            limitLine.apply {
                labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                lineColor = criticalColor
                enableDashedLine(10f, 10f, 0f)
                textSize = 10f
            }
            leftAxis.axisMinimum = 0f

            setPinchZoom(false)

            axisRight.isEnabled = false


            axisRight.axisMinimum = 0f
            // The right axis gets the same range as the left so the two scales agree.
            axisRight.axisMaximum = maxAxisValue
            axisRight.setLabelCount(4, false)
            axisRight.granularity = 1f

            axisRight.setDrawGridLines(false)
            axisRight.setDrawLimitLinesBehindData(true)



            axisLeft.isEnabled = true
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = maxAxisValue
            axisLeft.setLabelCount(4, false)
            axisLeft.granularity = 1f

            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawLimitLinesBehindData(true)


            // remove any existing limit lines
            axisLeft.removeAllLimitLines()
            // limit lines are drawn behind data (and not on top)

            if (hasHighAlerts) {
                axisLeft.addLimitLine(limitLine)
            }

            axisRight.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // "###" drops decimals, so 3.0 reads "3alerts"; zero is shown as plain "0".
                    return if (value == 0f) "0" else decimalFormat!!.format(Math.abs(value))
                        .toString() + "alerts"
                }
            }

            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Same as above, but with a space: 3.0 reads "3 alerts".
                    return if (value == 0f) "0" else decimalFormat!!.format(Math.abs(value))
                        .toString() + " alerts"
                }
            }
            legend.isEnabled = false
            setTouchEnabled(false)
            // Runs last so the bars are added to an axis setup that is already complete.
            updateChartData()
        }
    }

    private fun updateChartData() {
        if (screenTime == null) return

        // Any exception here, such as a list shorter than 24, is logged, and the chart, cleared by
        // setupChart, stays empty.
        try {
            val values: MutableList<BarEntry> = ArrayList()
            val data = screenTime!!.dailyActivityBreakDownList!!
            // Hour slot i goes to x=i+6, so index 0 draws at x=6 ("6am") and index 23 at x=29
            // ("5am" after wrapping).
            for (i in 0 until 24) {
                val index = (i + 6).toFloat()
                values.add(
                    BarEntry(
                        index,
                        data[i].totalAlerts!!.toFloat()
                    )
                )
            }
            val chart = getCachedView(ResourceIds.barChart) as BarChart
            val set1: BarDataSet

            // Reuses the existing data set when the chart still holds one; setupChart's clear()
            // normally empties it, so the else branch builds a new BarData.
            if (chart.data != null && chart.data!!.dataSetCount > 0) {

                set1 = chart.data!!.getDataSetByIndex(0) as BarDataSet
                set1.values = values
                set1.color =
                    ContextCompat.getColor(requireContext(), R.color.purple_500)
                chart.data!!.notifyDataChanged()
                chart.notifyDataSetChanged()

            } else {
                set1 = BarDataSet(values, "Hours Used")
                set1.colors = chartColors.toList()
                set1.setDrawIcons(false)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)

                set1.color =
                    ContextCompat.getColor(requireContext(), R.color.purple_500)
                val data = BarData(dataSets)
                data.setValueTextSize(8f)
                data.barWidth = 0.8f
                data.setDrawValues(false)
                chart.data = data
                chart.invalidate()

            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Eye break chart data could not be drawn")
        }
    }

    override fun onPause() {
        super.onPause()
        // The duration covers the time from the last onResume to now.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            context = requireContext(),
            pageId = "Daily F2S Report",
            parentID = activityReportViewModel.preferences.parentId.toString(),
            childID = "",
            duration = Utils.formatDuration(pauseTime, resumeTime),
            from = "",
        )
    }

    override fun onResume() {
        // The timestamp is taken before the fetch so the measured duration includes loading time.
        resumeTime = System.currentTimeMillis()
        fetchScreenTime()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }


    /**
     * Cached views belong to the current view hierarchy and must not outlive it.
     */
    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Views are looked up once and kept in the fragment's view cache until it is cleared.
     */
    fun getCachedView(id: Int) = viewCache.getOrPut(id) { requireView().findViewById(id) }

    /**
     * Clearing here makes a recreated view fill the cache with fresh lookups instead of stale
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
