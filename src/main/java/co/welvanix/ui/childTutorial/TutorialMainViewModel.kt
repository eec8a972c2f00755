/*
 * Holds one lazily created LiveData that the repository fills through postTutorial, and the
 * activity observes it via getTutorialsLiveData. closeScreen and openTutorial forward layout
 * actions to the navigator, which the activity sets during data binding; calling either one before
 * then throws on !!.
 */
package co.welvanix.ui.childTutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.base.BaseViewModel

class TutorialMainViewModel(
    private val tutorialMainRepository: TutorialRepository,
) : BaseViewModel<TutorialListener>() {

    private val tutorialsResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>>()
    }

    fun closeScreen() {
        navigator!!.close()
    }

    fun fetchTutorials(post: PostTutorialModel) {
        tutorialMainRepository.postTutorial(post, tutorialsResult)
    }

    fun getTutorialsLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> = tutorialsResult

    fun openTutorial(point : Int){
       navigator!!.onPointsEarned(point)
    }
}
