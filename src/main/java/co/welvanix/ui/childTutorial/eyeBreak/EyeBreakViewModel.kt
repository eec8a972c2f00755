/*
 * Relays screen actions to the navigator screen and posts eye challenge completions through the
 * reward repository, keeping the result in LiveData that screens can observe.
 */
package co.welvanix.ui.childTutorial.eyeBreak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository

/**
 * Shared by the eye-break instruction and timer screens. The footer finishes the break and the
 * secondary text closes the screen.
 */
class EyeBreakViewModel(private val tutorialRewardRepository: TutorialRewardRepository) :
    BaseViewModel<EyeBreakView>() {

    private val completeEyeChallengeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>() }

    /**
     * Both calls need a navigator set first; with none, !! throws.
     */
    fun finishBreak() {
        navigator!!.onBreakFinished()
    }

    fun requestClose() {
        navigator!!.close()
    }

    /**
     * The repository gets the private MutableLiveData, which eyeChallengeResult hands out
     * read-only, so observers see what is posted into it.
     */
    fun submitEyeChallenge(post: PostCompleteEyeChallenge) =
        tutorialRewardRepository.completeEyeChallenge(post, completeEyeChallengeResult)

    val eyeChallengeResult: LiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>
        get() = completeEyeChallengeResult
}
