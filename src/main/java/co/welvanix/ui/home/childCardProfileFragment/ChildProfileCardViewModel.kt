/*
 * Backs the child profile card screen by forwarding UI actions unchanged to the attached
 * ChildProfileCardView navigator. Network requests go to the profile and activity-report
 * repositories, which post results into lazily created MutableLiveData that the screen observes
 * through read-only getters. Locally stored profiles are read from ChildProfileDao, filtered by
 * the current parent id. Every navigator call uses !!, so the view must be attached before any UI
 * method runs.
 */
package co.welvanix.ui.home.childCardProfileFragment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.ChildProfile
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostEyeHealthChallenge
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostHasChildEnteredIntoApp
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseHasChildEnteredIntoApp
import co.welvanix.base.BaseViewModel
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.childActivity.ChildReportRepository
import co.welvanix.ui.home.childProfileFragment.ChildProfileFragmentRepository

class ChildProfileCardViewModel(
    private val childDAO : ChildProfileDao,
    private val childProfileFragmentRepository: ChildProfileFragmentRepository,
    private val childActivityReportRepository: ChildReportRepository
) :
    BaseViewModel<ChildProfileCardView>() {

    /**
     * Observable state exposed for data binding; nothing in this class writes to these fields, so
     * their values come from whoever holds the getters.
     */
    private val childIndex = ObservableField<Int>()
    private val childCount = ObservableField<Int>()
    private val selectedIndex = ObservableField<Int>()
    private val firstLoginFlag = ObservableField<Boolean>()
    /**
     * Created on first access; the repositories write results into these, and the screen reads
     * them back as LiveData.
     */
    private val getChildProfileResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>() }
    private val getHasChildLoginFirstTimeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>>() }
    private val getChildActivityReport by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>>() }
    private val getCreateEyeHealth by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>() }
    fun getFirstLoginFlag(): ObservableField<Boolean>{
        return firstLoginFlag
    }


    fun setSelectedChild(integer: Int?) {

        // A null index also throws here, because of the !! on the argument.
        navigator!!.showChildAt(integer!!)

    }

    fun onProfileConfirmed() {
        navigator!!.onDismissRequested()
    }

    fun onChildPicked(position: Int) {
        navigator!!.onChildSelected(position)
    }

    fun onAddChildTapped() {
        // A tap on add child reaches the view as onRetryRequested, not onAddChildClicked.
        navigator!!.onRetryRequested()

    }

    fun createEyeHealthChallenge(postScreenTimeDay: PostEyeHealthChallenge) {
        childActivityReportRepository.fetchEyeHealthChallenge(postScreenTimeDay, getCreateEyeHealth)
    }

    /**
     * Results go to the shared report LiveData by default; passing another result lets a caller
     * receive this response without touching the stream that getChildActivityReportLiveData
     * exposes.
     */
    fun fetchChildActivityReport(postScreenTimeDay: PostScreenTimeDay,
            result: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>> = getChildActivityReport){
        childActivityReportRepository.fetchChildActivityReport(postScreenTimeDay, result)
    }

    fun getChildActivityReportLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseChildActivityReport>>> {
        return getChildActivityReport
    }

    fun fetchChildProfile(postGetProfile:PostGetProfile){
        childProfileFragmentRepository.fetchChildProfiles(
            preferences.getParentId(),
            postGetProfile,
            getChildProfileResult
        )
    }


    fun onCreateChildRequested() {
        navigator!!.onAddChildClicked()
    }

    /**
     * Returns null for a null index or when the parent has no stored profiles. Otherwise it
     * indexes the parent's list directly, so with two profiles an index of 1 gives the second
     * profile and 2 throws IndexOutOfBoundsException.
     */
    fun getChildProfile(integer: Int?): ChildProfile? {

        if (integer == null) return null
        return if (childDAO.count() > 0 && childDAO.findByParentId(preferences.getParentId()).size > 0)
            childDAO.findByParentId(preferences.getParentId())[integer]
        else
            null

    }



    fun onIndexChanged(position: Int) {
        navigator!!.onPositionChanged(position)
    }
    fun getChildProfileLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> =
        getChildProfileResult

    val childIndexField: ObservableField<Int>
        get() = childIndex


    fun getCreateEyeHealthLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>> {
        return getCreateEyeHealth
    }

    fun onDataLoaded() {

        navigator!!.onLoadingFinished()
    }

    /**
     * As with the report fetch, the default result is the stream that
     * getHasChildLoginFirstTimeLiveData returns.
     */
    fun checkChildLoginFirstTime(postGetProfile: PostHasChildEnteredIntoApp,
            result: MutableLiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>> = getHasChildLoginFirstTimeResult) {
        childProfileFragmentRepository.checkChildEnteredIntoApp(
            postGetProfile,
            result
        )
    }

    fun getHasChildLoginFirstTimeLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>> {
        return getHasChildLoginFirstTimeResult
    }

    fun getSelectedIndexField(): ObservableField<Int> {
        return selectedIndex
    }

    fun getChildCountField(): ObservableField<Int> {
        return childCount
    }

}
