/*
 * Bottom sheet for one child's eye checks, with a yearly left/right bar chart, a paged list of
 * check records, and forms to add, edit, re-date or delete a record. onResume starts three
 * requests: the refractive error type (degree or dioptre), the progress report that feeds the
 * chart and the due notice, and page 1 of the records. Each answer goes through a lazily built
 * observer to its handle method. Adds, edits and deletes go through the view model, and on success
 * they reset to page 1 and reload the report and the records. Degree-picker results return through
 * onActivityResult, keyed by the companion's selectedEyeSlot and selectedRecordIndex.
 */
package co.welvanix.ui.eyeCheckSummary

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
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
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.backend.responseModels.ResponseProgressPage
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback.ButtonClickListener
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback.SwipeButton
import co.welvanix.utils.Utils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kyleduo.switchbutton.SwitchButton

import kotlin.math.abs
import kotlin.math.max

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class EyeCheckSummaryBottomSheet(dialogDismissListener: ScheduleActionListener) :
    BaseBottomSheetFragment(),
    RecordListActions {
    /**
     * childId arrives as a string argument and is converted with toInt() for every request and
     * lookup, so it must hold a number.
     */
    private var childId: String? = null
    private var childName: String? = null
    /**
     * minYear, maxYear and visibleYearCount are recomputed by every setupChart call and define the
     * chart's x range.
     */
    private var minYear = 0
    private var maxYear = 0
    private var visibleYearCount = 0
    /**
     * Called through onActionDone every time the sheet is dismissed.
     */
    private var dismissListener: ScheduleActionListener

    init {
        dismissListener = dialogDismissListener
    }

    private var recordsAdapter: EyeRecordChartAdapter? = null
    /**
     * Copy of records used by the overlap test in selectRecord, which briefly takes one row out of
     * it. Diopter picks are written into it alongside records.
     */
    private val displayedRecords: MutableList<EyeRecordChartData> = ArrayList()
    /**
     * pageCount and pageSize come from the last records response. currentPage is the page index
     * last requested; the scroll listener raises it and reloads reset it to 1.
     */
    private var pageCount = 0
    private var pageSize = 0
    private var currentPage = 1
    /**
     * Indexes into eyeDegrees, or -1 when nothing is picked. The degree pair feeds the add form
     * and the diopter pair edits an existing row. onActivityResult stores each one as the picker
     * position + 1.
     */
    private var leftDegreeSelection = -1
    private var rightDegreeSelection = -1
    private var leftDiopterSelection = -1
    private var rightDiopterSelection = -1

    // Pagination control
    private var lastPageReached = false
    private var childProfile: ChildProfile? = null
    /**
     * Millisecond timestamps from onResume and onPause, used to report how long the sheet was
     * shown.
     */
    private var pauseTime: Long = 0
    private var resumeTime: Long = 0
    /**
     * chartRecords starts as the server's chart list and is replaced in setupChart by one entry
     * per year. records is the list handed to the adapter, with pages appended in order.
     */
    private var chartRecords: MutableList<EyeRecordChartData> = ArrayList()
    private var records: MutableList<EyeRecordChartData> = ArrayList()
    private var screenTimeData: List<ChildBehaviourScreenTimeChartDatum> = ArrayList()
    /**
     * Degree table loaded from the local DAO in bindViews; every selection index points into this
     * list.
     */
    private var eyeDegrees: List<EyeDegree> = ArrayList()


    private val progressViewModel: ProgressViewModel by viewModel()
    private val updateRecordViewModel: UpdateEyeRecordViewModel by viewModel()
    private val childRepository: ChildProfileDao by inject()
    private val dataRepository: EyeDegreeDao by inject()

    companion object {
        // These live in the companion, so they outlast this instance while the degree picker is in
        // front and are shared by every instance of the sheet. A selectedRecordIndex of -1 means
        // no row edit is pending.
        private var selectedRecordIndex = -1
        private var selectedEyeSlot = 0
        // The ids travel in the bundle as "childId" and "childName", which bindViews reads back.
        fun newInstance(
            dialogDismissListener: ScheduleActionListener,
            param1: String,
            param2: String,
        ): EyeCheckSummaryBottomSheet {
            val fragment = EyeCheckSummaryBottomSheet(dialogDismissListener)
            val args = Bundle()
            args.putString("childId", param1)
            args.putString("childName", param2)
            fragment.arguments = args
            return fragment
        }

        // Lets a caller mark a pending row before the sheet resumes. Any value other than -1 makes
        // onResume skip its reloads.
        fun setPendingRequest(pos: Int) {
            selectedRecordIndex = pos
        }
    }

    /**
     * Per-year buckets for the chart. LinkedHashMap keeps insertion order, and that order becomes
     * the bar order.
     */
    private val recordsByYear = LinkedHashMap<Int, EyeRecordChartData>()

    /**
     * Wires the sheet once its view exists: it reads the arguments, binds the view model, and
     * loads the local degree table and child profile. It also sets the toggle that reveals the add
     * form and attaches the list's adapter, swipe buttons and paging listener. The child profile
     * must exist locally, because its doB later bounds the date picker.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        val args: Bundle? = arguments
        if (args != null) {
            childId = args.getString("childId")
            childName = args.getString("childName")
        }
        // 7 is the generated BR id of the layout's view model variable
        binding.setVariable(7, progressViewModel)
        progressViewModel.navigator = this
        // Both observable fields start at 0; showProgress and hideProgress flip them between 0 and
        // 1.
        progressViewModel.selectedPage.set(0)
        progressViewModel.pageCount.set(0)
        eyeDegrees = dataRepository.findAll()
        val args2: Bundle? = arguments
        if (args2 != null) {
            childId = args2.getString("childId")
            childName = args2.getString("childName")
        }
        // The profile is kept for onRowRemoved, which reads its doB as the earliest date the
        // picker offers.
        childProfile = childRepository.findByChildId(childId!!.toInt())
        // Tapping the collapsed header shows graphLayout and hides the header; a successful add in
        // handleAddEditResponse reverses this.
        requireView().findViewById<ConstraintLayout>(R.id.graphLayoutVisible)
            .setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.graphLayout)
                    .visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.graphLayoutVisible)
                    .visibility = View.GONE
            }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)

        // The swipe helper only needs the RecyclerView, so it can be attached before the layout
        // manager and adapter are set.
        initSwipeToDelete()
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setLayoutManager(layoutManager)
        // The adapter gets progressViewModel as its view model, so row actions reach the same view
        // model that sends this sheet's requests.
        recordsAdapter =
            EyeRecordChartAdapter(
                requireActivity(),
                updateEyeRecordViewModel = progressViewModel,
                layoutResId = R.layout.item_eye_record_list
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setAdapter(recordsAdapter)
        // Attach scroll listener for next-page loading
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(
            LoadMoreScrollListener(
                layoutManager,
                this@EyeCheckSummaryBottomSheet
            )
        )
        requireView().findViewById<TextView>(R.id.childName).text =
            childName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_eye_check_summary
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogActivity
    }

    /**
     * A row asks for the degree picker with an eye slot from 1 to 4 and its row index.
     */
    override fun onRowChanged(dialogId: Int, rowIndex: Int) {
        openDegreeSelector(dialogId, rowIndex)
    }

    fun setDefaultRefractiveType(s: Int) {

    }

    /**
     * Built lazily once, so repeated observe calls register the same instance.
     */
    private val getChildProgressObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseProgressPage>>> {
            handleChildProgressResponse(it)
        }
    }

    /**
     * Turns the progress report into the chart and the due notice. On success the chart list is
     * replaced by the report's eye records, and the due date and the child's first name fill the
     * due texts. setupChart then redraws in degree mode when the stored type is 1 and in dioptre
     * mode otherwise. A non-zero errorCode shows the server's message; ERROR shows a generic
     * error.
     */
    @SuppressLint("SetTextI18n")
    private fun handleChildProgressResponse(response: ApiResponse<DataEnvelope<ResponseProgressPage>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                progressViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    chartRecords.clear()
                    // recordsByYear is emptied so setupChart rebuilds its year buckets only from
                    // this report.
                    recordsByYear.clear()
                    chartRecords =
                        response.data!!.data!!.childProgressReport!!
                            .childMyopiaChartData!!.eyeRecords!! as MutableList<EyeRecordChartData>
                    screenTimeData =
                        response.data!!.data!!.childProgressReport!!.childBehaviourScreenTimeChartData!!
                    var totalScreenTime = 0.0
                    screenTimeData.forEach { source ->
                        totalScreenTime += source.screenTimeDurationHours!!.toDouble()
                    }
                    requireView().findViewById<TextView>(R.id.dueDateText)
                        .text = response.data!!.data!!.childProgressReport!!.previousEyeCheckDate.toString()
                    // The due date text is hidden when the report's date converts to an empty
                    // string.
                    requireView().findViewById<TextView>(R.id.dueDateText).visibility =
                        if (response.data!!.data!!.childProgressReport!!.previousEyeCheckDate.toString() != "") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    (childRepository.findByChildId(childId!!.toInt())!!.childFirstName + getString(R.string.space) + getString(R.string.add_record_due)).let {
                        requireView().findViewById<TextView>(R.id.dueText).text = it
                    }

                    // status holds a view visibility value: 8 is View.GONE and 0 is View.VISIBLE.
                    // It becomes visible only when the local profile has a previous check date and
                    // isEyecheckOverDue is true.
                    var status = 8
                    if ((childRepository.findByChildId(childId!!.toInt())!!.previousEyecheckDate != "") &&
                        childRepository.findByChildId(childId!!.toInt())!!.isEyecheckOverDue != null
                    ) {
                        if (childRepository.findByChildId(childId!!.toInt())!!.isEyecheckOverDue!!) {
                            status = 0
                        }
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.dueLayout).visibility = status

                    // The server's reminderStatus then sets the layout's visibility again. A
                    // case-insensitive "Overdue" shows it and anything else hides it, whatever
                    // status chose.
                    if (response.data!!.data!!.childProgressReport!!.reminderStatus.equals(
                            "Overdue",
                            ignoreCase = true
                        )
                    ) {
                        requireView().findViewById<ConstraintLayout>(R.id.dueLayout).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.dueLayout).visibility =
                            View.GONE
                    }
                    setupChart(if (progressViewModel.preferences.refractiveErrorType == 1) "degree" else "")
                } else {
                    progressViewModel.loading = false
                    Utils.showToast(
                        Toast(requireActivity()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Writes picked values into the form and into the edited row. Degree picks only change the
     * form texts. In type 1 they show the degree value; otherwise they show the diopter with a
     * minus added when missing, so "1.25" shows "-1.25" and "-0.50" stays as it is. Diopter picks
     * change the row at selectedRecordIndex in records and displayedRecords and push it to the
     * adapter. leftEyeSelected ends true only when the date, left and right texts are all
     * non-empty.
     */
    private fun updateSelectedValues(selectedRecordIndex: Int) {
        if (leftDegreeSelection != -1) {
            requireView().findViewById<TextView>(R.id.eye_check_left_data_edt)!!.text =
                if (progressViewModel.preferences.refractiveErrorType == 1) {
                    "${
                        eyeDegrees[leftDegreeSelection].value
                    }"
                } else {
                    "${
                        if (eyeDegrees[leftDegreeSelection].eyeDiopterValue!!.startsWith("-")) {
                            eyeDegrees[leftDegreeSelection].eyeDiopterValue!!
                        } else {
                            "-${eyeDegrees[leftDegreeSelection].eyeDiopterValue}"
                        }
                    }"
                }
        }
        if (rightDegreeSelection != -1) {
            requireView().findViewById<TextView>(R.id.eye_check_right_data_edt)!!.text =
                if (progressViewModel.preferences.refractiveErrorType == 1) {
                    "${
                        eyeDegrees[rightDegreeSelection].value
                    }"
                } else {
                    "${
                        if (eyeDegrees[rightDegreeSelection].eyeDiopterValue!!.startsWith(
                                "-"
                            )
                        ) {
                            eyeDegrees[rightDegreeSelection].eyeDiopterValue!!
                        } else {
                            "-${eyeDegrees[rightDegreeSelection].eyeDiopterValue}"
                        }
                    }"
                }
        }
        if (leftDiopterSelection != -1 && selectedRecordIndex != -1) {
            records[selectedRecordIndex].leftEyeDegree =
                eyeDegrees[leftDiopterSelection].value!!.toLong()
            displayedRecords[selectedRecordIndex].leftEyeDegree =
                eyeDegrees[leftDiopterSelection].value!!.toLong()
            records[selectedRecordIndex].leftEyeDiopter =
                if (eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.startsWith(
                        "-"
                    )
                ) {
                    eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.toDouble()
                        .toString()
                } else {
                    "-${eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.toDouble()}"
                }
            displayedRecords[selectedRecordIndex].leftEyeDiopter =
                if (eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.startsWith(
                        "-"
                    )
                ) {
                    eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.toDouble()
                        .toString()
                } else {
                    "-${eyeDegrees[leftDiopterSelection].eyeDiopterValue!!.toDouble()}"
                }
            recordsAdapter!!.updateRecord(
                selectedRecordIndex,
                records[selectedRecordIndex]
            )
            // rightEyeSelected is set whenever a row's values change and cleared after a
            // successful save.
            progressViewModel.rightEyeSelected.set(true)
        }
        if (rightDiopterSelection != -1 && selectedRecordIndex != -1) {
            records[selectedRecordIndex].rightEyeDegree =
                eyeDegrees[rightDiopterSelection].value!!.toLong()
            displayedRecords[selectedRecordIndex].rightEyeDegree =
                eyeDegrees[rightDiopterSelection].value!!.toLong()
            records[selectedRecordIndex].rightEyeDiopter =
                if (eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.startsWith(
                        "-"
                    )
                ) {
                    eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.toDouble()
                        .toString()
                } else {
                    "-${eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.toDouble()}"
                }
            displayedRecords[selectedRecordIndex].rightEyeDiopter =
                if (eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.startsWith(
                        "-"
                    )
                ) {
                    eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.toDouble()
                        .toString()
                } else {
                    "-${eyeDegrees[rightDiopterSelection].eyeDiopterValue!!.toDouble()}"
                }
            recordsAdapter!!.updateRecord(
                selectedRecordIndex,
                records[selectedRecordIndex]
            )
            progressViewModel.rightEyeSelected.set(true)
        }
        if ((requireView().findViewById<TextView>(R.id.eye_check_date_data_edt)!!.text.length > 0) &&
            (requireView().findViewById<TextView>(R.id.eye_check_left_data_edt)!!.text.length > 0) &&
            (requireView().findViewById<TextView>(R.id.eye_check_right_data_edt)!!.text.length > 0)
        ) {
            progressViewModel.leftEyeSelected.set(true)
        } else {
            progressViewModel.leftEyeSelected.set(false)
        }
    }

    /**
     * Saves an edited row. An eye that was not re-picked keeps the row's existing degree id; a
     * picked diopter index sends that entry's eyeDegreeId. The date must already be formatted as
     * MM/dd/yyyy. Without a network the enabled flag is restored so the user can retry.
     */
    private fun submitUpdate(date: String, index: Int) {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
            progressViewModel.setEnabled(true)
        } else {
            progressViewModel.updateMyopiaProgress(
                PostUpdateMyopiaProgress(
                    MyopiaID = "" + records[index].myopiaID,
                    accessToken = progressViewModel.preferences.parentNewToken,
                    parentId = progressViewModel.preferences.parentNewId.toString(),
                    childId = childId!!.toInt(),
                    leftEye = if (leftDiopterSelection == -1) {
                        records[index].leftEyeDegreeID
                    } else {
                        eyeDegrees[leftDiopterSelection].eyeDegreeId
                    },
                    rightEye = if (rightDiopterSelection == -1) {
                        records[index].rightEyeDegreeID
                    } else {
                        eyeDegrees[rightDiopterSelection].eyeDegreeId
                    },
                    date = date
                )
            )
            // The observer is one lazy instance, so repeated submits register it once for the
            // view's lifecycle instead of stacking handlers.
            progressViewModel.getCreateMyopiaEyeRecordResult().observe(
                viewLifecycleOwner,
                createMyopiaEyeRecordObserver
            )
        }
    }

    /**
     * Remembers which slot and row asked, then opens SelectMyopiaDegreeActivity with the stored
     * refractive type. Slots 1 and 3 ask for the left eye and every other slot asks for the right.
     * The answer returns to onActivityResult under the same request code.
     */
    private fun openDegreeSelector(dialogId: Int, rowIndex: Int) {
        selectedEyeSlot = dialogId
        selectedRecordIndex = rowIndex
        when (dialogId) {
            1,
            3,
                -> {
                val intent = Intent(requireContext(), SelectMyopiaDegreeActivity::class.java)
                intent.putExtra(
                    "country_search",
                    progressViewModel.preferences.refractiveErrorType
                )
                intent.putExtra("type", "left")
                startActivityForResult(intent, 1017)
            }

            else -> {
                val intent = Intent(requireContext(), SelectMyopiaDegreeActivity::class.java)
                intent.putExtra(
                    "country_search",
                    progressViewModel.preferences.refractiveErrorType
                )
                intent.putExtra("type", "right")
                startActivityForResult(intent, 1017)
            }
        }
    }

    /**
     * Always asks for page 1 of the progress report. The observer is bound to the fragment's
     * lifecycle rather than the view's, so it stays registered until the fragment itself is
     * destroyed.
     */
    private fun loadChildProgress() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            progressViewModel.submitChildProgressReport(
                PostChildProgressReport(
                    parentID = progressViewModel.preferences.parentNewId,
                    accessToken = progressViewModel.preferences.parentNewToken,
                    email = progressViewModel.preferences.emailNew,
                    childId = childId!!.toInt(),
                    pageIndex = 1
                )
            )
            progressViewModel.getChildProgressReportResult().observe(this, getChildProgressObserver)
        }
    }

    private val getChildMyopiaProgressObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>> {
            handleMyopiaRecordsResponse(it)
        }
    }

    /**
     * Handles one page of records. The page count rounds up: totalCount 23 with pageSize 10 gives
     * 23 / 10 = 2, and the remainder 3 adds one more, for 3 pages. Page 1 replaces records and
     * later pages are appended, while displayedRecords is rebuilt as a full copy each time.
     * lastPageReached stops the scroll listener once currentPage reaches pageCount.
     */
    private fun handleMyopiaRecordsResponse(response: ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                progressViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.loading = false

                if (response.data!!.errorCode == 0) {
                    requireView().findViewById<TextView>(R.id.noDataText).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
                    val totalCount = response.data!!.data!!.myopiaEyeRecordsData!!.totalCount
                    pageSize = response.data!!.data!!.myopiaEyeRecordsData!!.pageSize
                    pageCount = totalCount / pageSize
                    if (totalCount % pageSize != 0) {
                        pageCount++
                    }
                    // Page 1 replaces the list; later pages are appended to it. The adapter is
                    // given the same list object as records.
                    if (currentPage == 1) records.clear()
                    records.addAll(response.data!!.data!!.myopiaEyeRecordsData!!.eyeRecords!!)
                    displayedRecords.clear()
                    displayedRecords.addAll(records)
                    recordsAdapter!!.setRecords(records)
                    // Any row selection in the view model is cleared after each page arrives.
                    progressViewModel.setSelectedIndex(-1)
                    // Check if we reached the last page
                    lastPageReached = currentPage >= pageCount
                } else {
                    progressViewModel.loading = false
                    Utils.showToast(
                        Toast(requireActivity()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}
        }
    }

    /**
     * Requests one page, counted from 1, with an empty date filter; the scroll listener calls this
     * for later pages. The observer is bound to the fragment's lifecycle.
     */
    fun loadMyopiaRecords(pageIndex: Int) {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            progressViewModel.fetchMyopiaEyeRecords(
                PostGetProgress(
                    pageIndex = pageIndex.toString(),
                    accessToken = progressViewModel.preferences.parentNewToken,
                    parentId = progressViewModel.preferences.parentNewId.toString(),
                    childId = childId!!.toInt(),
                    date = "",
                )
            )
            progressViewModel.myopiaEyeRecords.observe(
                this,
                getChildMyopiaProgressObserver
            )
        }
    }

    // Process refractive error type response
    private val getRefractiveErrorTypeObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>> {
            handleRefractiveResponse(it)
        }
    }

    /**
     * Settles the refractive type that every other method reads. A null type from the server
     * becomes 1; otherwise the server's value is stored. Both switches are then checked when the
     * type is 2. Each switch's listener stores 2 when checked and 1 when not, sends the change to
     * the server, relabels codeText and redraws the chart. A non-zero errorCode resets the type to
     * 1 both locally and on the server.
     */
    private fun handleRefractiveResponse(response: ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                progressViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.loading = false
                if (response.data?.errorCode == 0) {
                    try {
                        if (response.data!!.data!!.parentRefractiveErrorTypeModel!!.refractiveErrorType == null) {
                            setDefaultRefractiveType(1)
                            progressViewModel.preferences.refractiveErrorType = 1
                        } else {
                            progressViewModel.preferences.refractiveErrorType =
                                response.data!!.data!!.parentRefractiveErrorTypeModel!!.refractiveErrorType!!.toInt()
                        }
                        // The record rows show degrees while degree mode (type 1) is active.
                        progressViewModel.isRefractiveTypeOne.set(
                            progressViewModel.preferences.refractiveErrorType == 1
                        )
                        // setChecked runs before the listeners below are attached, so on the first
                        // response the initial state is not sent back to the server.
                        requireView().findViewById<SwitchButton>(R.id.degreeSwitch)
                            .setChecked(progressViewModel.preferences.refractiveErrorType == 2)
                        requireView().findViewById<SwitchButton>(R.id.dioptreSwitch)
                            .setChecked((progressViewModel.preferences.refractiveErrorType == 2))
                        requireView().findViewById<SwitchButton>(R.id.degreeSwitch)
                            .setOnCheckedChangeListener { _, isChecked ->
                                progressViewModel.preferences.refractiveErrorType =
                                    if (isChecked) 2 else 1
                                progressViewModel.updateRefractiveErrorType(if (isChecked) 2 else 1)
                                requireView().findViewById<TextView>(R.id.codeText).text =
                                    if (progressViewModel.preferences.refractiveErrorType == 1) {
                                        "Degree"
                                    } else {
                                        "Dioptre"
                                    }
                                setupChart(
                                    if (progressViewModel.preferences.refractiveErrorType == 1) {
                                        "degree"
                                    } else {
                                        ""
                                    }
                                )
                            }
                        requireView().findViewById<SwitchButton>(R.id.dioptreSwitch)
                            .setOnCheckedChangeListener { _, isChecked ->
                                progressViewModel.preferences.refractiveErrorType =
                                    if (isChecked) 2 else 1
                                progressViewModel.updateRefractiveErrorType(if (isChecked) 2 else 1)
                                requireView().findViewById<TextView>(R.id.codeText).text =
                                    if (progressViewModel.preferences.refractiveErrorType == 1) {
                                        "Degree"
                                    } else {
                                        "Dioptre"
                                    }
                                setupChart(
                                    if (progressViewModel.preferences.refractiveErrorType == 1) {
                                        "degree"
                                    } else {
                                        ""
                                    }
                                )
                            }
                    } catch (e: Exception) {
                        // Any failure while reading the type or wiring the switches is printed and
                        // skipped, and whatever type was stored before the failure stays in use.
                        e.printStackTrace()
                    }
                } else {
                    progressViewModel.updateRefractiveErrorType(1)
                    progressViewModel.preferences.refractiveErrorType = 1
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}
        }
    }

    private val createMyopiaEyeRecordObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleAddEditResponse(it) }
    }

    /**
     * Result of creating or updating a record. SUCCESS and ERROR both re-enable the controls. On
     * errorCode 0 the add form collapses, and its texts and all four selection indexes are cleared
     * along with the shared selectedRecordIndex. The report and page 1 of the records are then
     * requested again, and the page time is logged.
     */
    private fun handleAddEditResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> progressViewModel.loading = true

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.setEnabled(true)
                progressViewModel.loading = false
                if ((response.data!!.errorCode != null) && response.data!!.errorCode == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.graphLayoutVisible).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.graphLayout)
                        .visibility = View.GONE
                    progressViewModel.rightEyeSelected.set(false)
                    requireView().findViewById<TextView>(R.id.eye_check_date_data_edt).text = ""
                    leftDegreeSelection = -1
                    rightDegreeSelection = -1
                    leftDiopterSelection = -1
                    rightDiopterSelection = -1
                    selectedRecordIndex = -1
                    requireView().findViewById<TextView>(R.id.eye_check_left_data_edt).text = ""
                    requireView().findViewById<TextView>(R.id.eye_check_right_data_edt).text = ""
                    // Paging restarts at 1 so the reload replaces the list instead of appending to
                    // it.
                    currentPage = 1
                    progressViewModel.selectedIndex.value = -1
                    records.clear()
                    loadChildProgress()
                    loadMyopiaRecords(currentPage)
                    AnalyticsTracker.trackPageTime(
                        requireContext(),
                        "Eye Record Add Edit Successful",
                        progressViewModel.preferences.parentNewId.toString(),
                        "",
                        Utils.formatDuration(pauseTime, resumeTime),
                        ""
                    )
                } else {
                    Utils.showToast(
                        Toast(requireActivity()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.setEnabled(true)
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}
        }
    }

    private val deleteObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleDeleteResponse(it) }
    }

    /**
     * After a successful delete the server's message is shown as a success, and the sheet reloads
     * from page 1 the same way it does after an add.
     */
    private fun handleDeleteResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> progressViewModel.loading = true

            ApiResponse.Status.SUCCESS -> {
                progressViewModel.loading = false
                if (response.data?.errorCode == 0) {
                    Utils.showSuccessToast(
                        Toast(requireActivity()),
                        response.data!!.message,
                        requireActivity()
                    )
                    currentPage = 1
                    progressViewModel.selectedIndex.value = -1
                    records.clear()
                    loadChildProgress()
                    loadMyopiaRecords(currentPage)
                } else {
                    Utils.showToast(
                        Toast(requireActivity()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}
        }
    }

    private val orsShortLiveTokenObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> {
            handleOrsTokenResponse(it)
        }
    }

    /**
     * On success it opens orsTokenLoginURL with an ACTION_VIEW intent. The controls are re-enabled
     * on SUCCESS and on ERROR, matching the guard cleared in clearList.
     */
    private fun handleOrsTokenResponse(response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> progressViewModel.loading = true
            ApiResponse.Status.SUCCESS -> {
                progressViewModel.loading = false
                progressViewModel.setEnabled(true)
                if (response.data!!.errorCode == 0) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(response.data!!.data!!.orsTokenLoginURL!!)
                    )
                    startActivity(browserIntent)
                } else {
                    progressViewModel.loading = false
                    Utils.showToast(
                        Toast(requireContext()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                progressViewModel.setEnabled(true)
                progressViewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}
        }
    }

    /**
     * Returns the adapter's list rather than records, so the adapter must already have been
     * created in bindViews.
     */
    override fun getRecords(): List<EyeRecordChartData>? {
        return recordsAdapter!!.getAllRecords()
    }

    /**
     * Adds a new record from the form. The enabled flag works as a guard: it is cleared before
     * work starts and restored on every path here that sends no request. After a request,
     * handleAddEditResponse restores it. A date and both degree picks are required.
     */
    override fun refreshList() {
        if (progressViewModel.enabled.get()) {
            progressViewModel.setEnabled(false)
            if ((requireView().findViewById<TextView>(R.id.eye_check_date_data_edt).text.isNotEmpty()) &&
                (leftDegreeSelection != -1) &&
                (rightDegreeSelection != -1)
            ) {
                // The form date is read as dd/MM/yyyy and sent as MM/dd/yyyy, so 05/03/2023 goes
                // out as 03/05/2023.
                val date = DateTimeFormat.forPattern("dd/MM/yyyy")
                    .parseLocalDate(
                        requireView().findViewById<TextView>(R.id.eye_check_date_data_edt).text.toString()
                    )
                val newCheck = EyeRecordChartData(date.dayOfYear).apply {
                    this.date = date.toString("yyyy-MM-dd") + "T00:00:00"
                }
                // contains uses EyeRecordChartData's equals, so what counts as an overlap is
                // whatever that equality compares between this probe and each record.
                if (records.contains(newCheck)) {
                    Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.text_eye_records_overlap),
                        requireActivity()
                    )
                    progressViewModel.setEnabled(true)
                } else {
                    submitNewRecord(date.toString("MM/dd/yyyy"))
                }
            } else {
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.action_required),
                    requireActivity()
                )
                progressViewModel.setEnabled(true)
            }
        }
    }

    /**
     * Sent with MyopiaID "0", unlike updates, which send the row's own id. Both eye ids come from
     * the form's degree picks, which refreshList has already checked are set.
     */
    private fun submitNewRecord(toString: String) {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
            progressViewModel.setEnabled(true)
        } else {
            progressViewModel.createMyopiaEyeRecord(
                PostUpdateMyopiaProgress(
                    MyopiaID = "0",
                    accessToken = progressViewModel.preferences.parentNewToken,
                    parentId = progressViewModel.preferences.parentNewId.toString(),
                    childId = childId!!.toInt(),
                    leftEye = eyeDegrees[leftDegreeSelection].eyeDegreeId,
                    rightEye = eyeDegrees[rightDegreeSelection].eyeDegreeId,
                    date = toString
                )
            )
            progressViewModel.getCreateMyopiaEyeRecordResult().observe(
                viewLifecycleOwner,
                createMyopiaEyeRecordObserver
            )
        }
    }

    /**
     * Opens a date picker. A position of 1 serves the add form and writes the picked date into its
     * text field. Any other value re-dates the row at rowId in the adapter only, without a
     * request, and flags the change through rightEyeSelected. The picker starts at today for the
     * form, or at the row's own date otherwise.
     */
    override fun onRowRemoved(position: Int, rowId: Int) {
        val maxDate = LocalDate()
        val parsedDate =
            if (position == 1) {
                LocalDate()
            } else {
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                    .parseLocalDate(
                        records[rowId].date
                    )
            }
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DatePickerTheme,
            { _, year, monthOfYear, dayOfMonth ->
                if (position == 1) {
                    // The picker reports months from 0, hence monthOfYear + 1 before parsing;
                    // March arrives as 2 and becomes 3.
                    val formatter2 = DateTimeFormat.forPattern("dd/MM/yyyy")
                    val date = LocalDate.parse(
                        dayOfMonth.toString() + getString(R.string.text_slash) + (monthOfYear + 1) + getString(
                            R.string.text_slash
                        ) + year,
                        formatter2
                    )
                    val displayDate = date.toString("dd/MM/yyyy")
                    requireView().findViewById<TextView>(R.id.eye_check_date_data_edt).text = displayDate
                    if ((requireView().findViewById<TextView>(R.id.eye_check_date_data_edt).text.isNotEmpty()) &&
                        (leftDegreeSelection != -1) &&
                        (rightDegreeSelection != -1)
                    ) {
                        progressViewModel.leftEyeSelected.set(true)
                    } else {
                        progressViewModel.leftEyeSelected.set(false)
                    }
                } else {
                    val formatter2 = DateTimeFormat.forPattern("dd/MM/yyyy")
                    val date = LocalDate.parse(
                        dayOfMonth.toString() + getString(R.string.text_slash) + (monthOfYear + 1) + getString(
                            R.string.text_slash
                        ) + year,
                        formatter2
                    )
                    // The copy keeps every id and eye value of the row and changes only the three
                    // date fields.
                    val displayDate = date.toString("dd MMMM yyyy")
                    displayedRecords.clear()
                    displayedRecords.addAll(records)
                    val newCheck = EyeRecordChartData(records[rowId].year).apply {
                        this.date = date.toString() + "T00:00:00"
                        this.displayDate = displayDate
                        this.displayShortDate = date.toString("dd/MM/yyyy")
                        this.myopiaID = records[rowId].myopiaID
                        this.childID = records[rowId].childID
                        this.leftEyeDegreeID = records[rowId].leftEyeDegreeID
                        this.rightEyeDegreeID = records[rowId].rightEyeDegreeID
                        this.leftEyeDegree = records[rowId].leftEyeDegree
                        this.leftEyeDiopter = records[rowId].leftEyeDiopter
                        this.rightEyeDegree = records[rowId].rightEyeDegree
                        this.rightEyeDiopter = records[rowId].rightEyeDiopter
                        this.displayRightEyeDiopter = records[rowId].displayRightEyeDiopter
                        this.displayLeftEyeDiopter = records[rowId].displayLeftEyeDiopter
                        this.displayRightEyeDegree = records[rowId].displayRightEyeDegree
                        this.displayLeftEyeDegree = records[rowId].displayLeftEyeDegree
                        this.year = records[rowId].year
                    }
                    recordsAdapter!!.updateRecord(rowId, newCheck)
                    progressViewModel.rightEyeSelected.set(true)
                }
            },
            parsedDate.year,
            parsedDate.monthOfYear - 1,
            parsedDate.dayOfMonth,
        )
        // Selectable dates run from the child's birth date to today. doB must be in
        // yyyy-MM-dd'T'HH:mm:ss form or the parse throws.
        datePickerDialog.datePicker.maxDate = maxDate.toDate().time
        val formatterMin = DateTimeFormat.forPattern("yyyy-MM-dd")
        val childBirthDate = formatterMin.print(
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                .parseDateTime(childProfile!!.doB)
        )
        datePickerDialog.datePicker.minDate = formatterMin.parseLocalDate(childBirthDate).toDate().time
        datePickerDialog.show()
    }

    /**
     * Starts the resetChildMode request and waits for a URL on ORSShortLiveToken. The enabled
     * guard is cleared first, and handleOrsTokenResponse restores it.
     */
    override fun clearList() {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else if (progressViewModel.enabled.get()) {
            progressViewModel.setEnabled(false)
            progressViewModel.resetChildMode(
                PostResetChildModePush(
                    accessToken = progressViewModel.preferences.parentNewToken,
                    parentId = progressViewModel.preferences.parentNewId.toString(),
                    childId = childId!!.toInt()
                )
            )
            progressViewModel.ORSShortLiveToken.observe(this, orsShortLiveTokenObserver)
        }
    }

    // Handle the result from SelectMyopiaDegreeActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns from the degree picker. The index in "selected_country" is stored shifted by
        // one: for example, position 4 from slot 3 sets leftDiopterSelection to 5, which then
        // reads eyeDegrees[5]. A missing index (-1) or a cancelled picker changes nothing.
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            data!!.let {
                val position = it.getIntExtra("selected_country", -1)
                if (position != -1) {
                    // Store the selected degree index for the eye slot that opened the picker
                    when (selectedEyeSlot) {
                        1 -> leftDegreeSelection = position + 1
                        2 -> rightDegreeSelection = position + 1
                        3 -> leftDiopterSelection = position + 1
                        4 -> rightDiopterSelection = position + 1
                    }
                    updateSelectedValues(selectedRecordIndex)
                }
            }
        }
    }

    /**
     * The listener is told before the dialog's own dismissal handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.onActionDone()
        super.onDismiss(dialog)
    }

    /**
     * Swipe button that asks for confirmation before deleting. The button labelled btn_yes is set
     * as the negative button and performs the delete. The btn_no label sits on the positive button
     * and only closes the dialog.
     */
    private fun createDeleteAction(pos: Int): SwipeButton {
        return SwipeButton(requireContext(), "Delete record", 14.0f,
            android.R.color.black,
            object : ButtonClickListener {
                override fun onClick() {
                    val builder = MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                        .setMessage(resources.getString(R.string.dialog_delete_schedule))
                        .setCancelable(false)
                        .setNegativeButton(resources.getString(R.string.btn_yes)) { di, _ ->
                            deleteRecord(pos)
                            di.dismiss()
                        }
                        .setPositiveButton(resources.getString(R.string.btn_no)) { di, _ ->
                            di.dismiss()
                        }
                    builder.show()
                }
            })
    }

    /**
     * Deletes by the myopiaID of records[pos], so the swipe position must index the same list the
     * adapter shows.
     */
    private fun deleteRecord(pos: Int) {
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            progressViewModel.deleteMyopiaEyeRecords(
                PostUpdateMyopiaProgress(
                    MyopiaID = "" + records[pos].myopiaID,
                    accessToken = progressViewModel.preferences.parentNewToken,
                    parentId = progressViewModel.preferences.parentNewId.toString(),
                    childId = childId!!.toInt(),
                )
            )
            progressViewModel.deleteMyopiaEyeRecordResult.observe(
                viewLifecycleOwner,
                deleteObserver
            )
        }
    }

    /**
     * Attaches the swipe callback whose buttons come from ChartEntriesProvider.
     */
    private fun initSwipeToDelete() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val swipeToDeleteCallback: SwipeButtonsCallback = ChartEntriesProvider(recyclerView)
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(requireView().findViewById(R.id.recyclerView))
    }

    /**
     * The edit button only stores the row index in the view model; nothing is sent from here.
     */
    private fun createEditAction(pos: Int): SwipeButton {
        return SwipeButton(requireContext(), "Edit record", 14.0f,
            android.R.color.holo_blue_dark,
            object : ButtonClickListener {
                override fun onClick() {
                    progressViewModel.setSelectedIndex(pos)
                }
            })
    }

    /**
     * Draws one pair of bars per year from minYear up to maxYear, the year after the current one,
     * and fills years without data with empty entries. An eyeType of "degree" (any case) plots
     * degree values; anything else plots the absolute diopter value. Example: in 2024, maxYear is
     * 2025. If the earliest record is from 2022, the loop lowers minYear to 2020, a 5-year span
     * that needs no rounding.
     */
    private fun setupChart(eyeType: String) {
        // 获取当前年份加1，设置为最大年份
        maxYear = LocalDate().getYear() + 1

        // 按年份排序数据
        chartRecords.sortBy { it.year }

        // 确定最小年份，确保有5年显示
        // 如果数据为空，最小年份设置为最大年份减5
        if (chartRecords.isNotEmpty()) {
            minYear = chartRecords[0].year
            // Widens the range one year at a time until it spans at least 5 years.
            while ((maxYear - minYear) < 5) {
                minYear--
            }
        } else {
            minYear = maxYear - 5
        }

        // 确保最小年份是5的倍数
        if ((maxYear - minYear) % 5 != 0) {
            // Another example: maxYear 2025 and an earliest year of 2017 give a span of 8. minYear
            // drops by 2017 % 5 = 2 to 2015, for a span of 10.
            minYear -= minYear % 5
        }

        // 计算可见年份范围
        visibleYearCount = (maxYear - minYear)

        // 配置图表外观
        requireView().findViewById<BarChart>(R.id.chart1).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart1).setPinchZoom(false)
        requireView().findViewById<BarChart>(R.id.chart1).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart1).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart1).legend.isEnabled = false

        // 设置X轴样式
        val xAxis = requireView().findViewById<BarChart>(R.id.chart1).xAxis
        xAxis.typeface = (Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/HelveticaNeueLight.ttf"
        ))
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // One label is requested per year of the span.
        xAxis.labelCount = visibleYearCount

        // 避免首尾标签被裁剪，并设置X轴格式化器
        if (requireView().findViewById<BarChart>(R.id.chart1).xAxis != null) {
            requireView().findViewById<BarChart>(R.id.chart1).xAxis.setAvoidFirstLastClipping(true)
        }
        xAxis.valueFormatter = IntegerValueFormatter()

        // 配置Y轴
        val leftAxis = requireView().findViewById<BarChart>(R.id.chart1).axisLeft
        leftAxis.typeface =
            (Typeface.createFromAsset(requireActivity().assets, "fonts/HelveticaNeueLight.ttf"))
        leftAxis.setDrawGridLines(false)
        // Y-axis steps are 50 in degree mode and 0.5 in dioptre mode.
        leftAxis.granularity = if (eyeType.equals("degree", ignoreCase = true)) 50f else 0.5f
        leftAxis.valueFormatter = DegreeValueFormatter(eyeType)

        // 根据可见年份数量设置最小缩放
        val yearStep = visibleYearCount / 5
        // yearStep uses integer division, so a span of 10 years gives a minimum x scale of 2, and
        // a span of 5 to 9 gives 1.
        requireView().findViewById<BarChart>(R.id.chart1)
            .setScaleMinima(yearStep.toFloat(), 0f) // 设置为5年为一范围

        // 基本图表设置
        requireView().findViewById<BarChart>(R.id.chart1).contentDescription = ""
        requireView().findViewById<BarChart>(R.id.chart1).setDrawValueAboveBar(false)
        requireView().findViewById<BarChart>(R.id.chart1).legend.isEnabled = false

        // 禁用右侧Y轴
        requireView().findViewById<BarChart>(R.id.chart1).axisRight.isEnabled = false

        // 使用自定义渲染器
        requireView().findViewById<BarChart>(R.id.chart1).renderer = RoundedBarChartRenderer(
            requireView().findViewById(R.id.chart1),
            requireView().findViewById<BarChart>(R.id.chart1).animator,
            requireView().findViewById<BarChart>(R.id.chart1).viewPortHandler
        )


        // 填充数据 - 即使没有数据也确保显示最小年份到最大年份的空白条形
        val yEyeVals1 = ArrayList<BarEntry>()
        val yEyeVals2 = ArrayList<BarEntry>()

        // 创建从minYear到maxYear的所有年份
        for (year in minYear until maxYear) {
            // until excludes maxYear, so the blank years run from minYear to maxYear - 1.
            recordsByYear[year] = EyeRecordChartData(year)
        }

        // 用实际数据覆盖空白条目
        for (entry in chartRecords) {
            // Real entries replace blanks by year. When two records share a year, the one later in
            // the sorted list wins, because sortBy keeps equal years in their original order. The
            // filled map then becomes chartRecords, so later redraws from the switches start from
            // it.
            recordsByYear[entry.year] = entry
        }

        // 转换为列表
        chartRecords = ArrayList(recordsByYear.values)

        var maxValue = 0f
        var rightMaxValue = 0f
        // 添加数据点
        for (i in 0 until chartRecords.size) {
            // 左眼数据
            yEyeVals1.add(
                BarEntry(
                    chartRecords[i].year.toFloat(),
                    if (eyeType.equals("degree", ignoreCase = true)) {
                        chartRecords[i].leftEyeDegree.toFloat()
                    } else {
                        // Diopters are plotted by magnitude, so "-1.25" becomes a bar of 1.25, and
                        // DegreeValueFormatter puts the minus back on the axis labels.
                        abs(chartRecords[i].leftEyeDiopter!!.toFloat())
                    }
                )
            )
            // 右眼数据
            yEyeVals2.add(
                BarEntry(
                    chartRecords[i].year.toFloat(),
                    if (eyeType.equals("degree", ignoreCase = true)) {
                        chartRecords[i].rightEyeDegree.toFloat()
                    } else {
                        abs(chartRecords[i].rightEyeDiopter!!.toFloat())
                    }
                )
            )
            val left = if (eyeType.equals("degree", ignoreCase = true)) {
                chartRecords[i].leftEyeDegree.toFloat()
            } else {
                abs(chartRecords[i].leftEyeDiopter!!.toFloat())
            }
            if (maxValue < left) {
                maxValue = left
            }
            val rigth = if (eyeType.equals("degree", ignoreCase = true)) {
                chartRecords[i].rightEyeDegree.toFloat()
            } else {
                abs(chartRecords[i].rightEyeDiopter!!.toFloat())
            }
            if (rightMaxValue < rigth) {
                rightMaxValue = rigth
            }
        }
        // The y axis leaves headroom above the largest bar. In degree mode a maximum of 200 gives
        // an axis top of 225, and anything below 125 uses 125. In dioptre mode 2.0 gives 2.25, and
        // anything below 1.25 uses 1.25.
        val maxY = max(maxValue, rightMaxValue)
        leftAxis.axisMinimum = 0f
        requireView().findViewById<BarChart>(R.id.chart1).axisLeft.axisMaximum =
            if (eyeType.equals("degree", ignoreCase = true)) {
                (if (maxY < 125f) 125f else (maxY + 25))
            } else {
                (if (maxY < 1.25f) 1.25f else (maxY + .25f))
            }
        // If the chart already has data sets, their values are swapped in place and both notify
        // calls refresh it. Otherwise two coloured sets are built. The reuse path reads sets 0 and
        // 1, so it relies on both being present.
        val set1: BarDataSet
        val set2: BarDataSet

        // 设置图表数据
        if (requireView().findViewById<BarChart>(R.id.chart1).data != null &&
            requireView().findViewById<BarChart>(R.id.chart1).data.dataSetCount > 0
        ) {
            set1 = requireView().findViewById<BarChart>(R.id.chart1).data.getDataSetByIndex(0) as BarDataSet
            set2 = requireView().findViewById<BarChart>(R.id.chart1).data.getDataSetByIndex(1) as BarDataSet
            set1.values = yEyeVals1
            set2.values = yEyeVals2
            requireView().findViewById<BarChart>(R.id.chart1).data.notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.chart1).notifyDataSetChanged()
        } else {
            // 创建数据集
            set1 = BarDataSet(yEyeVals1, "left eye")
            set1.color = Color.rgb(85, 110, 230)
            set2 = BarDataSet(yEyeVals2, "right eye")
            set2.color = Color.rgb(87, 75, 144)

            // 添加数据集
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            dataSets.add(set2)

            // 创建数据对象
            val data = BarData(dataSets)
            data.setDrawValues(false)
            data.isHighlightEnabled = false
            data.setValueTypeface(
                (Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/HelveticaNeueLight.ttf"
                ))
            )
            requireView().findViewById<BarChart>(R.id.chart1).data = data
        }

        // 设置条形宽度
        requireView().findViewById<BarChart>(R.id.chart1).barData.barWidth = 0.25f

        // 设置X轴范围
        requireView().findViewById<BarChart>(R.id.chart1).xAxis.axisMinimum = minYear.toFloat()
        requireView().findViewById<BarChart>(R.id.chart1).xAxis.axisMaximum = maxYear.toFloat()
        // groupBars uses the bar width set just above. With two sets, each group is (0.25 + 0.05)
        // × 2 + 0.4 = 1.0 x units, one year per group, laid out from minYear.
        requireView().findViewById<BarChart>(R.id.chart1).groupBars(minYear.toFloat(), 0.4f, 0.05f)
        // At least five years stay visible, and the view starts scrolled to maxYear so the latest
        // years show first. Zoom is switched off afterwards.
        requireView().findViewById<BarChart>(R.id.chart1).setVisibleXRangeMinimum(5f)
        requireView().findViewById<BarChart>(R.id.chart1).moveViewToX(maxYear.toFloat())
        requireView().findViewById<BarChart>(R.id.chart1).isScaleEnabled = false

        requireView().findViewById<BarChart>(R.id.chart1).invalidate()
        requireView().findViewById<BarChart>(R.id.chart1).animateY(2000)
        requireView().findViewById<TextView>(R.id.codeText).text =
            if (progressViewModel.preferences.refractiveErrorType == 1) {
                "Degree"
            } else {
                "Dioptre"
            }
    }


    /**
     * Each pause logs the span between resumeTime and pauseTime, as formatted by
     * Utils.formatDuration, under the sheet's name.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(requireContext(),
            "Eye Check Summary Bottom Sheet", progressViewModel.preferences.parentNewId.toString(), "",
            Utils.formatDuration(pauseTime, resumeTime), ""
        )
    }

    /**
     * Reloads the type, the report and page 1 only when no row edit is pending. After the degree
     * picker returns with a row selected, a reload would clear records and replace the unsaved
     * values. resumeTime is stamped first.
     */
    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        if (selectedRecordIndex == -1) {
            loadRefractiveTypes()
            loadChildProgress()
            currentPage = 1
            lastPageReached = false
            loadMyopiaRecords(currentPage)
        }
        super.onResume()
    }

    /**
     * The sheet opens fully expanded rather than at its peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 配置BottomSheet行为
        val sheetDialog = dialog as? BottomSheetDialog
        sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The sheet closes itself once its data is reported loaded.
     */
    override fun onDataLoaded() {
        dismiss()
    }

    /**
     * Reloads the report and flips selectedPage: 0 becomes 1, and any other value, including null,
     * becomes 0.
     */
    override fun showProgress() {
        loadChildProgress()
        val curValue = progressViewModel.selectedPage.get()
        if (curValue == null || curValue != 0) {
            progressViewModel.selectedPage.set(0)
        } else {
            progressViewModel.selectedPage.set(1)
        }
    }

    /**
     * Resets the shared row index so a later instance starts with no pending edit and its onResume
     * reloads.
     */
    override fun onDestroyView() {
        selectedRecordIndex = -1
        super.onDestroyView()
    }
        /**
         * Flips the view model's pageCount field between 0 and 1, with null counting as 0. This
         * observable field is separate from this sheet's own pageCount.
         */
        override fun hideProgress() {
            val curValue = progressViewModel.pageCount.get() ?: 0
            if (curValue != 1) {
                progressViewModel.pageCount.set(1)
            } else {
                progressViewModel.pageCount.set(0)
            }
        }

        /**
         * The request is started with fetchNotifications, and its answer is read from
         * getRefractiveErrorType(), observed with the view's lifecycle.
         */
        private fun loadRefractiveTypes() {
            if (!Utils.isNetworkAvailable(requireActivity())) {
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_network_unavailable),
                    requireActivity()
                )
            } else {
                progressViewModel.fetchNotifications()
                progressViewModel.getRefractiveErrorType().observe(viewLifecycleOwner, getRefractiveErrorTypeObserver)
            }
        }

        /**
         * Saves the row at position. The row is taken out of displayedRecords during the overlap
         * test so it cannot match itself, then put back at the same index before any branch runs.
         * The date comes from the adapter's copy of the row, so a date changed through
         * onRowRemoved is the one checked and sent.
         */
        override fun selectRecord(position: Int) {
            if (progressViewModel.enabled.get()) {
                progressViewModel.setEnabled(false)
                val removedRecord = displayedRecords.removeAt(position)
                val date =
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                        .parseLocalDate(recordsAdapter!!.getRecord(position).date!!)
                val newCheck = EyeRecordChartData(date.dayOfYear).apply {
                    this.date = date.toString("yyyy-MM-dd") + "T00:00:00"
                }
                val overlaps = displayedRecords.contains(newCheck)
                displayedRecords.add(position, removedRecord)
                if ((date.toString()
                        .isEmpty() && (leftDiopterSelection == -1))
                ) {
                    Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.action_required),
                        requireActivity()
                    )
                    progressViewModel.setEnabled(true)
                } else if (overlaps) {
                    Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.text_eye_records_overlap),
                        requireActivity()
                    )
                    progressViewModel.setEnabled(true)
                } else {
                    submitUpdate(date.toString("MM/dd/yyyy"), position)
                }
            }
        }

    /**
     * Y-axis labels. A unit ending in "degree" (any case) prints the whole number, so 150.0 shows
     * 150. Otherwise 0 shows "0", and any other value gets a minus and two decimals in the default
     * locale's symbols, so 0.5 shows -0.50.
     */
    class DegreeValueFormatter(private val unit: String) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return when {
                unit.endsWith("degree", true) -> {
                    value.toInt().toString()
                }
                value == 0f -> "0"
                else -> {
                    "-${DecimalFormat("0.00").format(value)}"
                }
            }
        }
    }

    /**
     * Truncates toward zero, so an axis value of 2019.5 prints 2019.
     */
    class IntegerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Inner so it can build buttons through the sheet's createEditAction and createDeleteAction;
     * each swiped row gets Edit first, then Delete.
     */
    inner class ChartEntriesProvider(view: View) :
        SwipeButtonsCallback(view as RecyclerView) {
        override fun getButtons(pos: Int): List<SwipeButtonsCallback.SwipeButton> {
            val deleteAction = createDeleteAction(pos)
            return listOf(
                createEditAction(pos),
                deleteAction
            )
        }
    }

    /**
     * Loads the next page when the last item is on screen. Example: with 10 items, the first
     * visible at index 6 and 4 visible, 6 + 4 >= 10 holds. With pageCount 3 and currentPage 1 it
     * then moves to page 2 and loads it. currentPage is raised before the request is sent.
     */
    class LoadMoreScrollListener(
        private val manager: LinearLayoutManager,
        private val sheet: EyeCheckSummaryBottomSheet,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount: Int = manager.childCount
            val totalItemCount: Int = manager.itemCount
            val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
            if (!sheet.lastPageReached &&
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 &&
                sheet.pageCount > sheet.currentPage
            ) {
                sheet.currentPage += 1
                sheet.loadMyopiaRecords(sheet.currentPage)
            }
        }
    }
}
