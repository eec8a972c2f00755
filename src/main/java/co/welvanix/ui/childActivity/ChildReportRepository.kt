/*
 * Fetches a child's daily and weekly report data and creates eye-health challenges through two
 * Retrofit API interfaces. Each public method builds a fresh nested ResponseBaseDataSource
 * subclass from the caller's MutableLiveData, the request body and this repository, then calls
 * execute(). Because these methods return nothing, any result has to reach callers through the
 * LiveData they pass in. Each nested class overrides only the suspend getResponse() and picks one
 * endpoint. Every endpoint goes through parentInterface except the activity report detail, which
 * uses childInterface. The repository keeps no state between calls beyond these two API
 * references.
 */
package co.welvanix.ui.childActivity

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostEyeHealthChallenge
import co.welvanix.backend.postModels.PostFaceToScreenWeek
import co.welvanix.backend.postModels.PostGetChildActivityReport
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.backend.responseModels.ResponseFaceToScreenWeek
import co.welvanix.backend.responseModels.ResponseScreenTimeDaily
import co.welvanix.backend.responseModels.ResponseScreenTimeWeek
import co.welvanix.backend.responseModels.ResponseWeeklyActivityAlerts

import org.koin.core.KoinComponent

import retrofit2.Response

/**
 * Both APIs arrive as constructor parameters; implementing KoinComponent adds no lookups in the
 * code here.
 */
class ChildReportRepository(
    private val parentInterface: ParentApi,
    private val childInterface: ChildProfileApi
) : KoinComponent {
    /**
     * The nested fetch calls getDailyPostureReport. It shares the PostScreenTimeDay body and the
     * ResponseScreenTimeDaily result type with the other four daily methods below.
     */
    fun fetchDailyScreenTimeChart(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
    ) {
        DailyScreenTimeChartFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getDailySpectacleDetectionReport with the same day body.
     */
    fun fetchDailyScreenTimeTrend(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
    ) {
        DailyScreenTimeTrendFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getDailyFaceToScreenReport with the same day body.
     */
    fun fetchDailyScreenTimeDetail(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
    ) {
        DailyScreenTimeDetailFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getChildScreenTimeDetailsForDate with the same day body.
     */
    fun fetchDailyScreenTime(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
    ) {
        DailyScreenTimeFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getDailyEyeBreakReport, still typed as ResponseScreenTimeDaily.
     */
    fun fetchDailyScreenTimeSummary(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>
    ) {
        DailyScreenTimeSummaryFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * Sends the same PostScreenTimeDay body as the daily methods but expects a
     * ResponseScreenTimeWeek, so its LiveData cannot be shared with them.
     */
    fun fetchWeeklyScreenTime(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>>
    ) {
        WeeklyScreenTimeFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getWeeklyPostureReport. The four face-to-screen-week methods all send
     * PostFaceToScreenWeek and expect ResponseFaceToScreenWeek, differing only in endpoint.
     */
    fun fetchFaceToScreenWeekTrend(
        postFaceToScreenWeek: PostFaceToScreenWeek,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
    ) {
        FaceToScreenWeekTrendFetch(baseResponse, this, postFaceToScreenWeek).execute()
    }

    /**
     * The nested fetch calls getWeeklySpectacleDetectionReport.
     */
    fun fetchFaceToScreenWeekDetail(
        postFaceToScreenWeek: PostFaceToScreenWeek,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
    ) {
        FaceToScreenWeekDetailFetch(baseResponse, this, postFaceToScreenWeek).execute()
    }

    /**
     * The nested fetch calls getWeeklyFaceToScreenReport.
     */
    fun fetchFaceToScreenWeekSummary(
        postFaceToScreenWeek: PostFaceToScreenWeek,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
    ) {
        FaceToScreenWeekSummaryFetch(baseResponse, this, postFaceToScreenWeek).execute()
    }

    /**
     * The nested fetch calls getWeeklyEyeBreakReport.
     */
    fun fetchFaceToScreenWeek(
        postFaceToScreenWeek: PostFaceToScreenWeek,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>
    ) {
        FaceToScreenWeekFetch(baseResponse, this, postFaceToScreenWeek).execute()
    }

    /**
     * The nested fetch calls getWeeklyAlert, reusing the PostScreenTimeDay body type with a
     * ResponseWeeklyActivityAlerts result.
     */
    fun fetchWeeklyAlerts(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>>
    ) {
        WeeklyAlertsFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * The nested fetch calls getDailyActivityReport on parentInterface with a PostScreenTimeDay
     * body.
     */
    fun fetchChildActivityReport(
        postScreenTimeDay: PostScreenTimeDay,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>
    ) {
        ChildActivityReportFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * Shares fetchChildActivityReport's result type but takes a PostGetChildActivityReport body.
     * It is the only method routed through childInterface.
     */
    fun fetchChildActivityReportDetail(
        postScreenTimeDay: PostGetChildActivityReport,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>
    ) {
        ChildActivityReportDetailFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * Sends a PostEyeHealthChallenge to createEyeHealthChallenge and expects
     * ResponseCreateEyeHealthChallenge.
     */
    fun fetchEyeHealthChallenge(
        postScreenTimeDay: PostEyeHealthChallenge,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>
    ) {
        EyeHealthChallengeFetch(baseResponse, this, postScreenTimeDay).execute()
    }

    /**
     * Nested, not inner, so it has no implicit outer reference; the repository is passed in
     * explicitly, and Kotlin lets a nested class read the outer class's private parentInterface.
     * baseResponse goes straight to the ResponseBaseDataSource constructor and is not stored here.
     */
    class DailyScreenTimeChartFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeDaily>>(baseResponse) {
        /**
         * Being suspend, this can only run inside a coroutine. It does no status or body check
         * itself and just returns the Retrofit Response.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeDaily>> {
            return repository.parentInterface.getDailyPostureReport(postDevices)
        }
    }

    /**
     * Built by fetchDailyScreenTimeTrend; same shape as DailyScreenTimeChartFetch, with only the
     * endpoint changed.
     */
    class DailyScreenTimeTrendFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeDaily>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeDaily>> {
            return repository.parentInterface.getDailySpectacleDetectionReport(postDevices)
        }
    }

    /**
     * Built by fetchDailyScreenTimeDetail.
     */
    class DailyScreenTimeDetailFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeDaily>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeDaily>> {
            return repository.parentInterface.getDailyFaceToScreenReport(postDevices)
        }
    }

    /**
     * Built by fetchDailyScreenTime.
     */
    class DailyScreenTimeFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeDaily>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeDaily>> {
            return repository.parentInterface.getChildScreenTimeDetailsForDate(postDevices)
        }
    }

    /**
     * Built by fetchDailyScreenTimeSummary.
     */
    class DailyScreenTimeSummaryFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeDaily>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeDaily>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeDaily>> {
            return repository.parentInterface.getDailyEyeBreakReport(postDevices)
        }
    }

    /**
     * Takes the day body type, but the base class is parameterized with
     * DataEnvelope<ResponseScreenTimeWeek>, so getResponse must return that type.
     */
    class WeeklyScreenTimeFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseScreenTimeWeek>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseScreenTimeWeek>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseScreenTimeWeek>> {
            return repository.parentInterface.getWeeklyScreenTimeDetails(postDevices)
        }
    }

    /**
     * First of four classes that differ only in which parentInterface endpoint receives the
     * PostFaceToScreenWeek body.
     */
    class FaceToScreenWeekTrendFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostFaceToScreenWeek
    ) : ResponseBaseDataSource<DataEnvelope<ResponseFaceToScreenWeek>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseFaceToScreenWeek>> {
            return repository.parentInterface.getWeeklyPostureReport(postDevices)
        }
    }

    /**
     * Built by fetchFaceToScreenWeekDetail.
     */
    class FaceToScreenWeekDetailFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostFaceToScreenWeek
    ) : ResponseBaseDataSource<DataEnvelope<ResponseFaceToScreenWeek>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseFaceToScreenWeek>> {
            return repository.parentInterface.getWeeklySpectacleDetectionReport(postDevices)
        }
    }

    /**
     * Built by fetchFaceToScreenWeekSummary.
     */
    class FaceToScreenWeekSummaryFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostFaceToScreenWeek
    ) : ResponseBaseDataSource<DataEnvelope<ResponseFaceToScreenWeek>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseFaceToScreenWeek>> {
            return repository.parentInterface.getWeeklyFaceToScreenReport(postDevices)
        }
    }

    /**
     * Built by fetchFaceToScreenWeek.
     */
    class FaceToScreenWeekFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseFaceToScreenWeek>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostFaceToScreenWeek
    ) : ResponseBaseDataSource<DataEnvelope<ResponseFaceToScreenWeek>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseFaceToScreenWeek>> {
            return repository.parentInterface.getWeeklyEyeBreakReport(postDevices)
        }
    }

    /**
     * Built by fetchWeeklyAlerts; the base class is typed for ResponseWeeklyActivityAlerts.
     */
    class WeeklyAlertsFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseWeeklyActivityAlerts>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseWeeklyActivityAlerts>> {
            return repository.parentInterface.getWeeklyAlert(postDevices)
        }
    }

    /**
     * Built by fetchChildActivityReport; it uses parentInterface even though the detail variant
     * below does not.
     */
    class ChildActivityReportFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostScreenTimeDay
    ) : ResponseBaseDataSource<DataEnvelope<ResponseChildActivityReport>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseChildActivityReport>> {
            return repository.parentInterface.getDailyActivityReport(postDevices)
        }
    }

    /**
     * The only nested class that reads childInterface, so this request depends on the
     * ChildProfileApi instance given to the repository.
     */
    class ChildActivityReportDetailFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostGetChildActivityReport
    ) : ResponseBaseDataSource<DataEnvelope<ResponseChildActivityReport>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseChildActivityReport>> {
            return repository.childInterface.getChildDailyActivityReport(postDevices)
        }
    }

    /**
     * Built by fetchEyeHealthChallenge; here postDevices holds a PostEyeHealthChallenge.
     */
    class EyeHealthChallengeFetch(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>,
        private val repository: ChildReportRepository,
        private val postDevices: PostEyeHealthChallenge
    ) : ResponseBaseDataSource<DataEnvelope<ResponseCreateEyeHealthChallenge>>(baseResponse) {
        /**
         * Each fetchEyeHealthChallenge call builds a new instance, so nothing from an earlier call
         * is reused when this runs.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseCreateEyeHealthChallenge>> {
            return repository.parentInterface.createEyeHealthChallenge(postDevices)
        }
    }
}
