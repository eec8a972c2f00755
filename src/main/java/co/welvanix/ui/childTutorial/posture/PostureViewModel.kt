/*
 * Passes the posture screen's requests to TutorialRewardRepository together with a MutableLiveData
 * for each kind of result. It exposes each LiveData read-only for the activity to observe. The
 * same two LiveData objects are reused for every request, so an observer also sees the results of
 * later calls. closeView forwards to the navigator, which must be set first.
 */
package co.welvanix.ui.childTutorial.posture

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

class PostureViewModel(
    private val tutorialRewardRepository: TutorialRewardRepository,
) : BaseViewModel<PostureView>() {
    private val childCtaRewardResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>() }
    private val completeEyeChallengeResult by lazy { MutableLiveData<ApiResponse< DataEnvelope<ResponseCreateEyeHealthChallenge >>>() }

    fun closeView() {
        navigator!!.close()
    }

    fun submitEyeChallenge(postCompleteEyeChallenge: PostCompleteEyeChallenge) {
        tutorialRewardRepository.completeEyeChallenge(
            postCompleteEyeChallenge,
            completeEyeChallengeResult,
        )
    }


    fun submitCtaReward(post: PostCTAReward) {
        tutorialRewardRepository.claimCtaReward(
            post,
            childCtaRewardResult,
        )
    }

    /**
     * Read-only views of the lazy holders; reading either one creates its holder if it does not
     * exist yet.
     */
    val ctaRewardResult: LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>
        get() = childCtaRewardResult

    val eyeChallengeResult: LiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge >>>
        get() = completeEyeChallengeResult

}
