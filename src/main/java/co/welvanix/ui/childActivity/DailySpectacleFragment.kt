/*
 * Fetches one day's hourly alert counts for a child and draws them as a bar chart on chart1, one
 * bar per hour. A fetch starts from onResume, or from any change to reportViewModel's nextEnabled
 * or previousEnabled. fetchData sends a PostScreenTimeDay request through deleteDailyScreenTime
 * and observes dailyScreenTime. handleResponse then stores the result in f2s and sets maximum, and
 * setupChart configures the axes and calls populateChart to fill the bars. f2s and maximum are
 * shared state, so both must be set before setupChart runs. onResume and onPause also time the
 * visit for analytics.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import android.view.View
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.DailyScreenTime
import co.welvanix.backend.responseModels.ResponseScreenTimeDaily
import co.welvanix.base.BaseFragment
import co.welvanix.utils.Utils
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlinx.android.synthetic.main.fragment_daily_spectacle.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class DailySpectacleFragment : BaseFragment(), ChildActivityReportNavigator {
    //viewmodels
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()
    private val reportViewModel: ChildReportViewModel by activityViewModels()

    private var decimalFormat: DecimalFormat? = null
    /**
     * Holds the last successful day's data and stays null until the first success; setupChart and
     * populateChart both assert it is non-null.
     */
    private var f2s: DailyScreenTime? = null
    /**
     * resumeTime and pauseTime are wall-clock milliseconds, passed to Utils.getTimeSpent in
     * onPause.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * True when any hour has more than 4 alerts, which decides whether the dashed limit line at 4
     * is drawn.
     */
    private var showLimit: Boolean = false
    /**
     * Assigned as the data set's colors when populateChart first builds the chart data.
     */
    private val colorArray = intArrayOf(
        Color.rgb(255, 255, 255), Color.rgb(0, 0, 255),
        Color.rgb(250, 119, 91), Color.rgb(211, 211, 211), Color.rgb(255, 140, 157)
    )
    /**
     * Upper bound of both y axes, never below 12. For example, a maxTotalAlerts result of 17 gives
     * axes from 0 to 17, while 5 keeps them at 0 to 12.
     */
    var maximum = 12.0f
        private set

    override fun getLayoutId() = R.layout.fragment_daily_spectacle

    /**
     * Lazy, so every fetchData call passes the same Observer instance; LiveData ignores re-adding
     * an observer it already has with the same owner, so repeated fetches don't stack handlers.
     */
    private val f2sdetailObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> {
            handleResponse(it)
        }
    }

    @SuppressLint("DEPRECATION", "SetTextI18n")
    private fun handleResponse(apiResponse: ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>) {
        when (apiResponse.status) {
            ApiResponse.Status.LOADING -> activityReportViewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                // The chart is rebuilt only when errorCode is 0. Any other code leaves the current
                // chart as it is and clears the loading state.
                if (apiResponse.data!!.errorCode == 0) {
                    activityReportViewModel.setLoading(false)
                    f2s = apiResponse.data!!.data!!.childDailyActivity
                    val data = f2s!!
                    val maxAlerts = activityReportViewModel.maxTotalAlerts(data.dailyActivityBreakDownList)
                    maximum = 12.0f
                    maximum = if (maxAlerts > 12.0f) {
                        maxAlerts
                    } else {
                        12.0f
                    }
                    setupChart()
                } else {
                    activityReportViewModel.setLoading(false)
                }

            }
            // On error the loading state is cleared, the shared model is marked loaded and a
            // generic error toast is shown, while the chart keeps whatever it last drew.
            ApiResponse.Status.ERROR -> {
                activityReportViewModel.setLoading(false)
                reportViewModel.loaded = true
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else-> Unit
        }
    }

    @SuppressLint("DEPRECATION")
    private fun setupChart() {
        // With the "###" pattern, whole numbers print without decimals or grouping, so 3.0 becomes
        // "3". It is created here, before the axis formatters below that read it.
        decimalFormat = DecimalFormat("###")
        val data = f2s!!
        val f2sdata = data.dailyActivityBreakDownList
        // A null breakdown list leaves an empty chart and returns before populateChart is reached.
        if (f2sdata == null) {
            chart1.clear()
            timber.log.Timber.d("Null F2S Data")
            return
        }
        showLimit = false
        chart1.clear()
        // For hourly alerts such as 0, 2 and 5, the 5 is over 4, so showLimit becomes true.
        showLimit = f2sdata.any {
            it.totalAlerts!! > 4.0f
        }
        chart1.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false

            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)

            // The x range is 5 to 30 so that the bars at 6 to 29 have a free slot on each side.
            // HourLabelFormatter turns these positions into clock labels.
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 3f
                labelCount = 8
                valueFormatter = HourLabelFormatter()
                spaceMin = 1f
                axisMinimum = 5f
                axisMaximum = 30f
                spaceMax = 1f
            }
            axisLeft.apply {
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(false)
            }
            // Limit line at y = 4, dashed 10 units on and 10 off, with an empty label; it is
            // attached further down only when showLimit is set.
            val ll1 = LimitLine(4f, "")
            ll1.lineWidth = 1f
            val llColor = ContextCompat.getColor(requireContext(), R.color.red_02_selected)
            ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            ll1.lineColor = llColor
            ll1.enableDashedLine(10f, 10f, 0f)
            ll1.textSize = 10f
            axisLeft.apply {
                axisMinimum = 0f
            }

            setPinchZoom(false)
            // The right axis gets the same 0 to maximum scale but is hidden, so only the left axis
            // shows labels, about 4 of them at whole-number steps.
            axisRight.isEnabled = false
            axisRight.axisMinimum = 0f
            axisRight.axisMaximum = maximum
            axisRight.setLabelCount(4, false)
            axisRight.granularity = 1f
            axisRight.setDrawGridLines(false)
            axisRight.setDrawLimitLinesBehindData(true)
            axisLeft.isEnabled = true
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = maximum
            axisLeft.setLabelCount(4, false)
            axisLeft.granularity = 1f
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawLimitLinesBehindData(true)
            // Old limit lines are removed first so that repeated setupChart calls never stack more
            // than one line.
            axisLeft.removeAllLimitLines()
            if (showLimit) {
                axisLeft.addLimitLine(ll1)
            }
            // Axis labels print the absolute value followed by "alerts", so 8 gives "8alerts" on
            // the right axis and "8 alerts" on the left, and 0 is shown as just "0".
            axisRight.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f) return "0"

                    return "${decimalFormat!!.format(abs(value))}alerts"
                }
            }
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 0f) return "0"

                    return "${decimalFormat!!.format(abs(value))} alerts"
                }
            }
            legend.isEnabled = false
        }
        // Touch is off, so the chart can't be zoomed or dragged.
        chart1.setTouchEnabled(false)
        populateChart()
    }

    private fun populateChart() {
        if (f2s == null) return

        try {
            // one bar per hour of the day, placed from x = 6 onwards
            val entryList: MutableList<BarEntry> = ArrayList()
            // Needs at least 24 hourly entries: index i goes to x = i + 6, so index 0 is x 6 and
            // index 23 is x 29. A shorter list or a null count throws, the catch below logs it,
            // and the chart, cleared by setupChart, stays empty.
            entryList.add(BarEntry(6f, f2s!!.dailyActivityBreakDownList!![0].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(7f, f2s!!.dailyActivityBreakDownList!![1].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(8f, f2s!!.dailyActivityBreakDownList!![2].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(9f, f2s!!.dailyActivityBreakDownList!![3].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 10f, f2s!!.dailyActivityBreakDownList!![4].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 11f, f2s!!.dailyActivityBreakDownList!![5].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 12f, f2s!!.dailyActivityBreakDownList!![6].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 13f, f2s!!.dailyActivityBreakDownList!![7].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 14f, f2s!!.dailyActivityBreakDownList!![8].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(15f, f2s!!.dailyActivityBreakDownList!![9].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(16f, f2s!!.dailyActivityBreakDownList!![10].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 17f, f2s!!.dailyActivityBreakDownList!![11].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 18f, f2s!!.dailyActivityBreakDownList!![12].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 19f, f2s!!.dailyActivityBreakDownList!![13].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 20f, f2s!!.dailyActivityBreakDownList!![14].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 21f, f2s!!.dailyActivityBreakDownList!![15].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 22f, f2s!!.dailyActivityBreakDownList!![16].totalAlerts!!.toFloat()))
            entryList.add(BarEntry( 23f, f2s!!.dailyActivityBreakDownList!![17].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(24f, f2s!!.dailyActivityBreakDownList!![18].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(25f, f2s!!.dailyActivityBreakDownList!![19].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(26f, f2s!!.dailyActivityBreakDownList!![20].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(27f, f2s!!.dailyActivityBreakDownList!![21].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(28f, f2s!!.dailyActivityBreakDownList!![22].totalAlerts!!.toFloat()))
            entryList.add(BarEntry(29f, f2s!!.dailyActivityBreakDownList!![23].totalAlerts!!.toFloat()))
            // If the chart already holds a data set, its values are swapped in place and the chart
            // is told the data changed; otherwise a new BarData is built.
            if (chart1!!.data != null &&
                chart1!!.data.dataSetCount > 0
            ) {
                val set1 = chart1!!.data.getDataSetByIndex(0) as BarDataSet
                set1.values = entryList
                set1.color = ContextCompat.getColor(requireContext(), R.color.purple_500)
                chart1!!.data.notifyDataChanged()
                chart1!!.notifyDataSetChanged()
            } else {
                val dataSet = BarDataSet(entryList, "Hours Used")
                dataSet.colors = colorArray.toList()
                dataSet.setDrawIcons(false)


                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(dataSet)
                dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.purple_500))

                val data = BarData(dataSets)
                data.setValueTextSize(8f)
                data.barWidth = 0.8f
                data.setDrawValues(false)
                chart1!!.data = data
                chart1!!.invalidate()
            }
        } catch (e: Exception) {
            // Any failure while reading the hourly list or building the data is logged here, and
            // the fragment stays on screen.
            timber.log.Timber.e(e, "Spectacle chart data could not be drawn")
        }
    }

    override fun showDashboard() {
        TODO("Not yet implemented")
    }

    override fun showTab(index: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Binds the view model to the layout, registers this fragment as its navigator and starts the
     * two observers that trigger refetches.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the binding variable id of the view model
        binding.setVariable(7, activityReportViewModel)
        activityReportViewModel.setNavigator(this)
        observeLoading()
        observeRefresh()
    }

    private fun observeLoading() {
        // Any change to nextEnabled, including its current value delivered when observation
        // starts, leads to a fetch.
        reportViewModel.nextEnabled.observe(viewLifecycleOwner,
            { onLoadingChanged(it) })
    }

    private fun observeRefresh() {
        // previousEnabled works the same way, so a fetch can run once per observer besides the one
        // from onResume.
        reportViewModel.previousEnabled.observe(viewLifecycleOwner,
            { onRefreshChanged(it) })
    }

    private fun onLoadingChanged(it: Boolean?) {
        fetchData()
    }


    private fun onRefreshChanged(it: Boolean?) {
        fetchData()
    }

    /**
     * Requests the day's data for reportViewModel.weekDate. When offline it only shows a toast and
     * returns, leaving the chart untouched.
     */
    fun fetchData() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
            return
        }
        // The request carries the access token, weekLabel, parentId, the fixed "4", the device
        // time zone offset and the formatted weekDate.
        activityReportViewModel.deleteDailyScreenTime(
            PostScreenTimeDay(
                activityReportViewModel.preferences.accessToken,
                reportViewModel.weekLabel,
                activityReportViewModel.preferences.parentId.toString(),
                "4",
                Utils.getTimeZoneOffset().toString(),
                date = Utils.formatDate(reportViewModel.weekDate)
            )
        )
        // The observer is bound to the fragment's own lifecycle, and results arrive in
        // handleResponse.
        activityReportViewModel.dailyScreenTime.observe(this, f2sdetailObserver)
    }

    /**
     * The start time is recorded before fetching so that onPause can measure the visit.
     */
    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        fetchData()
        activityReportViewModel.activeState.set(true)
        super.onResume()
    }

    override fun showHelp() {
        TODO("Not yet implemented")
    }

    /**
     * Reports the time between the last resume and this pause under the "Daily Spectacle Report"
     * page name.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Daily Spectacle Report",
            activityReportViewModel.preferences.parentId.toString(), "", Utils.getTimeSpent(pauseTime, resumeTime), ""
        )

    }


    /**
     * Maps x positions to 12-hour labels. Values above 24 wrap around, so 25 is read as hour 1 and
     * gives "1am". At 24 the lenient "HH" parse rolls hour 24 over to midnight, giving "12am".
     */
    class HourLabelFormatter : ValueFormatter() {

        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {
            val x = if (value > 24) {
                value - 24
            } else {
                value
            }
            // 30 is the x-axis maximum and gets a blank label, so no stray hour appears at the
            // right edge.
            return if(value == 30.0f){
                ""
            } else {
                // Both formats are built on each call in the default locale, so the AM/PM text
                // that follows depends on the device language.
                val outFormat = SimpleDateFormat("hh a") // the format of your date

                val inFormat = SimpleDateFormat("HH")
                val date = inFormat.parse(x.toString())
                val goal = outFormat.format(date)
                // For value 9, "HH" reads "9.0" as hour 9, "hh a" gives "09 AM", lowercasing gives
                // "09 am", and dropping the leading zero and spaces gives "9am".
                goal.lowercase(Locale.ROOT).removePrefix("0").replace(" ","").trim()
            }

        }


    }
}
