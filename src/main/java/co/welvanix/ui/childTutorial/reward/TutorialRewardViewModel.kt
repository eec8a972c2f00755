/*
 * Connects the tutorial reward screen to two repository calls and to its navigator. Each call has
 * a lazily created MutableLiveData that is handed to the repository as the result sink and
 * returned to observers typed as read-only LiveData. goToNext forwards to the navigator, which
 * must be assigned before it is called.
 */
package co.welvanix.ui.childTutorial.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.base.BaseViewModel

class TutorialRewardViewModel(private val tutorialRewardRepository: TutorialRewardRepository) :
    BaseViewModel<TutorialRewardNavigator>() {


    /**
     * The lazy creates the LiveData on first access, from either the fetch or the getter, and
     * reuses that one instance afterwards. That way an observer added before a fetch still
     * receives the fetch's result.
     */
    private val androidChildModeStatsResult: Lazy<MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>> =
        lazy(
            { MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>() }
        )

    private val androidChildModeStatsLiveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>
        get() {
            return androidChildModeStatsResult.value
        }

    fun fetchChildModeStats(post: PostChildProgressReport) {
        // The private LiveData is passed down so the repository's source can post into it.
        tutorialRewardRepository.fetchChildModeStats(post, androidChildModeStatsLiveData)
    }

    fun getAndroidChildModeStatsResult(): LiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>> {
        return androidChildModeStatsLiveData
    }

    fun goToNext() {
        // If navigator is still null when this runs, the !! throws a NullPointerException.
        navigator!!.next()
    }

    /**
     * Follows the same pattern: one lazily created instance serves both as the repository's sink
     * and as what observers watch.
     */
    private val updateChildTutorialResult:Lazy<MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>> = lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>() }
    private val updateChildTutorialLiveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() {
            return updateChildTutorialResult.value
        }

    fun updateChildTutorial(post: PostTutorialModel) {
        tutorialRewardRepository.updateChildTutorial(post,updateChildTutorialLiveData)
    }

    fun getUpdateChildTutorialResult(): LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
        // Returning the MutableLiveData as LiveData keeps observers from posting into it.
        return updateChildTutorialLiveData
    }
}
