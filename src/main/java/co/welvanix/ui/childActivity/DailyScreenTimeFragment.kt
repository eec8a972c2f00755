/*
 * Shows one child's screen time for a single day: a styled total, a "last updated" clock line, and
 * a bar chart of minutes for each of 24 hours. A reload runs on every resume and on every emission
 * of the two LiveData signals in the activity-scoped ChildReportViewModel. Each reload posts a
 * PostScreenTimeDay through the fragment-scoped ChildActivityReportViewModel and observes its
 * dailyScreenTime result. renderDailyDetail handles each result; on success it stores
 * screenTimeDetails and then calls setupChart, which configures the axes and finally calls
 * populateBarChart to read that stored field. The two timestamp fields bracket each visible period
 * for page-time analytics.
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
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyScreenTimeFragment : BaseFragment(), ChildActivityReportNavigator {
    /**
     * Koin scopes this view model to the fragment, while the one below is shared with the host
     * activity; the shared one supplies the week label, date and reload signals.
     */
    private val childActivityViewModel: ChildActivityReportViewModel by viewModel()
    private val childReportViewModel: ChildReportViewModel by activityViewModels()
    /**
     * Set in onResume and onPause; onPause reports the time between the two to analytics.
     */
    private var pauseTimeMillis: Long = 0
    private var resumeTimeMillis: Long = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_screen_time
    }

    /**
     * A single lazily built observer instance is reused on every request, so repeated observe
     * calls with the same owner do not stack duplicate callbacks.
     */
    private val dailyDetailObserver: androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> {
            renderDailyDetail(it)
        }
    }

    /**
     * Binds the fragment view model into the layout and registers this fragment as its navigator
     * before subscribing to the reload triggers.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, childActivityViewModel)
        childActivityViewModel.setNavigator(this)

        observeReloadSignal()
        observeNetworkSignal()
    }

    /**
     * Null until setupChart creates it; both y-axis formatters dereference it with !!, so they
     * must not run before setupChart.
     */
    private var minuteFormat: DecimalFormat? = null
    /**
     * Any emission of nextEnabled triggers a reload and the emitted value is ignored. LiveData
     * also delivers its current value on subscribe, so a request can fire as soon as the view is
     * bound.
     */
    private fun observeReloadSignal() {
        childReportViewModel.nextEnabled.observe(viewLifecycleOwner)
        {
            requestDailyData()
        }
    }

    /**
     * Same reload behaviour, driven by previousEnabled instead.
     */
    private fun observeNetworkSignal() {
        childReportViewModel.previousEnabled.observe(viewLifecycleOwner)
        {
            requestDailyData()
        }
    }
    /**
     * Without a network the method only shows a toast and sends nothing. Otherwise it builds the
     * request from stored credentials, the shared week label and date, and the device timezone
     * offset.
     */
    fun requestDailyData() {
        if(!Utils.isNetworkAvailable(requireActivity())){
            Utils.showToast(Toast(requireActivity()),getString(R.string.dialog_network_unavailable),requireActivity())
        }else {
            childActivityViewModel.updateDailyScreenTime(
                PostScreenTimeDay(
                    childActivityViewModel.preferences.accessToken,
                    childReportViewModel.weekLabel,
                    childActivityViewModel.preferences.parentId.toString(),
                    "4",
                    Utils.getTimezoneOffset().toString(),
                    date = Utils.formatDate(childReportViewModel.weekDate)
                )
            )

            // The owner here is the fragment, not viewLifecycleOwner, so the observer stays
            // registered for the fragment's whole lifecycle.
            childActivityViewModel.dailyScreenTime.observe(this, dailyDetailObserver)
        }
    }
    @SuppressLint("DEPRECATION", "SetTextI18n")
    private fun renderDailyDetail(responseDailyScreenTime: ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>) {
        // LOADING turns the spinner on. SUCCESS and ERROR both turn it off, and SUCCESS also
        // renders the data.
        when (responseDailyScreenTime.status) {
            ApiResponse.Status.LOADING -> {
                childActivityViewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                // Only errorCode 0 is treated as usable data; any other code shows the generic
                // error toast. The envelope, its data and dailyScreenTimeDetails are all
                // dereferenced with !!.
                if (responseDailyScreenTime.data!!.errorCode == 0) {
                    val screenTimeDetails: DailyScreenTime = responseDailyScreenTime.data!!.data!!.dailyScreenTimeDetails!!
                    setTotalScreenTimeText(screenTimeDetails.totalScreenTime.toString())
                    // The time shown is the device clock at render, not a value from the response.
                    val calendar = Calendar.getInstance()
                    // Calendar.HOUR runs 0–11, so 0 is shown as "12". Minutes below 10 get a zero
                    // pad, and AM_PM 1 appends "pm". For example, 00:05 gives "12.05am" and 14:30
                    // gives "2.30pm".
                    setlastUpdated(run {
                        "${getString(R.string.text_screen_time_update)}${getString(R.string.space)}${
                            (if (calendar[Calendar.MINUTE] < 10) {
                                (if (calendar[Calendar.HOUR] != 0) calendar[Calendar.HOUR].toString() else "12") + "." + "0" + calendar[Calendar.MINUTE] + if (calendar[Calendar.AM_PM] != 0) "pm" else "am"
                            } else {
                                (if (calendar[Calendar.HOUR] != 0) calendar[Calendar.HOUR].toString() else "12") + "." + "" + calendar[Calendar.MINUTE] + if (calendar[Calendar.AM_PM] != 0) "pm" else "am"
                            })
                        }"
                    })
                    childActivityViewModel.setLoading(false)
                    // Must be stored before setupChart, because populateBarChart reads this field
                    // and returns early when it is null.
                    this.screenTimeDetails = responseDailyScreenTime.data!!.data!!.dailyScreenTimeDetails
                    setupChart()
                } else {
                    childActivityViewModel.setLoading(false)
                    Utils.showToast(Toast(requireActivity()),getString(R.string.dialog_error),requireActivity())
                }
            }
            ApiResponse.Status.ERROR -> {
                childActivityViewModel.setLoading(false)
                // Only the ERROR branch sets the shared loaded flag.
                childReportViewModel.loaded = true
                Utils.showToast(Toast(requireActivity()),getString(R.string.dialog_error),requireActivity())
            }
        }

    }
    private fun setlastUpdated(text: String) {
        requireView().findViewById<TextView>(ResourceIds.textLastUpdated).text = text
    }
    /**
     * Last successfully received day; stays null until the first SUCCESS with errorCode 0.
     */
    private var screenTimeDetails: DailyScreenTime? = null
    /**
     * Builds 24 bar entries from the stored details and either swaps them into the chart's
     * existing dataset or creates a new one.
     */
    private fun populateBarChart() {
        if (screenTimeDetails == null)
            return
        try {
            val values = ArrayList<BarEntry>()
            // The list must hold at least 24 entries, each with a non-null duration. Entry i is
            // plotted at x = i + 6. A shorter list or a null duration throws, and the catch below
            // shows an error message.
            val details =
                screenTimeDetails!!.dailyBreakDownList!!

            // One bar per hour of the day, placed at x = 6..29
            values.add(
                BarEntry(
                    6f,
                    details[0].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    7f,
                    details[1].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    8f,
                    details[2].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    9f,
                    details[3].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    10f,
                    details[4].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    11f,
                    details[5].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    12f,
                    details[6].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    13f,
                    details[7].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    14f,
                    details[8].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    15f,
                    details[9].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    16f,
                    details[10].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    17f,
                    details[11].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    18f,
                    details[12].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    19f,
                    details[13].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    20f,
                    details[14].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    21f,
                    details[15].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    22f,
                    details[16].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    23f,
                    details[17].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    24f,
                    details[18].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    25f,
                    details[19].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    26f,
                    details[20].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    27f,
                    details[21].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    28f,
                    details[22].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )

            values.add(
                BarEntry(
                    29f,
                    details[23].sessionScreenTimeDurationMinutes!!.toFloat()
                )
            )
            requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            // setupChart calls clear() first, which leaves the chart without data, so on that path
            // the else branch always runs; the update-in-place branch covers calls where the chart
            // still holds a dataset.
            if (requireView().findViewById<BarChart>(
                    ResourceIds.chartDailyScreenTime).data != null &&
                requireView().findViewById<BarChart>(
                    ResourceIds.chartDailyScreenTime).data!!.dataSetCount > 0
            ) {
                val set1 = requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).data!!.getDataSetByIndex(0) as BarDataSet
                set1.values = values
                // Colors the whole dataset with a single color.
                set1.setColor(ContextCompat.getColor(requireContext(),R.color.purple_500))
                requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).data!!.notifyDataChanged()
                // Both the data object and the chart must be notified so the chart recomputes its
                // ranges from the new values.
                requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).notifyDataSetChanged()
            } else {
                val set1: BarDataSet

                set1 = BarDataSet(values, "Hours Used")
                set1.colors = chartColors.asList()
                set1.setDrawIcons(false)

                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                set1.setColor(ContextCompat.getColor(requireContext(),R.color.purple_500))
                val data = BarData(dataSets)
                data.setValueTextSize(8f)
                // Bars sit one x unit apart, so a width of 0.8 leaves a 0.2 gap between
                // neighbouring hours.
                data.barWidth = 0.8f
                // Value labels above bars are off, so the text size set above has no visible
                // effect.
                data.setDrawValues(false)
                requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).data = data
                requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).invalidate()
            }
        } catch (ex: java.lang.Exception) {
            // Any failure, such as fewer than 24 entries or a null duration, lands here and only
            // shows the generic error toast; the chart keeps whatever it held after clear().
            Utils.showToast(Toast(requireActivity()),getString(R.string.dialog_error),requireActivity())
        }
    }

    private val chartColors = intArrayOf(
        Color.rgb(255,255,255),
        Color.rgb(0,0,255),
        Color.rgb(250,119,91),
            Color.rgb(211,211,211),
        Color.rgb(255,140,157)

    )

    /**
     * Resets and styles the chart, then fills it. The order matters: minuteFormat must exist
     * before the formatters are attached, and populateBarChart runs last so the new data is drawn
     * with the final axis settings.
     */
    @SuppressLint("DEPRECATION")
    private fun setupChart() {
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).clear()
        // "###" prints no decimals; for example, 20.0 prints as "20".
        minuteFormat = DecimalFormat("###")
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setDrawBarShadow(false)
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setDrawValueAboveBar(true)

        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).description.isEnabled = false

        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setMaxVisibleValueCount(60)

        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setPinchZoom(false)

        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setDrawGridBackground(false)
        val xAxis = requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 3 keeps labels at least three hours apart. With the range 5–30 and 8 labels,
        // the marks fall near 6, 9, 12 and so on.
        xAxis.granularity = 3f
        xAxis.labelCount = 8
        xAxis.valueFormatter =
            HourLabelFormatter()
        xAxis.spaceMin = 1f
        // The range 5–30 adds one unit of margin around the bars at x = 6..29. HourLabelFormatter
        // returns an empty label for 30.
        xAxis.axisMinimum = 5f
        xAxis.axisMaximum = 30f
        xAxis.spaceMax = 1f
        val rightAxis =
            requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).axisRight
        // The right axis draws no labels, line or grid, but its range is fixed to match the left
        // axis.
        rightAxis.setLabelCount(4, false)
        rightAxis.granularity = 10f
        rightAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return minuteFormat!!.format(abs(value)) + "min"
                }
            }
        rightAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightAxis.spaceTop = 15f
        rightAxis.setDrawGridLinesBehindData(true)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(false)
        rightAxis.axisMinimum = 0f
        // Both y axes are fixed at 0–60 minutes whatever the data contains, so the bar heights
        // share one scale.
        rightAxis.axisMaximum = 60f
        val leftAxis = requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).axisLeft
        leftAxis.setDrawGridLines(false)
        // With granularity 20 and the range 0–60, the left labels read 0min, 20min, 40min and
        // 60min.
        leftAxis.granularity = 20f
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .getAxisLeft()
            .setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return minuteFormat!!.format(abs(value)) + "min"
                }
            })
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 60f
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime).legend.setEnabled(false)
        // Touch is off, so the chart cannot be highlighted, dragged or zoomed.
        requireView().findViewById<BarChart>(ResourceIds.chartDailyScreenTime)
            .setTouchEnabled(false)
        populateBarChart()
    }

    // Turns the x position (hour, values above 24 wrap to the next day) into a label like "6am"
    class HourLabelFormatter : ValueFormatter() {
        /**
         * Uses the default locale's AM/PM text, then lowercases it. Other locales can therefore
         * produce markers other than "am"/"pm".
         */
        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {

            // The shift uses ">", so 25 becomes 1.0 and reads "1am", while 24 stays at 24 and is
            // parsed leniently as the next midnight, giving "12am".
            var time = if(value > 24.0f) value - 24.0f else value

            // This check tests the unshifted value, so only the axis maximum 30 gets an empty
            // label.
            if (value == 30.0f)
                return ""

            // Only the digits before "." in values like "6.0" are parsed. The 12-hour text then
            // has its leading zero and spaces removed, so 6 gives "06 AM", then "6am".
            return SimpleDateFormat("hh a").format(
                SimpleDateFormat("HH").parse(time.toString())!!
            ).lowercase(Locale.ROOT).removePrefix("0").replace(" ", "")
                .trim()
       }
    }
    /**
     * Applies fonts by fixed character positions. Indices 0–1 and 4–5 get the medium face, while
     * indices 2 and 6 get the light face at 70% size; index 3 keeps the default style. Text
     * shorter than 7 characters makes setSpan throw, and the exception is swallowed before
     * setText, so the old text stays on screen.
     */
    private fun setTotalScreenTimeText(text: String) {
        val spannable = SpannableString(text)
        try {
            spannable.setSpan(
                CalligraphyTypefaceSpan(
                    TypefaceUtils.load(
                        requireActivity().assets,
                        "fonts/HelveticaNeueMedium.ttf"
                    )
                ),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                CalligraphyTypefaceSpan(
                    TypefaceUtils.load(
                        requireActivity().assets,
                        "fonts/HelveticaNeueLight.ttf"
                    )
                ),
                2,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                CalligraphyTypefaceSpan(
                    TypefaceUtils.load(
                        requireActivity().assets,
                        "fonts/HelveticaNeueLight.ttf"
                    )
                ),
                6,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                CalligraphyTypefaceSpan(
                    TypefaceUtils.load(
                        requireActivity().assets,
                        "fonts/HelveticaNeueMedium.ttf"
                    )
                ),
                4,
                6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // These size spans cover the same two positions as the light-font spans above.
            spannable.setSpan(RelativeSizeSpan(0.7f), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(0.7f), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(ResourceIds.textTotalScreenTime)
                .setText(
                spannable
            )
        } catch (ex: Exception) {
        }
    }


    override fun showDashboard() {
    }


    override fun showTab(tab: Int) {
        TODO("Not yet implemented")
    }

    override fun showHelp() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stamps the pause time and sends the span since the last resume, labelled "Screen Time Day",
     * together with the parent id.
     */
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(requireContext(),"Screen Time Day",childActivityViewModel.preferences.parentId.toString(),"",
            Utils.formatDuration(pauseTimeMillis,resumeTimeMillis),"")
    }

    override fun onResume() {
        // The resume time is recorded before loading, so the next onPause measures from here.
        // Every return to this screen triggers a fresh request.
        resumeTimeMillis = System.currentTimeMillis()
        requestDailyData()
        // Marks the fragment view model as active before the superclass resume runs.
        childActivityViewModel.activeState.set(true)
        super.onResume()
    }


}
