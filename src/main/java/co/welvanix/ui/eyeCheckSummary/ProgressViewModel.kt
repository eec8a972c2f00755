/*
 * Backs the eye-check progress screens. Each request method hands a request model and one private
 * result holder to MyopiaRepository, and the matching LiveData getter exposes that same holder, so
 * the screen observes the getter to receive the outcome. Two pairs of request methods share a
 * holder and so report into one stream. The other methods pass UI events to the attached navigator
 * or format a record for the chart. The navigator must be set before any of them run, since every
 * such call dereferences it with !!.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetListNotification
import co.welvanix.backend.postModels.PostGetProgress
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.backend.responseModels.EyeRecordChartData
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseMyopiaEyeRecordsData
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
import co.welvanix.backend.responseModels.ResponseProgressPage
import co.welvanix.base.BaseViewModel

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class ProgressViewModel(
    private val progressRepository: MyopiaRepository
) : BaseViewModel<RecordListActions>() {

    /**
     * These observable flags are bound to the layout; nothing in this class writes them.
     */
    val isLoading = ObservableField<Boolean>()

    val isRefractiveTypeOne = ObservableField<Boolean>()

    val leftEyeSelected = ObservableField(false)
    val rightEyeSelected = ObservableField(false)

    /**
     * Holds the chosen record position; in this class it is written only through setSelectedIndex.
     */
    val selectedIndex = MutableLiveData<Int>()


    val selectedPage = ObservableField<Int>()

    val pageCount = ObservableField<Int>()

    /**
     * Each result holder is created lazily on first use, so the request method and its getter
     * reach the same instance and an observer attached before the call still sees the result.
     */
    private val childProgressReportResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>>()
    }
    private val createMyopiaEyeRecordResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>()
    }
    private val getMyopiaEyeRecordsDataResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>>()
    }
    private val deleteMyopiaEyeRecordsDataResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val getORSShortLiveTokenResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>()
    }

    private val refractiveErrorTypeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>>()
    }


    fun fetchMyopiaEyeRecords(post: PostGetProgress) {
        progressRepository.fetchProgress(post, getMyopiaEyeRecordsDataResult)
    }

    val myopiaEyeRecords: LiveData<ApiResponse<DataEnvelope<ResponseMyopiaEyeRecordsData>>>
        get() = getMyopiaEyeRecordsDataResult


    fun reloadChart() {
        navigator!!.clearList()
    }

    /**
     * The reply arrives on ORSShortLiveToken.
     */
    fun resetChildMode(post: PostResetChildModePush) {
        progressRepository.resetChildMode(post, getORSShortLiveTokenResult)
    }

    val ORSShortLiveToken: LiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>
        get() = getORSShortLiveTokenResult

    /**
     * Builds the request from preferences, with the module id as parentID and the app version as
     * accessToken. The reply goes into the refractive-error-type holder, which
     * updateRefractiveErrorType also fills.
     */
    fun fetchNotifications() {
        progressRepository.fetchRefractiveErrorTypes(
            PostGetListNotification(
                parentID = preferences.getModuleId().toString(),
                accessToken = preferences.getAppVersion()
            ), refractiveErrorTypeResult
        )
    }

    fun getRefractiveErrorType(): LiveData<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>> {
        return refractiveErrorTypeResult
    }


    /**
     * Shares its holder with createMyopiaEyeRecord, so an observer of
     * getCreateMyopiaEyeRecordResult cannot tell which call produced a result.
     */
    fun updateMyopiaProgress(post: PostUpdateMyopiaProgress) {
        progressRepository.saveMyopiaProgress(post, createMyopiaEyeRecordResult)
    }

    /**
     * Sends the type as a string, so 2 becomes "2", along with the same preference-derived fields
     * as fetchNotifications.
     */
    fun updateRefractiveErrorType(type: Int) {
        progressRepository.fetchNotificationTypes(
            PostGetListNotification(
                parentID = preferences.getModuleId().toString(),
                accessToken = preferences.getAppVersion(),
                refractiveErrorType = "" + type
            ), refractiveErrorTypeResult
        )
    }

    /**
     * Takes the record at index from the navigator's list, fills its display fields in place and
     * returns that same object. Any failure returns null instead of throwing: a missing navigator
     * or list, a null or out-of-range index, a date that does not match the pattern, or a null
     * diopter.
     */
    fun formatChartData(index: Int?): EyeRecordChartData? {
        try {
            val records = navigator!!.getRecords()!!

            val data = records[index!!]
            val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
            // Only a LocalDate is kept, so the time part is parsed and then dropped; both display
            // forms are rendered from it.
            val formattedDate = LocalDate.parse(data.date, fmt)
            val listItemDate = formattedDate.toString("dd MMMM yyyy")
            val listItemDate2 = formattedDate.toString("dd/MM/yyyy")

            data.displayDate = listItemDate
            data.displayShortDate = listItemDate2
            data.displayLeftEyeDegree = data.leftEyeDegree.toString()
            // Diopters are shown as negative, so "1.25" becomes "-1.25" while "-0.50" stays as it
            // is. A string with a minus anywhere in it is left unchanged.
            data.displayLeftEyeDiopter =
                if (data.leftEyeDiopter!!.contains("-")) data.leftEyeDiopter!! else "-" + data.leftEyeDiopter!!
            data.displayRightEyeDegree = data.rightEyeDegree.toString()
            data.displayRightEyeDiopter =
                if (data.rightEyeDiopter!!.contains("-")) data.rightEyeDiopter!! else "-" + data.rightEyeDiopter!!

            return data
        } catch (e: Exception) {
            return null
        }
    }

    fun refresh() {
        navigator!!.refreshList()
    }


    /**
     * The row range is passed to the navigator without being checked here.
     */
    fun updateRange(first: Int, last: Int) {
        navigator!!.onRowChanged(first, last)
    }

    fun submitChildProgressReport(post: PostChildProgressReport) {
        progressRepository.fetchChildProgress(post, childProgressReportResult)
    }

    fun getChildProgressReportResult(): LiveData<ApiResponse<DataEnvelope<ResponseProgressPage>>> {
        return childProgressReportResult
    }

    fun applyFilter(first: Int, last: Int) {
        navigator!!.onRowRemoved(first, last)
    }

    fun resetState() {
        navigator!!.onDataLoaded()
    }

    fun createMyopiaEyeRecord(post: PostUpdateMyopiaProgress) {
        progressRepository.updateMyopiaProgress(post, createMyopiaEyeRecordResult)
    }

    fun getCreateMyopiaEyeRecordResult(): LiveData<ApiResponse<BaseResponse>> {
        return createMyopiaEyeRecordResult
    }

    /**
     * The outcome arrives on deleteMyopiaEyeRecordResult, not on the create holder.
     */
    fun deleteMyopiaEyeRecords(post: PostUpdateMyopiaProgress) {
        progressRepository.submitMyopiaProgress(post, deleteMyopiaEyeRecordsDataResult)
    }

    val deleteMyopiaEyeRecordResult: LiveData<ApiResponse<BaseResponse>>
        get() = deleteMyopiaEyeRecordsDataResult

    /**
     * A null index throws; any other index goes to the navigator's selectRecord.
     */
    fun selectPage(index: Int?) {
        navigator!!.selectRecord(index!!)

    }

    fun save() {
        navigator!!.hideProgress()
    }

    fun cancelEdit() {
        navigator!!.showProgress()
    }


    /**
     * Setting value must happen on the main thread, and a null index throws.
     */
    fun setSelectedIndex(index: Int?) {
        selectedIndex.value = (index!!)
    }


}
