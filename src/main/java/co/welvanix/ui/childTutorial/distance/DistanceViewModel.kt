/*
 * Backs the distance tutorial screen. It forwards eye-challenge completion and call-to-action
 * reward claims to TutorialRewardRepository. Each call writes into its own private
 * MutableLiveData. The matching getter exposes that LiveData read-only, so the screen observes
 * results but cannot post them.
 */
package co.welvanix.ui.childTutorial.distance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCTAReward
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository

class DistanceViewModel(private val tutorialRewardRepository: TutorialRewardRepository) :
    BaseViewModel<DistanceNavigator>() {

    /**
     * Created lazily on first use by either the post method or the getter. Both then share one
     * instance, so observers see what the repository posts.
     */
    private val getChildCTARewardResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>() }
    private val getCompleteEyeChallengeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>() }

    /**
     * The navigator must be assigned before this is called, or the !! throws a
     * NullPointerException.
     */
    fun closeScreen() = navigator!!.close()

    fun postCompleteEyeChallenge(postCompleteEyeChallenge: PostCompleteEyeChallenge) =
        tutorialRewardRepository.completeEyeChallenge(postCompleteEyeChallenge, getCompleteEyeChallengeResult)

    fun postCtaReward(post: PostCTAReward) = tutorialRewardRepository.claimCtaReward(post, getChildCTARewardResult)

    fun getChildCtaRewardLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> = getChildCTARewardResult
    fun getCompleteEyeChallengeLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>> = getCompleteEyeChallengeResult


}
