/*
 * Shows a child's yearly myopia chart and a paged list of eye-check records, and lets the parent
 * add, edit or delete a record through a dialog. setDataBinding reads the child from intent extras
 * and the local repositories, and onResume requests the progress report and the first page of
 * records. The observers then fill chartEyeRecords and eyeRecords, draw the chart and set the
 * status banner. Values for each eye come from SelectMyopiaDegreeActivity, and onActivityResult
 * turns the returned position into an index into eyeDegrees, using the pending type kept in the
 * companion object. After a successful save or delete, the form state is reset and both requests
 * run again.
 */
package co.welvanix.ui.eyeCheckSummary

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ApiResponse.Status.ERROR
import co.welvanix.backend.ApiResponse.Status.LOADING
import co.welvanix.backend.ApiResponse.Status.SUCCESS
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetProgress
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.responseModels.ChildBehaviourScreenTimeChartDatum
import co.welvanix.backend.responseModels.EyeDegree
import co.welvanix.backend.responseModels.EyeRecordChartData
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseMyopiaEyeRecordsData
import co.welvanix.backend.responseModels.ResponseProgressPage
import co.welvanix.base.BaseActivity
import co.welvanix.binding.UpdateEyeRecordBinding
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel
import co.welvanix.utils.Utils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.max
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the EyeCheckSummaryView callbacks. setDataBinding passes this activity to
 * updateRecordViewModel.setNavigator.
 */
class UpdateEyeRecordActivity : BaseActivity(), EyeCheckSummaryView {

    private val updateRecordViewModel: UpdateEyeRecordViewModel by viewModel()
    private val childProfileViewModel: ChildProfileViewModel by viewModel()
    private val eyeDegreeRepository: EyeDegreeDao by inject()
    private val childProfileRepository: ChildProfileDao by inject()

    /**
     * Intent extras read in setDataBinding. childId is converted with toInt() for each request and
     * each lookup by child ID, so it must hold an integer string.
     */
    private var childId: String? = null
    private var childName: String? = null
    private var childImageUrl: String? = null
    private var childFirstName: String? = null
    /**
     * Local profile of this child, loaded once in setDataBinding. setRange reads its doB to set
     * the picker's earliest date.
     */
    private var childProfile: ChildProfile? = null

    /**
     * Index of this child in the list that childProfileRepository.findByParentId returns for the
     * parent. Both the progress observer and updateEyeCheckStatus index that list with it. When
     * extras exist but lack the key, Bundle.getInt yields 0.
     */
    private var childPosition: Int? = null
    /**
     * Chart bounds in years, set by renderChart. maxYear is next year, and minYear is at least
     * five years earlier.
     */
    private var maxYear: Int = 0
    private var minYear: Int = 0
    /**
     * Number of x-axis labels, equal to maxYear - minYear.
     */
    private var axisLabelCount: Int = 0
    /**
     * totalPages, currentPage and lastPageReached drive paging, and the companion accessors read
     * and write them.
     */
    var totalPages: Int = 0
    /**
     * Page size reported by the server with each page of records; it is the divisor for
     * totalPages.
     */
    private var pageSize: Int = 0
    var currentPage = 1
    var lastPageReached = false
    /**
     * Every eye degree option from the local store, loaded in setDataBinding. The four *Index
     * fields below point into this list.
     */
    private var eyeDegrees: List<EyeDegree> = ArrayList()
    /**
     * -1 means nothing has been picked. The degree indices feed the dialog fields and the IDs sent
     * on save. The diopter indices write the picked value into the record at pendingPosition.
     */
    private var leftDegreeIndex = -1
    private var rightDegreeIndex = -1
    private var leftDiopterIndex = -1
    private var rightDiopterIndex = -1
    /**
     * eyeRecords holds every loaded page in order and is what the adapter shows, and
     * displayedEyeRecords mirrors it. chartEyeRecords holds one entry per year for the bar chart.
     */
    private var displayedEyeRecords = mutableListOf<EyeRecordChartData>()
    private var chartEyeRecords = mutableListOf<EyeRecordChartData>()
    private var eyeRecords = mutableListOf<EyeRecordChartData>()
    /**
     * Views of the most recently shown add/edit dialog. Each showEyeRecordDialog call replaces
     * them with the new dialog's views, and they stay null until the first dialog is shown.
     */
    private var alertDialog: AlertDialog? = null
    private var dateEditText: TextView? = null
    private var leftEyeEditText: TextView? = null
    private var rightEyeEditText: TextView? = null
    private var endTimeMillis: Long = 0
    private var startTimeMillis: Long = 0
    /**
     * Position in eyeRecords of the record chosen by selectEye. Edit, delete and hideEye all use
     * it.
     */
    private var selectedRecordIndex = 0
    /**
     * True while the dialog edits an existing record. leftEyeChanged and rightEyeChanged record
     * whether a new value was picked for that eye in this dialog; if not, the save reuses the
     * degree ID already on the record.
     */
    private var isEditing = false
    private var leftEyeChanged = false
    private var rightEyeChanged = false

    /**
     * Created in setDataBinding. The many adapter!! calls assume that setup has already run.
     */
    private var adapter: EyeRecordChartAdapter? = null

    /**
     * Maps a year to its chart entry. LinkedHashMap keeps insertion order, so the placeholder
     * years that renderChart adds in ascending order keep their places when real records replace
     * them.
     */
    private val chartDataByYear: MutableMap<Int, EyeRecordChartData> = LinkedHashMap<Int, EyeRecordChartData>();

    /**
     * Used in the status text shown when no eye check is recorded.
     */
    fun getChildFirstName(): String? {
        return childFirstName
    }

    /**
     * Screen-time series taken from the progress report.
     */
    private var screenTimeChartData: List<ChildBehaviourScreenTimeChartDatum> = ArrayList()

    /**
     * Handles the delete request. On errorCode 0 it clears the form and the picked indices, resets
     * the bottom sheet's pending request to -1, drops all loaded records, and reloads the progress
     * report and page 1 so the chart and list no longer include the deleted record. A non-zero
     * errorCode shows the server message, and a transport error shows a generic error.
     */
    private val deleteObserver = Observer<ApiResponse<BaseResponse>> { response ->
        when (response.status) {
            LOADING -> updateRecordViewModel.setLoading(true)
            SUCCESS -> {
                updateRecordViewModel.setEnabled(true)
                updateRecordViewModel.setLoading(false)
                // response.data is asserted non-null on SUCCESS, so a success without a body
                // throws here.
                if (response.data!!.errorCode == 0) {
                    updateRecordViewModel.isLoading.set(false)
                    updateRecordViewModel.isEmpty.set(false)

                    dateEditText?.text = ""
                    leftDegreeIndex = -1
                    rightDegreeIndex = -1
                    leftDiopterIndex = -1
                    rightDiopterIndex = -1
                    EyeCheckSummaryBottomSheet.setPendingRequest(-1)
                    rightEyeEditText?.text = ""
                    leftEyeEditText?.text = ""

                    // currentPage must be 1 before loadEyeRecords, so that the records observer
                    // replaces the list instead of appending to it.
                    currentPage = 1
                    eyeRecords.clear()

                    loadChildProgress()
                    loadEyeRecords(currentPage)

                    // Records an analytics event for the successful delete.
                    AnalyticsTracker.trackPageTime(
                        this,
                        "Eye Record delete Successful",
                        updateRecordViewModel.preferences.parentId.toString(),
                        "",
                        Utils.formatDuration(startTimeMillis, endTimeMillis),
                        ""
                    )

                } else {
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }
            ERROR -> {
                updateRecordViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Handles the progress report. It copies previousEyeCheckDate into the stored child profile,
     * replaces the chart data, sets the overdue banner and redraws the chart in the current unit.
     * The profile is saved before updateEyeCheckStatus runs, because that method reads the date
     * back from the repository rather than from this response.
     */
    @SuppressLint("SetTextI18n")
    private val getChildProgressObserver = Observer<ApiResponse<DataEnvelope<ResponseProgressPage>>> { response ->
        when (response.status) {
            LOADING -> updateRecordViewModel.setLoading(true)
            SUCCESS -> {
                updateRecordViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {

                    // childPosition must be a valid index into the parent's child list, or this
                    // throws.
                    val child = childProfileRepository.findByParentId(childProfileViewModel.preferences.parentId)[childPosition!!]
                    child.previousEyecheckDate = response.data.data!!.childProgressReport!!.previousEyeCheckDate.toString()
                    childProfileRepository.save(child)

                    // chartDataByYear is cleared as well, so years from an earlier render do not
                    // carry over into the new chart.
                    chartEyeRecords.clear()
                    chartDataByYear.clear()
                    chartEyeRecords =
                        response.data.data!!.childProgressReport!!.childMyopiaChartData!!.eyeRecords!!.toMutableList()

                    screenTimeChartData = response.data.data!!.childProgressReport!!
                        .childBehaviourScreenTimeChartData!!

                    for (entry in screenTimeChartData) {
                        entry.screenTimeDurationHours!!.toDouble()
                    }

                    // Banner caption: the child's first name, a space string and the due text.
                    val info = childProfileRepository.findByChildId(childId!!.toInt())
                    val name = info!!.childFirstName + getString(R.string.space) + getString(R.string.add_record_due)
                    findViewById<TextView>(R.id.text_child_name2).text = name

                    // The reminderStatus check below runs after this and sets the same view, so
                    // its result is the one shown.
                    findViewById<ConstraintLayout>(R.id.eye_check_banner).visibility =
                        if (childProfileRepository.findByChildId(childId!!.toInt())!!.previousEyecheckDate != ""
                            && childProfileRepository.findByChildId(childId!!.toInt())!!.isEyecheckOverDue != null && childProfileRepository.findByChildId(childId!!.toInt())!!.isEyecheckOverDue!!
                        ) View.VISIBLE else View.GONE

                    // Only "Overdue", in any letter case, shows the banner.
                    if (response.data.data!!.childProgressReport!!.reminderStatus.equals("Overdue", ignoreCase = true)) {
                        findViewById<ConstraintLayout>(R.id.eye_check_banner).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.eye_check_banner).visibility = View.GONE
                    }

                    // A filterPeriod of 1 selects degree values; any other value draws diopters.
                    renderChart(if (updateRecordViewModel.filterPeriod.get() == 1) "degree" else "")

                    updateEyeCheckStatus()
                } else {
                    updateRecordViewModel.setLoading(false)
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }
            ERROR -> {
                updateRecordViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Handles a page of eye records. It works out the page count, merges the page into eyeRecords,
     * hands the list to the adapter and marks whether the last page has been reached.
     */
    private val getChildMyopiaProgressObserver = Observer<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>> { response ->
        when (response.status) {
            LOADING -> updateRecordViewModel.setLoading(true)
            SUCCESS -> {
                updateRecordViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    findViewById<RecyclerView>(R.id.month_list).visibility = View.VISIBLE
                    // totalPages first holds totalCount and is then turned into a rounded-up
                    // division by pageSize. For example, 23 records with pageSize 10 give 23 / 10
                    // = 2 with remainder 3, so 3 pages, while 20 records give exactly 2. pageSize
                    // must not be 0, or the % and / throw ArithmeticException.
                    totalPages =
                        response.data.data!!.myopiaEyeRecordsData!!.totalCount
                    pageSize = response.data.data!!.myopiaEyeRecordsData!!.pageSize
                    val remainder = totalPages % pageSize
                    totalPages /= pageSize
                    if (remainder != 0) {
                        totalPages += 1
                    }
                    // Page 1 replaces the list contents; later pages are appended. displayedEyeRecords
                    // is reset to the same records, so edits by index line up in both lists.
                    if (currentPage == 1) eyeRecords.clear()
                    eyeRecords.addAll(response.data.data!!.myopiaEyeRecordsData!!.eyeRecords!!)
                    displayedEyeRecords.clear()
                    displayedEyeRecords.addAll(eyeRecords)
                    // The adapter receives the whole accumulated list, not just this page.
                    adapter!!.setRecords(eyeRecords)
                    // With 3 pages, loading page 3 sets this to true. currentPage can be advanced
                    // through the companion's setCurrentPage.
                    lastPageReached = currentPage >= totalPages
                } else {
                    updateRecordViewModel.setLoading(false)
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }
            ERROR -> {
                updateRecordViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)

            }
        }
    }

    /**
     * Handles the short-lived token response for both refreshChart and dismiss. On errorCode 0,
     * the returned login URL is opened with ACTION_VIEW in whatever app handles it. enabled is set
     * back to true on success and on error, which releases the lock taken in dismiss.
     */
    private val orsShortLiveTokenObserver = Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> { response ->
        when (response.status) {
            LOADING -> updateRecordViewModel.setLoading(true)
            SUCCESS -> {
                updateRecordViewModel.setEnabled(true)
                updateRecordViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    // orsTokenLoginURL must be present on success, or the !! throws.
                    val uri =
                        Uri.parse(response.data.data!!.orsTokenLoginURL!!)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    updateRecordViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(applicationContext),
                        response.data.message, this
                    )
                }
            }
            ERROR -> {
                updateRecordViewModel.setEnabled(true)
                updateRecordViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Handles both create and update, because submitEyeRecordUpdate observes
     * observeCreateEyeRecord in both cases. Success resets the same form state as a delete and
     * reloads the report and page 1. enabled returns to true once the request finishes, whatever
     * the outcome.
     */
    private val createMyopiaEyeRecordObserver = Observer<ApiResponse<BaseResponse>> { response ->
        when (response.status) {
            LOADING -> updateRecordViewModel.setLoading(true)
            SUCCESS -> {
                updateRecordViewModel.setEnabled(true)
                updateRecordViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {

                    updateRecordViewModel.isLoading.set(false)
                    updateRecordViewModel.isEmpty.set(false)

                    dateEditText?.text = ""
                    leftDegreeIndex = -1
                    rightDegreeIndex = -1
                    leftDiopterIndex = -1
                    rightDiopterIndex = -1
                    EyeCheckSummaryBottomSheet.setPendingRequest(-1)
                    rightEyeEditText?.text = ""
                    leftEyeEditText?.text = ""

                    currentPage = 1
                    eyeRecords.clear()

                    loadChildProgress()
                    loadEyeRecords(currentPage)

                    AnalyticsTracker.trackPageTime(
                        this,
                        "Eye Record Add Edit Successful",
                        updateRecordViewModel.preferences.parentId.toString(),
                        "",
                        Utils.formatDuration(startTimeMillis, endTimeMillis),
                        ""
                    )
                } else {
                    Utils.showToast(Toast(this), response.data.message, this)
                }
            }
            ERROR -> {
                updateRecordViewModel.setEnabled(true)
                updateRecordViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Opens the dialog in add mode. The 0 is not read, because showEyeRecordDialog uses its index
     * only when isEditing is true.
     */
    private fun onAddRecordClicked(view: View) {
        isEditing = false
        leftEyeChanged = false
        rightEyeChanged = false
        showEyeRecordDialog(0)
    }

    /**
     * Draws left and right eye values as grouped bars, one group per year from minYear to maxYear.
     * type "degree" uses the degree fields with 50-step ticks; anything else uses the absolute
     * diopter values with 0.5-step ticks. Years without a record get an empty EyeRecordChartData
     * placeholder, so every year in the range has a slot.
     */
    private fun renderChart(type: String) {
        val currentLocalDate = LocalDate()
        maxYear = currentLocalDate.year + 1

        // Sorting makes chartEyeRecords[0] the earliest year, which then sets minYear.
        chartEyeRecords.sortWith { o1, o2 ->
            o1.year.compareTo(o2.year)
        }

        // minYear is pulled back so the range spans at least five years. With no records, the
        // range is the five years before maxYear.
        if (chartEyeRecords.size != 0) {
            minYear = chartEyeRecords[0].year
            if (maxYear - minYear < 5) {
                minYear = maxYear - 5
            }
        } else {
            minYear = maxYear - 5
        }

        // When the span is not a multiple of 5, minYear is lowered to the nearest multiple of 5. A
        // year ending in 3 drops by 3, and one ending in 7 drops by 7.
        if ((maxYear - minYear) % 5 != 0) {
            minYear -= minYear % 5
        }

        // For example, a span of 12 gives 12 labels and, below, setScaleMinima(2, 0), because 12 /
        // 5 is integer division.
        axisLabelCount = maxYear - minYear

        val chart = findViewById<BarChart>(R.id.chart_summary)

        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)

        chart.legend.isEnabled = false
        val xAxis = chart.xAxis
        val tfRegular = Typeface.createFromAsset(assets, "fonts/poppins_regular.ttf")

        xAxis.typeface = tfRegular
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setLabelCount(axisLabelCount)

        chart.xAxis?.setAvoidFirstLastClipping(true)
        xAxis.valueFormatter = IntegerValueFormatter()

        val leftAxis = chart.axisLeft
        leftAxis.typeface = Typeface.createFromAsset(assets, "fonts/poppins_regular.ttf")
        leftAxis.setDrawGridLines(false)
        leftAxis.granularity = if (type.equals("degree", ignoreCase = true))
            50f
        else
            0.5f

        leftAxis.valueFormatter = DegreeValueFormatter(type)

        // Scales x by axisLabelCount / 5, so that about five of the years fill the visible width.
        chart.setScaleMinima((axisLabelCount / 5).toFloat(), 0F)
        chart.contentDescription = ""
        chart.setDrawValueAboveBar(false)
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false

        // RoundedBarChartRenderer replaces the chart's default bar renderer.
        chart.renderer = RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler)

        val values1: MutableList<BarEntry> = ArrayList()
        val values2: MutableList<BarEntry> = ArrayList()

        var maxLeftEye = 0f // to store left eye max value
        var maxRightEye = 0f // to store right eye max value

        // Adds placeholders for minYear up to maxYear - 1; until excludes maxYear itself.
        for (o2 in minYear until maxYear) {
            chartDataByYear[o2] = EyeRecordChartData(o2)
        }

        // Real records then overwrite the placeholder for their year. If two records share a year,
        // the later one in the sorted list wins.
        for (data in chartEyeRecords) {
            chartDataByYear[data.year] = data
        }

        // chartEyeRecords now has one entry per year in the map, in the map's insertion order.
        chartEyeRecords = ArrayList(chartDataByYear.values)

        for (i in chartEyeRecords.indices) {
            values1.add(
                BarEntry(
                    chartEyeRecords[i].year.toFloat(),
                    if (type.equals("degree", ignoreCase = true)) {
                        chartEyeRecords[i].leftEyeDegree.toFloat()
                    } else {
                        // Diopters are stored as strings and may be negative. abs turns them into
                        // positive bar heights, so -1.5 draws as 1.5.
                        kotlin.math.abs(chartEyeRecords[i].leftEyeDiopter!!.toFloat())
                    }
                )
            )

            values2.add(
                BarEntry(
                    chartEyeRecords[i].year.toFloat(),
                    if (type.equals("degree", ignoreCase = true)) {
                        chartEyeRecords[i].rightEyeDegree.toFloat()
                    } else {
                        kotlin.math.abs(chartEyeRecords[i].rightEyeDiopter!!.toFloat())
                    }
                )
            )

            // Tracks the tallest bar for each eye, which is used to size the y axis.
            if (maxLeftEye < (if (type.equals("degree", ignoreCase = true)) chartEyeRecords[i].leftEyeDegree.toFloat() else kotlin.math.abs(
                    chartEyeRecords[i].leftEyeDiopter!!.toFloat()
                ))
            ) maxLeftEye = (if (type.equals("degree", ignoreCase = true)) chartEyeRecords[i].leftEyeDegree.toFloat() else kotlin.math.abs(
                chartEyeRecords[i].leftEyeDiopter!!.toFloat()
            ))

            if (maxRightEye < (if (type.equals("degree", ignoreCase = true)) chartEyeRecords[i].rightEyeDegree.toFloat() else kotlin.math.abs(
                    chartEyeRecords[i].rightEyeDiopter!!.toFloat()
                ))
            ) maxRightEye = (if (type.equals("degree", ignoreCase = true)) chartEyeRecords[i].rightEyeDegree.toFloat() else kotlin.math.abs(
                chartEyeRecords[i].rightEyeDiopter!!.toFloat()
            ))
        }

        val finalMax = max(maxLeftEye, maxRightEye)

        leftAxis.axisMinimum = 0f
        // Adds headroom above the tallest bar. In degree mode, a maximum of 300 gives 325 and
        // anything under 125 gives 125. In diopter mode, 3.0 gives 3.25 and anything under 1.25
        // gives 1.25.
        chart.axisLeft.axisMaximum =
            if (type.equals(
                    "degree",
                    ignoreCase = true
                )
            ) (if (finalMax < 125f) 125f else finalMax + 25) else (if (finalMax < 1.25) 1.25f else finalMax + 0.25f)


        // When the chart already has data, the two sets are updated in place, so a redraw keeps
        // their colours and settings. Otherwise both sets are built, with left as index 0 and
        // right as index 1.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            val set2 = chart.data.getDataSetByIndex(1) as BarDataSet

            set1.values = values1
            set2.values = values2

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {

            val set1 = BarDataSet(values1, "left eye")
            set1.color = Color.rgb(85, 110, 230)

            val set2 = BarDataSet(values2, "right eye")
            set2.color = Color.rgb(230, 103, 103)

            val data = BarData(set1, set2)
            data.setDrawValues(false)
            data.isHighlightEnabled = false

            val tfLight = Typeface.createFromAsset(assets, "fonts/HelveticaNeueLight.ttf")

            data.setValueTypeface(tfLight)
            chart.data = data
        }

        // With barWidth 0.25, barSpace 0.05 and groupSpace 0.4, each group is (0.25 + 0.05) × 2 +
        // 0.4 = 1.0 wide, so a pair of bars fills exactly one year on the x axis. groupBars is
        // called after the width is set, because the width is part of that group size.
        chart.barData.barWidth = 0.25f
        chart.xAxis.axisMinimum = minYear.toFloat()
        chart.xAxis.axisMaximum = maxYear.toFloat()
        chart.groupBars(minYear.toFloat(), 0.4f, 0.05f)
        chart.setVisibleXRangeMinimum(5f)
        // Scrolls to the newest year, then turns off scaling so the user cannot change the zoom
        // set above.
        chart.moveViewToX(maxYear.toFloat())
        chart.setScaleEnabled(false)
        chart.invalidate()
        chart.animateY(2000)
    }

    /**
     * Sets the title to an overdue sentence with name in bold. The span starts at the first
     * occurrence of name, so if childFirstName already contains that text, the bold lands on the
     * first match inside the first name.
     */
    private fun showOverdueMessage(name: String) {
        val text = "$childFirstName is $name overdue for their bi-annual eye checkup."
        val boldText = name
        val boldFontFile = "fonts/poppins_bold.ttf"
        val startIndexToBold = text.indexOf(boldText)

        val spannableString = SpannableString(text)
        val boldTypeface = TypefaceUtils.load(assets, boldFontFile)
        val boldSpan = CalligraphyTypefaceSpan(boldTypeface)

        spannableString.setSpan(
            boldSpan,
            startIndexToBold,
            startIndexToBold + boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.title).text = spannableString
    }

    /**
     * Same bolding as showOverdueMessage, but for the next-check sentence, where name follows a
     * fixed prefix.
     */
    private fun showNextCheckMessage(name: String) {
        val text = "Next eye check: $name"
        val boldText = name
        val boldFontFile = "fonts/poppins_bold.ttf"
        val startIndexToBold = text.indexOf(boldText)

        val spannableString = SpannableString(text)
        val boldTypeface = TypefaceUtils.load(assets, boldFontFile)
        val boldSpan = CalligraphyTypefaceSpan(boldTypeface)

        spannableString.setSpan(
            boldSpan,
            startIndexToBold,
            startIndexToBold + boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.title).text = spannableString
    }

    /**
     * Called after the picker returns. It writes the picked degree or diopter into the dialog
     * fields and, for diopter picks, into the record at selectedEye, then recalculates isLoading.
     * In diopter mode a leading minus is added when missing, so "1.25" shows as "-1.25" and
     * "-1.25" stays as it is.
     */
    private fun applyEyeSelection(selectedEye: Int) {
        if (leftDegreeIndex != -1 && leftEyeEditText != null) {
            leftEyeEditText!!.text = (if (updateRecordViewModel.filterPeriod.get() == 1) eyeDegrees[leftDegreeIndex].value.toString() + ""
            else if (eyeDegrees[leftDegreeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftDegreeIndex].eyeDiopterValue else "-" + eyeDegrees[leftDegreeIndex].eyeDiopterValue)
        }

        if (rightDegreeIndex != -1 && rightEyeEditText != null) {
            rightEyeEditText!!.text = (if (updateRecordViewModel.filterPeriod.get() == 1) eyeDegrees[rightDegreeIndex].value.toString() + ""
            else if (eyeDegrees[rightDegreeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightDegreeIndex].eyeDiopterValue else "-" + eyeDegrees[rightDegreeIndex].eyeDiopterValue)
        }

        if (leftDiopterIndex != -1 && selectedEye != -1) {
            eyeRecords[selectedEye].leftEyeDegree = eyeDegrees[leftDiopterIndex].value!!.toLong()
            displayedEyeRecords[selectedEye].leftEyeDegree = eyeDegrees[leftDiopterIndex].value!!.toLong()
            eyeRecords[selectedEye].leftEyeDiopter = if (eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.toDouble().toString() else ("-" + eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.toDouble())
            displayedEyeRecords[selectedEye].leftEyeDiopter = if (eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.toDouble().toString() else ("-" + eyeDegrees[leftDiopterIndex].eyeDiopterValue!!.toDouble())
            adapter!!.updateRecord(selectedEye, eyeRecords[selectedEye])
            updateRecordViewModel.isEmpty.set(true)
        }

        if (rightDiopterIndex != -1 && selectedEye != -1) {
            eyeRecords[selectedEye].rightEyeDegree = eyeDegrees[rightDiopterIndex].value!!.toLong()
            displayedEyeRecords[selectedEye].rightEyeDegree = eyeDegrees[rightDiopterIndex].value!!.toLong()
            eyeRecords[selectedEye].rightEyeDiopter = if (eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.toDouble().toString() else ("-" + eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.toDouble())
            displayedEyeRecords[selectedEye].rightEyeDiopter = if (eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.toDouble().toString() else ("-" + eyeDegrees[rightDiopterIndex].eyeDiopterValue!!.toDouble())
            adapter!!.updateRecord(selectedEye, eyeRecords[selectedEye])
            updateRecordViewModel.isEmpty.set(true)
        }

        // loading2 is set only when the date and both eyes are filled. Before the dialog has been
        // shown these fields are null, which counts as not filled.
        if (dateEditText?.text?.isNotEmpty() == true && leftEyeEditText?.text?.isNotEmpty() == true && rightEyeEditText?.text?.isNotEmpty() == true) {
            updateRecordViewModel.isLoading.set(true)
        } else {
            updateRecordViewModel.isLoading.set(false)
        }
    }

    /**
     * Builds a fresh dialog on each call and points the three field references at its views, so
     * later writes by applyEyeSelection, hideEye and setRange go to the dialog that is now open.
     * In edit mode, the fields are prefilled from the adapter's record at selectedEye and the
     * delete button is shown.
     */
    private fun showEyeRecordDialog(selectedEye: Int) {
        val dialogBinding = DataBindingUtil.inflate<UpdateEyeRecordBinding>(
            LayoutInflater.from(this), R.layout.dialog_add_eye_record, null, false
        ).apply {
            setVariable(7, updateRecordViewModel)
            deleteButton.visibility = View.GONE
        }

        dateEditText = dialogBinding.dateEditText
        leftEyeEditText = dialogBinding.leftEyeEditText
        rightEyeEditText = dialogBinding.rightEyeEditText

        val builder = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(true)

        alertDialog = builder.create()
        alertDialog?.show()

        if (isEditing) {
            dialogBinding.deleteButton.visibility = View.VISIBLE
            dialogBinding.titleText.text = getString(R.string.edit_record)
            dialogBinding.submitButton.text = getText(R.string.update)
            // isLoading starts true, because an existing record already has every field filled.
            updateRecordViewModel.isLoading.set(true)
            dialogBinding.rightEyeEditText.text = if (updateRecordViewModel.filterPeriod.get() == 1) adapter!!.getRecord(selectedEye).rightEyeDegree.toString() else adapter!!.getRecord(selectedEye).rightEyeDiopter.toString()
            dialogBinding.leftEyeEditText.text = if (updateRecordViewModel.filterPeriod.get() == 1) adapter!!.getRecord(selectedEye).leftEyeDegree.toString() else adapter!!.getRecord(selectedEye).leftEyeDiopter.toString()
            val formatter = DateTimeFormat.forPattern("dd MMM yyyy")
            // displayDate must be in "dd MMM yyyy" form, or parseLocalDate throws. The field shows
            // it as dd/MM/yyyy, the form that clearChart parses back.
            val displayDate = formatter.parseLocalDate(adapter!!.getRecord(selectedEye).displayDate)
            dialogBinding.dateEditText.text = displayDate.toString("dd/MM/yyyy")
        }

        // Cancel clears only the degree indices. The diopter indices and the field text stay until
        // the next dialog or save.
        dialogBinding.cancelButton.setOnClickListener {
            leftDegreeIndex = -1
            rightDegreeIndex = -1
            alertDialog?.dismiss()
        }
    }

    /**
     * Stores the request in the companion so that onActivityResult and onResume can read it after
     * the picker returns. position 1 or 3 opens the picker for the left eye, and any other value
     * for the right. In both cases the current filterPeriod is passed under "country_search", with
     * request code 1017, which is the code onActivityResult checks.
     */
    private fun openDegreePicker(position: Int, eye: Int) {
        // position is kept as the eye type (1 to 4), and eye as the record index for
        // applyEyeSelection.
        pendingEyeType = position
        pendingPosition = eye
        val intent = Intent(this, SelectMyopiaDegreeActivity::class.java)
        when (position) {
            1, 3 -> {
                intent.putExtra("country_search", updateRecordViewModel.filterPeriod.get() as Serializable?)
                intent.putExtra("type", "left")
                startActivityForResult(intent, 1017)
            }
            else -> {
                intent.putExtra("country_search", updateRecordViewModel.filterPeriod.get() as Serializable?)
                intent.putExtra("type", "right")
                startActivityForResult(intent, 1017)
            }
        }
    }

    /**
     * Requests the progress report for page 1 and observes it. Without a network, only a toast is
     * shown and nothing is requested.
     */
    private fun loadChildProgress() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            updateRecordViewModel.fetchChildProgressReport(
                PostChildProgressReport(
                    parentID = updateRecordViewModel.preferences.parentId,
                    accessToken = updateRecordViewModel.preferences.accessToken,
                    childId = (childId!!.toInt()),
                    pageIndex = 1
                )
            )
            // Observes again on each call; LiveData ignores a second registration of the same
            // observer with the same owner.
            updateRecordViewModel.observeChildProgressReport().observe(this, getChildProgressObserver)
        }
    }

    /**
     * Requests one page of eye records. The observer appends the page unless currentPage is 1.
     */
    fun loadEyeRecords(pageNumber: Int) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            updateRecordViewModel.fetchMyopiaEyeRecords(
                PostGetProgress(
                    pageNumber.toString(),
                    updateRecordViewModel.preferences.accessToken,
                    updateRecordViewModel.preferences.parentId.toString(),
                    childId!!.toInt(),
                    ""
                )
            )
            updateRecordViewModel.observeMyopiaEyeRecords().observe(this, getChildMyopiaProgressObserver)
        }
    }

    /**
     * Sends the form; date must be in MM/dd/yyyy form, as clearChart passes it. In edit mode, each
     * eye uses the newly picked eyeDegreeId only if that eye changed in this dialog, and otherwise
     * the ID already on the record at selectedRecordIndex. In add mode, myopiaID is "0" and both
     * degree indices must be set, because -1 would index out of range.
     */
    private fun submitEyeRecordUpdate(date: String) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            alertDialog?.dismiss()
            if (isEditing) {
                val leftEye = if (leftEyeChanged) eyeDegrees[leftDegreeIndex].eyeDegreeId else adapter!!.getRecord(selectedRecordIndex).leftEyeDegreeID
                val rightEye = if (rightEyeChanged) eyeDegrees[rightDegreeIndex].eyeDegreeId else adapter!!.getRecord(selectedRecordIndex).rightEyeDegreeID
                updateRecordViewModel.saveEyeRecord(
                    PostUpdateMyopiaProgress(
                        adapter!!.getRecord(selectedRecordIndex).myopiaID.toString(),
                        updateRecordViewModel.preferences.accessToken,
                        updateRecordViewModel.preferences.parentId.toString(),
                        childId!!.toInt(),
                        leftEye,
                        rightEye,
                        date
                    )
                )
                // Both branches report to createMyopiaEyeRecordObserver.
                updateRecordViewModel.observeCreateEyeRecord().observe(this, createMyopiaEyeRecordObserver)
            } else {
                updateRecordViewModel.createMyopiaEyeRecord(
                    PostUpdateMyopiaProgress(
                        "0",
                        updateRecordViewModel.preferences.accessToken,
                        updateRecordViewModel.preferences.parentId.toString(),
                        childId!!.toInt(),
                        eyeDegrees[leftDegreeIndex].eyeDegreeId,
                        eyeDegrees[rightDegreeIndex].eyeDegreeId,
                        date
                    )
                )
                updateRecordViewModel.observeCreateEyeRecord().observe(this, createMyopiaEyeRecordObserver)
            }
        }
    }

    /**
     * Deletes the record at selectedRecordIndex, which selectEye set when the dialog was opened.
     * The dialog is closed before the request is sent.
     */
    private fun deleteEyeRecord() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            alertDialog?.dismiss()
            updateRecordViewModel.deleteMyopiaEyeRecord(
                PostUpdateMyopiaProgress(
                    "" + eyeRecords[selectedRecordIndex].myopiaID,
                    updateRecordViewModel.preferences.accessToken,
                    updateRecordViewModel.preferences.parentId.toString(),
                    childId!!.toInt(),
                )
            )
            updateRecordViewModel.observeDeleteEyeRecord().observe(this, deleteObserver)
        }
    }

    /**
     * Plays one of three animations and sets the title from the stored previous check date. An
     * empty date means no record; otherwise Utils.isAboveSix chooses between the overdue message
     * and the next-check message. Any running animation is stopped and its listeners removed
     * first, so listeners of the old animation do not fire for the new one.
     */
    @SuppressLint("SimpleDateFormat")
    private fun updateEyeCheckStatus() {
        val lottie = findViewById<LottieAnimationView>(R.id.lottie_view)
        if (lottie.isAnimating) {
            lottie.pauseAnimation()
            lottie.cancelAnimation()
            lottie.removeAllAnimatorListeners()
        }

        // Reads the date that the progress observer saved. The !! throws if the stored profile has
        // no date at all.
        val previousEyeCheckDate =
            childProfileRepository.findByParentId(childProfileViewModel.preferences.parentId)[childPosition!!].previousEyecheckDate!!.trim()

        if (previousEyeCheckDate != "") {
            if (Utils.isAboveSix(previousEyeCheckDate)) {
                lottie.setAnimation(R.raw.above_six)
                lottie.playAnimation()
                showOverdueMessage(Utils.getOverdueTime(previousEyeCheckDate))
            } else {
                lottie.setAnimation(R.raw.below_six)
                lottie.playAnimation()
                showNextCheckMessage(Utils.getNextCheckDate(previousEyeCheckDate))
            }
        } else {
            lottie.setAnimation(R.raw.no_record)
            lottie.playAnimation()
            findViewById<TextView>(R.id.title).text =
                "Keep track of your ${getChildFirstName()}'s eye degree, and we will remind you when he is due for an eye check!"
        }
    }

    /**
     * Redraws the chart in degrees when switch_value is 1 and in diopters otherwise, matching how
     * filterPeriod is read elsewhere.
     */
    override fun showEye(switch_value: Int) {
        renderChart(if (switch_value == 1) "degree" else "")
    }

    /**
     * Rewrites the dialog fields in the newly selected unit. A field whose eye was changed shows
     * the picked eyeDegrees entry, an unchanged non-empty field shows the record at
     * selectedRecordIndex, and an empty field stays empty. The unit comes from filterPeriod, not
     * switch_value, and the fields must exist, so a dialog must have been shown first.
     */
    override fun hideEye(switch_value: Int) {
        if (leftEyeChanged && leftEyeEditText!!.text.isNotEmpty() && leftEyeEditText != null) {
         leftEyeEditText!!.text = (if (updateRecordViewModel.filterPeriod.get() == 1) eyeDegrees[leftDegreeIndex].value.toString() + ""
         else if (eyeDegrees[leftDegreeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftDegreeIndex].eyeDiopterValue else "-" + eyeDegrees[leftDegreeIndex].eyeDiopterValue)
        } else if (leftEyeEditText!!.text.isNotEmpty() && leftEyeEditText != null) {
            leftEyeEditText!!.text = if (updateRecordViewModel.filterPeriod.get() == 1) adapter!!.getRecord(selectedRecordIndex).leftEyeDegree.toString() else adapter!!.getRecord(selectedRecordIndex).leftEyeDiopter.toString()
        }

        if (rightEyeChanged && rightEyeEditText!!.text.isNotEmpty() && rightEyeEditText != null) {
            rightEyeEditText!!.text = if (updateRecordViewModel.filterPeriod.get() == 1) eyeDegrees[rightDegreeIndex].value.toString() + "" else (if (eyeDegrees[rightDegreeIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightDegreeIndex].eyeDiopterValue else "-" + eyeDegrees[rightDegreeIndex].eyeDiopterValue)

        } else if (rightEyeEditText!!.text.isNotEmpty() && rightEyeEditText != null) {
            rightEyeEditText!!.text = if (updateRecordViewModel.filterPeriod.get() == 1) adapter!!.getRecord(selectedRecordIndex).rightEyeDegree.toString() else adapter!!.getRecord(selectedRecordIndex).rightEyeDiopter.toString()
        }
    }

    /**
     * This callback performs the delete.
     */
    override fun showChart() {
        deleteEyeRecord()
    }

    /**
     * Opens the dialog in edit mode for record i, clearing the change flags so that only picks
     * made in this dialog count.
     */
    override fun selectEye(i: Int) {
        isEditing = true
        leftEyeChanged = false
        rightEyeChanged = false
        selectedRecordIndex = i
        showEyeRecordDialog(selectedRecordIndex)
    }

    /**
     * Asks the child profile view model to reset child mode. The response goes to
     * orsShortLiveTokenObserver, which opens the returned URL.
     */
    override fun refreshChart() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            updateRecordViewModel.setLoading(true)
            childProfileViewModel.resetChildMode(
                PostResetChildModePush(
                    childId = childId!!.toInt(),
                    accessToken = childProfileViewModel.preferences.accessToken,
                    parentId = childProfileViewModel.preferences.parentId.toString()
                )
            )
            childProfileViewModel.resetChildModeLiveData.observe(this, orsShortLiveTokenObserver)
        }
    }

    override fun onBack() = finish()

    override fun updateRange(position: Int, eye: Int) = openDegreePicker(position, eye)

    /**
     * Returns a new list copied from the adapter's records.
     */
    override fun getChartData(): MutableList<EyeRecordChartData> = adapter!!.getAllRecords().toMutableList()

    /**
     * Validates and submits the dialog. enabled works as a lock against a second tap: it is
     * cleared at once and restored when validation fails or when the request observer finishes. A
     * date entered as 05/03/yyyy (day 5, month 3) is sent as 03/05/yyyy.
     */
    override fun clearChart() {

        if (updateRecordViewModel.enabled.get()) {

            updateRecordViewModel.setEnabled(false)

            // The text!! calls require a dialog to have been shown.
            if (dateEditText?.text!!.isEmpty() || leftEyeEditText?.text!!.isEmpty() || rightEyeEditText?.text!!.isEmpty()) {
                Utils.showToast(Toast(this), getString(R.string.action_required), this)
                updateRecordViewModel.setEnabled(true)
            } else {

                val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                val startDate = formatter.parseLocalDate(dateEditText!!.text.toString())

                // Only date is set on this probe. The duplicate check in add mode depends on how
                // EyeRecordChartData defines equality when it is compared against the loaded
                // records.
                val eyeRecordChartData = EyeRecordChartData(startDate.dayOfYear)
                eyeRecordChartData.date = startDate.toString("yyyy-MM-dd") + "T00:00:00"

                if (!isEditing) {
                    if (eyeRecords.contains(eyeRecordChartData)) {
                        Utils.showToast(Toast(this), getString(R.string.text_eye_records_overlap), this)
                        updateRecordViewModel.setEnabled(true)
                    } else submitEyeRecordUpdate(startDate.toString("MM/dd/yyyy"))
                } else submitEyeRecordUpdate(startDate.toString("MM/dd/yyyy"))

            }
        }

    }

    /**
     * Shows a date picker. position 1 fills the dialog's date field, starting at today. Any other
     * position changes the date of eyeRecords[endIndex] in the adapter, starting at that record's
     * current date. DatePickerDialog months run from 0 to 11, hence month + 1 in the listener and
     * monthOfYear - 1 when opening.
     */
    override fun setRange(position: Int, endIndex: Int) {
        val mCalendar = LocalDate()
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val mStartDate = if (position == 1) LocalDate() else DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseLocalDate(eyeRecords[endIndex].date)
        val mDatePicker = DatePickerDialog(this, R.style.DatePickerTheme, { _, year, month, day ->
            val pickedText = day.toString() + getString(R.string.text_slash) + (month + 1) + getString(R.string.text_slash) + year
            if (position == 1) {
                val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                val pickedDate = LocalDate.parse(pickedText, formatter).toString("dd/MM/yyyy")
                dateEditText?.text = pickedDate
                // In add mode, the submit state becomes ready once the date and both eye degrees
                // are chosen. In edit mode, it is left unchanged.
                if (!isEditing) {
                    if (dateEditText?.text!!.isNotEmpty() && leftDegreeIndex != -1 && rightDegreeIndex != -1) {
                        updateRecordViewModel.isLoading.set(true)
                    } else {
                        updateRecordViewModel.isLoading.set(false)
                    }
                }
            } else {
                val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                val date = LocalDate.parse(pickedText, formatter)
                val displayDate = date.toString("dd MMMM yyyy")
                // Resets displayedEyeRecords to eyeRecords, then copies the record with the new
                // date, the display forms "dd MMMM yyyy" and "dd/MM/yyyy", and every other field
                // carried over, and hands the copy to the adapter at endIndex.
                displayedEyeRecords.clear()
                displayedEyeRecords.addAll(eyeRecords)
                val record = eyeRecords[endIndex]
                val updatedRecord = EyeRecordChartData(record.year)
                updatedRecord.date = date.toString() + "T00:00:00"
                updatedRecord.displayDate = displayDate
                updatedRecord.displayShortDate = date.toString("dd/MM/yyyy")
                updatedRecord.myopiaID = record.myopiaID
                updatedRecord.childID = record.childID
                updatedRecord.leftEyeDegreeID = record.leftEyeDegreeID
                updatedRecord.rightEyeDegreeID = record.rightEyeDegreeID
                updatedRecord.leftEyeDegree = record.leftEyeDegree
                updatedRecord.leftEyeDiopter = record.leftEyeDiopter
                updatedRecord.rightEyeDegree = record.rightEyeDegree
                updatedRecord.rightEyeDiopter = record.rightEyeDiopter
                updatedRecord.displayRightEyeDiopter = record.displayRightEyeDiopter
                updatedRecord.displayLeftEyeDiopter = record.displayLeftEyeDiopter
                updatedRecord.displayRightEyeDegree = record.displayRightEyeDegree
                updatedRecord.displayLeftEyeDegree = record.displayLeftEyeDegree
                updatedRecord.year = record.year
                adapter!!.updateRecord(endIndex, updatedRecord)
                updateRecordViewModel.isEmpty.set(true)
            }
        }, mStartDate.year, mStartDate.monthOfYear - 1, mStartDate.dayOfMonth)
        val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // The picker allows dates from the child's date of birth up to today. doB is
        // parsed as "yyyy-MM-dd'T'HH:mm:ss" and cut to a date. childProfile must be loaded, or
        // this throws.
        mDatePicker.datePicker.maxDate = mCalendar.toDate().time
        val fmt1 = DateTimeFormat.forPattern("yyyy-MM-dd")
        mDatePicker.datePicker.minDate = inputFormatter.parseLocalDate(fmt1.print(fmt.parseDateTime(childProfile!!.doB))).toDate().time
        mDatePicker.show()
    }

    /**
     * Requests a short-lived login token and opens its URL through orsShortLiveTokenObserver.
     * enabled blocks repeated taps until the observer sets it back.
     */
    override fun dismiss() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            if (updateRecordViewModel.enabled.get()) {
                updateRecordViewModel.setEnabled(false)
                updateRecordViewModel.resetChildMode(
                    PostResetChildModePush(
                        childId = childId!!.toInt(),
                        accessToken = updateRecordViewModel.preferences.accessToken,
                        parentId = updateRecordViewModel.preferences.parentId.toString()
                    )
                )
                updateRecordViewModel.observeOrsShortLiveToken().observe(this, orsShortLiveTokenObserver)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_update_eye_record

    /**
     * Sets up the screen: binds the view model, reads the intent extras, loads the child's photo,
     * the eye degree options and the profile, and wires the record list with a
     * PaginationScrollListener.
     */
    override fun setDataBinding(dataBinding: ViewDataBinding?) {

        dataBinding!!.setVariable(7, updateRecordViewModel)
        updateRecordViewModel.setNavigator(this)
        setAppContext(this)

        val activity: Activity = this
        // childId must be present and numeric, because it is converted with toInt() just below and
        // in each request.
        childId = activity.intent.extras?.getString("child_id")
        childName = activity.intent.extras?.getString("child_name")
        childImageUrl = activity.intent.extras?.getString("child_profile_image_url")
        childPosition = activity.intent.extras?.getInt("child_position")

        childFirstName = intent.extras?.getString("child_first_name")

        findViewById<TextView>(R.id.child_name).text = childName

        // The photo loads only when a URL was passed, and it is cropped to a circle.
        childImageUrl?.let {
            Glide.with(this).asBitmap().load(it)
                .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .placeholder(2131231353)
                .into(findViewById<ImageView>(R.id.child_image))
        }

        // Loaded here, before any picker result arrives, because the indices set in
        // onActivityResult point into this list.
        eyeDegrees = eyeDegreeRepository.findAll()

        childProfile = childProfileRepository.findByChildId(childId!!.toInt())

        val recyclerView = findViewById<RecyclerView>(R.id.month_list)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        adapter = EyeRecordChartAdapter(this, updateEyeRecordViewModel = updateRecordViewModel)

        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, this))

        // The screen's submit button opens the dialog in add mode.
        findViewById<TextView>(R.id.submit_button).setOnClickListener { onAddRecordClicked(it) }
    }

    // The context is not stored.
    fun setAppContext(appContext: Context) {
    }

    /**
     * Maps the picker's result to an index into eyeDegrees. The picked position is offset by 1, so
     * a pick of 4 becomes index 5. pendingEyeType 1 and 2 set the left and right degree and mark
     * that eye as changed, while 3 and 4 set the diopter indices. A result of -1 or a missing
     * extra changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without data throws here.
            val selectedCountry = data!!.getIntExtra("selected_country", -1)
            if (selectedCountry != -1) {
                when (pendingEyeType) {
                    1 -> {
                        leftEyeChanged = true
                        leftDegreeIndex = selectedCountry + 1
                    }
                    2 -> {
                        rightEyeChanged = true
                        rightDegreeIndex = selectedCountry + 1
                    }
                    3 -> leftDiopterIndex = selectedCountry + 1
                    4 -> rightDiopterIndex = selectedCountry + 1
                }
                applyEyeSelection(pendingPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // pendingPosition stays -1 until a picker is opened. Once it is set, the next resume skips
        // the refetch and clears it, so returning from the picker keeps the selections applied in
        // onActivityResult instead of reloading the lists over them.
        if (pendingPosition == -1) {
            loadChildProgress()
            currentPage = 1
            loadEyeRecords(currentPage)
        } else {
            pendingPosition = -1
        }
    }

    /**
     * The picker state lives here rather than on the instance, so it is shared by all instances
     * and kept if the activity is recreated in the same process.
     */
    companion object {

        /**
         * pendingEyeType holds the picker kind (1 to 4). pendingPosition holds the record index,
         * and is -1 when no picker is pending.
         */
        private var pendingEyeType = 0
        private var pendingPosition = -1

        /**
         * Accessors for the paging fields of a given activity.
         */
        fun getCurrentPage(activity: UpdateEyeRecordActivity): Int = activity.currentPage

        fun getTotalPages(activity: UpdateEyeRecordActivity): Int = activity.totalPages

        fun getLastPageReached(activity: UpdateEyeRecordActivity): Boolean = activity.lastPageReached

        fun setCurrentPage(activity: UpdateEyeRecordActivity, page: Int) {
            activity.currentPage = page
        }
    }
}
