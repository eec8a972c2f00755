/*
 * Wraps four child-profile API calls, each in its own inner data source that extends
 * ResponseBaseDataSource and supplies a single request from getResponse. Each public method builds
 * a new source from the caller's MutableLiveData and post body and calls execute(). The result
 * goes to that LiveData, not back to the caller, so callers observe the LiveData they passed in.
 * The inner sources read childService from the enclosing repository, which is why they are
 * declared inner.
 */
package co.welvanix.ui.childTutorial.reward

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCTAReward
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import org.koin.core.KoinComponent
import retrofit2.Response

class TutorialRewardRepository(childInterface: ChildProfileApi) : KoinComponent {


    /**
     * Set once from the constructor, then shared by every inner source's getResponse.
     */
    private val childService: ChildProfileApi = childInterface

    fun fetchChildModeStats(
        post: PostChildProgressReport,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>
    ) {
        // A new source is built per call, so each request keeps its own post body. The method
        // returns Unit at once, and the caller learns the outcome only through baseResponse.
        ChildModeStatsSource(baseResponse, post).execute()
    }

    /**
     * The liveData argument goes straight to ResponseBaseDataSource and is not kept here. Only
     * post is stored for the request.
     */
    inner class ChildModeStatsSource(
        liveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildModeStats>>>,
        private val post: PostChildProgressReport
    ) : ResponseBaseDataSource<DataEnvelope<ResponseChildModeStats>>(liveData) {

        /**
         * Runs as a suspend call and only issues the Retrofit request. Delivery to the LiveData is
         * left to ResponseBaseDataSource.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseChildModeStats>> {
            return childService.androidChildModeStats(post)
        }


    }

    /*-------Complete Eye Challenge-------*/
    fun completeEyeChallenge(
        postComplete: PostCompleteEyeChallenge,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>
    ) {
        // Results arrive in baseResponse with the same envelope type the eye-challenge API
        // returns.
        CompleteEyeChallengeSource(baseResponse, postComplete).execute()
    }

    inner class CompleteEyeChallengeSource constructor(
        liveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>>,
        private val challenge: PostCompleteEyeChallenge
    ) :
        ResponseBaseDataSource<DataEnvelope<ResponseCreateEyeHealthChallenge>>(liveData) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseCreateEyeHealthChallenge>> {
            return childService.completeEyeHealthChallenge(challenge)
        }

    }

    /*------- CTA Reward -------*/
    fun claimCtaReward(post: PostCTAReward, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>) {
        // Both this call and updateChildTutorial deliver ResponseChildTutorialDetailModel, so
        // their LiveData types match even though the endpoints differ.
        CtaRewardSource(baseResponse, post).execute()
    }

    inner class CtaRewardSource constructor(liveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>,
                                            private val reward: PostCTAReward) : ResponseBaseDataSource<DataEnvelope<ResponseChildTutorialDetailModel>>(liveData) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseChildTutorialDetailModel>> {
            return childService.createChildTutorialCallToAction(reward)
        }
    }

    /*------- Update Child Tutorial -------*/
    fun updateChildTutorial(post: PostTutorialModel,baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>) {
        // The post body is sent as given to the child-specific tutorial status endpoint.
        TutorialModelSource(baseResponse, post).execute()
    }

    inner class TutorialModelSource constructor(liveData: MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>,
                                                private val model: PostTutorialModel) : ResponseBaseDataSource<DataEnvelope<ResponseChildTutorialDetailModel>>(liveData) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponseChildTutorialDetailModel>> {
            return childService.updateChildSpecificTutorialStatusByChildId(model)
        }
    }
}
