/*
 * Drives the eye record summary screen. Tab, filter period, display mode, loading and empty state
 * are kept in observable fields for data binding. Each request method hands its private LiveData
 * to MyopiaRepository, and the screen reads the result through the matching observe method.
 * saveEyeRecord and createMyopiaEyeRecord both report into the same LiveData, so a single observer
 * sees both outcomes. Every navigator call uses !!, so a view must be attached first; all of them
 * throw if it is not, except in formatRecord.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetProgress
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.responseModels.EyeRecordChartData
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseMyopiaEyeRecordsData
import co.welvanix.backend.responseModels.ResponseProgressPage
import co.welvanix.base.BaseViewModel

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class UpdateEyeRecordViewModel constructor(
    private val progressRepository: MyopiaRepository
) : BaseViewModel<EyeCheckSummaryView>() {

    val selectedTab = ObservableField<Int>()
    val isAllTab = ObservableField<Boolean>()
    val filterPeriod = ObservableField<Int>()
    val displayMode = ObservableField<Int>()
    val isLoading = ObservableField<Boolean>(false)
    val isEmpty = ObservableField<Boolean>(false)

    /**
     * Each result holder is created lazily on first access. Whichever comes first, the repository
     * call or the observer registration, creates the single instance that both then share.
     */
    private val childProgressReportResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>>() }
    private val getMyopiaEyeRecordsDataResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>>() }
    private val deleteMyopiaEyeRecordsDataResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val getORSShortLiveTokenResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>() }
    private val createMyopiaEyeRecordResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    /**
     * Sets the defaults: tab 0, which also sets isAllTab to true, display mode 1 and filter period
     * 1. These are set directly, so the select methods treat these values as unchanged and won't
     * call the navigator for them.
     */
    init {
        setSelectedTab(0)
        setDisplayMode(1)
        setFilterPeriod(1)
    }

    private fun setSelectedTab(selectedTab: Int) {
        this.selectedTab.set(selectedTab)
        // Tab 0 is the only tab treated as the all tab.
        if (selectedTab == 0) {
            isAllTab.set(true)
        } else {
            isAllTab.set(false)
        }
    }

    private fun setFilterPeriod(filterPeriod: Int) {
        this.filterPeriod.set(filterPeriod)
    }

    private fun setDisplayMode(displayMode: Int) {
        this.displayMode.set(displayMode)
    }

    /**
     * Fills the display fields of the chart record at the given index; returns null if it can't be formatted.
     */
    fun formatRecord(it: Int?): EyeRecordChartData? {
        try {
            // Any failure is caught below and yields null. This covers a null or out-of-range
            // index, a missing navigator, a date that doesn't match the pattern, or a null
            // diopter. The record fetched here is modified directly rather than copied.
            var record = navigator!!.getChartData()[it!!]
            // Parsing into a LocalDate keeps only the date part of the timestamp.
            val dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
            val dateTime = LocalDate.parse(record.date, dtf)
            record.displayDate = dateTime.toString("dd MMMM yyyy")
            record.displayShortDate = dateTime.toString("dd/MM/yyyy")

            record.displayLeftEyeDegree = record.leftEyeDegree.toString()
            // Diopters are always shown as negative. A value of 1.25 becomes -1.25, while a value
            // that already contains a minus sign is kept as it is.
            record.displayLeftEyeDiopter =
                if (record.leftEyeDiopter!!.contains("-")) record.leftEyeDiopter!! else "-" + record.leftEyeDiopter!!

            record.displayRightEyeDegree = record.rightEyeDegree.toString()
            record.displayRightEyeDiopter =
                if (record.rightEyeDiopter!!.contains("-")) record.rightEyeDiopter!! else "-" + record.rightEyeDiopter!!

            return record
        } catch (e: Exception) {
            return null
        }

    }

    fun fetchMyopiaEyeRecords(postProgress: PostGetProgress) {
        progressRepository.fetchProgress(postProgress, getMyopiaEyeRecordsDataResult)
    }

    fun observeMyopiaEyeRecords(): LiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>> =
        getMyopiaEyeRecordsDataResult

    fun reloadView() {
        navigator!!.dismiss()
    }

    fun resetChildMode(request: PostResetChildModePush) {
        // The reset result is posted to the short-live-token LiveData, so it is read through
        // observeOrsShortLiveToken.
        progressRepository.resetChildMode(request, getORSShortLiveTokenResult)
    }

    fun observeOrsShortLiveToken(): LiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> =
        getORSShortLiveTokenResult

    fun selectTab(tab: Int) {

        // Reselecting the current tab changes nothing.
        if (selectedTab.get() == null || selectedTab.get() != tab) {
            setSelectedTab(tab)
        }
    }

    fun selectFilterPeriod(i: Int) {
        // Only a real change of period is stored and passed on to the navigator's hideEye.
        if (filterPeriod.get() == null || filterPeriod.get() != i) {
            setFilterPeriod(i)

            navigator!!.hideEye(i)
        }
    }

    fun selectDisplayMode(i: Int) {
        // Only a real change of mode is stored and passed on to the navigator's showEye.
        if (displayMode.get() == null || displayMode.get() != i) {
            setDisplayMode(i)

            navigator!!.showEye(i)
        }
    }

    fun notifyPeriod(i: Int) {
        navigator!!.selectEye(i)
    }

    fun saveEyeRecord(myopiaEyeRecordPost: PostUpdateMyopiaProgress) {
        // Calls the repository's saveMyopiaProgress and posts into the same LiveData that
        // createMyopiaEyeRecord uses.
        progressRepository.saveMyopiaProgress(myopiaEyeRecordPost, createMyopiaEyeRecordResult)
    }

    fun refreshData() {
        navigator!!.clearChart()
    }

    fun showDateRange(start: Int, end: Int) {
        navigator!!.updateRange(start, end)
    }

    fun showEmptyState() {
        navigator!!.refreshChart()
    }

    fun fetchChildProgressReport(postProgressData: PostChildProgressReport) {
        progressRepository.fetchChildProgress(postProgressData, childProgressReportResult)
    }

    fun observeChildProgressReport(): LiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>> =
        childProgressReportResult

    fun showRecordRange(start: Int, end: Int) {
        navigator!!.setRange(start, end)
    }

    fun createMyopiaEyeRecord(myopiaRecordData: PostUpdateMyopiaProgress) {
        // Calls updateMyopiaProgress, and its outcome is read through observeCreateEyeRecord.
        progressRepository.updateMyopiaProgress(myopiaRecordData, createMyopiaEyeRecordResult)
    }

    fun observeCreateEyeRecord(): LiveData<ApiResponse<BaseResponse>> = createMyopiaEyeRecordResult

    fun hideLoading() {
        navigator!!.showChart()
    }

    fun deleteMyopiaEyeRecord(eyeRecordForDeletion: PostUpdateMyopiaProgress) {
        // Sends the record to be removed through submitMyopiaProgress, and the result is read
        // through observeDeleteEyeRecord.
        progressRepository.submitMyopiaProgress(eyeRecordForDeletion, deleteMyopiaEyeRecordsDataResult)
    }

    fun observeDeleteEyeRecord(): LiveData<ApiResponse<BaseResponse>> = deleteMyopiaEyeRecordsDataResult

    fun closeScreen() {
        navigator!!.onBack()
    }
}
