/*
 * Holds the state and request results for the child activity report screen: a selected tab index
 * for data binding, navigation requests forwarded to the attached navigator, and a set of LiveData
 * holders passed to ChildReportRepository calls. Each result type lives in a private, lazily
 * created MutableLiveData that is handed to a repository method and exposed through a LiveData
 * getter returning the same object. The daily screen time holder is shared by five request
 * methods, while each weekly face-to-screen query has a holder of its own. Two helpers compute
 * chart maximums from the weekly alert and screen time lists.
 */
package co.welvanix.ui.childActivity

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostFaceToScreenWeek
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseFaceToScreenWeek
import co.welvanix.backend.responseModels.ResponseScreenTimeDaily
import co.welvanix.backend.responseModels.ResponseScreenTimeWeek
import co.welvanix.backend.responseModels.ResponseWeekChildActivityReport
import co.welvanix.backend.responseModels.ResponseWeeklyActivityAlerts
import co.welvanix.backend.responseModels.WeeklyActivityBreakDown
import co.welvanix.backend.responseModels.WeeklyScreenTimeBreakDown
import co.welvanix.base.BaseViewModel

class ChildActivityReportViewModel(
    private val childActivityReportRepository: ChildReportRepository
) :
    BaseViewModel<ChildActivityReportNavigator>() {

    /**
     * Backing field for the tab index. ObservableField notifies bound views on set, and it holds
     * null until setSelectedIndex first runs.
     */
    private val selectedIndexField = ObservableField<Int>()

    val selectedIndex: ObservableField<Int> get() = selectedIndexField

    /**
     * navigator!! throws NullPointerException when no navigator is attached, so the view must
     * register itself before any open method here is called.
     */
    fun openDashboard(){
        navigator!!.showDashboard()
    }

    fun openHelp(){
        navigator!!.showHelp()
    }

    fun setSelectedIndex(index: Int) {
        // Writes through the public getter, which returns selectedIndexField itself, so anything
        // observing selectedIndex sees the change.
        selectedIndex.set(index)
    }

    /**
     * mode is passed on unchanged as tabPos, with no range check at this level.
     */
    fun openTab(mode:Int) {
        navigator!!.showTab(mode)
    }


    val activeState = ObservableField<Boolean>()

    /**
     * Created on first access. All five daily screen time requests below post into this one
     * holder, so dailyScreenTime observers get whichever result arrives last, whichever request
     * produced it.
     */
    private val getDailyScreenTime: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>()
    }

    /**
     * Same object as getDailyScreenTime, typed as LiveData so callers can observe it but not set
     * values through this reference.
     */
    val dailyScreenTime: LiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
        get() = getDailyScreenTime

    /**
     * Each of these five methods returns whatever its repository call returns and differs only in
     * the repository method used. postDailyScreenTime requests the chart, updateDailyScreenTime
     * the plain daily data, deleteDailyScreenTime the trend and clearDailyScreenTime the detail,
     * all into the same holder.
     */
    fun fetchDailyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchDailyScreenTimeSummary(
            postScreenTimeDay,
            getDailyScreenTime
        )

    fun postDailyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchDailyScreenTimeChart(
            postScreenTimeDay,
            getDailyScreenTime
        )

    fun updateDailyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchDailyScreenTime(
            postScreenTimeDay,
            getDailyScreenTime
        )

    fun deleteDailyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchDailyScreenTimeTrend(
            postScreenTimeDay,
            getDailyScreenTime
        )

    fun clearDailyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchDailyScreenTimeDetail(
            postScreenTimeDay,
            getDailyScreenTime
        )


    private val getChildActivityReport: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>()
    }


    private val getWeekChildActivityReport: MutableLiveData<ApiResponse<DataEnvelope<ResponseWeekChildActivityReport>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseWeekChildActivityReport>>>()
    }


    /**
     * Alerts holder, read through childActivityAlerts and filled by the call made in
     * fetchChildActivityAlerts.
     */
    private val getChildActivityAlerts: MutableLiveData<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>>()
    }

    val childActivityAlerts: LiveData<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>>
        get() = getChildActivityAlerts

    fun fetchChildActivityAlerts(
        postScreenTimeDay: PostScreenTimeDay
    ) =
        childActivityReportRepository.fetchWeeklyAlerts(postScreenTimeDay, getChildActivityAlerts)

    // Highest alert count of the week, 0 when there is no data
    fun maxTotalAlerts(arrayList: List<WeeklyActivityBreakDown>?): Float {
        if (arrayList == null) {
            return 0.0f
        }
        // Starting at 0 means an empty list, or one with only zero or negative counts, yields 0.
        // For example, totals 3, 7 and 5 give 7.0.
        var maxdata = 0.0f
        for (i in arrayList.indices) {
            // A null totalAlerts on any entry throws NullPointerException through !!.
            if (arrayList[i].totalAlerts!! > maxdata) {
                maxdata = arrayList[i].totalAlerts!!.toFloat()
            }
        }
        return maxdata
    }

    /**
     * Weekly Screen Time Usage
     */

    private val getWeeklyScreenTime: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>>()
    }

    val weeklyScreenTime: LiveData<ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>>
        get() = getWeeklyScreenTime

    fun fetchWeeklyScreenTime(postScreenTimeDay: PostScreenTimeDay) =
        childActivityReportRepository.fetchWeeklyScreenTime(
            postScreenTimeDay,
            getWeeklyScreenTime
        )

    // Highest daily screen time of the week in hours, 0 when there is no data
    fun maxScreenTimeHours(
        arrayList: List<WeeklyScreenTimeBreakDown>?
    ): Float {
        if (arrayList == null) {
            return 0.0f
        }
        // Same scan as maxTotalAlerts, but each hours value goes through toFloat before the
        // comparison. For example, 1.5, 4.0 and 2.25 hours give 4.0, and an empty list gives 0.
        var maxdata = 0.0f
        arrayList.indices.forEach { position ->
            if (arrayList[position].totalUsedScreenTimeDurationHours!!.toFloat() > maxdata) {
                maxdata = arrayList[position].totalUsedScreenTimeDurationHours!!.toFloat()
            }
        }
        return maxdata
    }


    /**
     * Spectacle, posture, eye break and face-to-screen each get a separate holder of the same
     * response type, so one query's result never reaches another query's observers.
     */
    private val getWeeklySpectacle: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>()
    }

    val weeklySpectacle: LiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
        get() = getWeeklySpectacle

    /**
     * Uses fetchFaceToScreenWeekDetail. The other three use the Trend variant for posture, plain
     * fetchFaceToScreenWeek for eye break and the Summary variant for face to screen.
     */
    fun fetchWeeklySpectacle(postFaceToScreenWeek: PostFaceToScreenWeek) =
        childActivityReportRepository.fetchFaceToScreenWeekDetail(
            postFaceToScreenWeek,
            getWeeklySpectacle
        )


    private val getWeeklyPosture: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>()
    }

    fun fetchPosture(
        postFaceToScreenWeek: PostFaceToScreenWeek
    ) =
        childActivityReportRepository.fetchFaceToScreenWeekTrend(
            postFaceToScreenWeek,
            getWeeklyPosture
        )

    val posture: LiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
        get() {
            return getWeeklyPosture
        }


    private val getWeeklyEyeBreak: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>()
    }

    fun fetchEyeBreak(
        postFaceToScreenWeek: PostFaceToScreenWeek
    ) =
        childActivityReportRepository.fetchFaceToScreenWeek(
            postFaceToScreenWeek,
            getWeeklyEyeBreak
        )

    val eyeBreak: LiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
        get() {
            return getWeeklyEyeBreak
        }


    private val getWeeklyFaceToScreen: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>()
    }

    fun fetchFaceToScreen(
        postFaceToScreenWeek: PostFaceToScreenWeek
    ) =
        childActivityReportRepository.fetchFaceToScreenWeekSummary(
            postFaceToScreenWeek,
            getWeeklyFaceToScreen
        )

    val faceToScreen: LiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
        get() {
            return getWeeklyFaceToScreen
        }
}
