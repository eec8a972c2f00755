/*
 * Holds the feedback form as observable fields for data binding and forwards user actions to the
 * navigator view. Rating and category selections update fields and then notify the view, which
 * calls updateFormState. submit hands a PostUpdateFeedback to FeedBackRepository, and its results
 * arrive in sendResultLive.
 */
package co.welvanix.ui.feedBack

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateFeedback
import co.welvanix.base.BaseViewModel

class FeedBackViewModel(private val feedBackRepository: FeedBackRepository) : BaseViewModel<FeedBackView>() {
    private val formState = MutableLiveData<FeedBackFormState>()
    val rating = ObservableField<Int>()
    val category = ObservableField<Int>()
    val isTechnology = ObservableField(false)
    val isDesign = ObservableField(false)
    val isFeature = ObservableField(false)
    val isOther = ObservableField(false)
    val formStateLive: LiveData<FeedBackFormState> = formState
    fun selectRating(rating: Int) {
        this.rating.set(rating)
        navigator!!.onRatingChanged(rating)
    }
    /**
     * Each call toggles one flag, so tapping the same category twice deselects it. Any value other
     * than 1, 2 or 3 toggles isOther, and category keeps the last tapped value.
     */
    fun selectCategory(category: Int) {
        this.category.set(category)
        when (category) {
            1 -> isTechnology.set(!isTechnology.get()!!)
            2 -> isDesign.set(!isDesign.get()!!)
            3 -> isFeature.set(!isFeature.get()!!)
            else -> isOther.set(!isOther.get()!!)
        }
        navigator!!.onCategoryChanged(category)
    }
    /**
     * Validity only requires a rating; without one the state carries the ratings message resource
     * as its rating error.
     */
    fun updateFormState() {
        if (rating.get() == null) {
            formState.value = FeedBackFormState(rating = R.string.feedback_comments_ratings)
        } else {
            formState.value = FeedBackFormState(isDataValid = true)
        }
    }
    val commentPresent = ObservableField(false)
    /**
     * One LiveData is reused across submissions, so the activity's observer sees every later
     * result.
     */
    private val sendFeedbackResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    val sendResultLive: LiveData<ApiResponse<BaseResponse>>
        get() = sendFeedbackResult
    fun submit(post: PostUpdateFeedback) {
        feedBackRepository.sendFeedback(post, sendFeedbackResult)
    }
    fun onSubmitPressed() {
        navigator!!.onSubmit()
    }
    fun onCancel() {
        navigator!!.onBack()
    }

}
