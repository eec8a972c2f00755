/*
 * Sends a language change by building a ResponseBaseDataSource around UtilitiesApi.updateLanguage,
 * constructed with the caller's LiveData, and running it.
 */
package co.welvanix.ui.settings

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateLanguage
import org.koin.core.KoinComponent
import retrofit2.Response

class LanguageUpdater(private val utilsInterface:  UtilitiesApi):
    KoinComponent {


    fun updateLanguage(
        post: PostUpdateLanguage,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        // A new anonymous data source is built on each call: getResponse only supplies the
        // request, and execute runs it.
        object :
                ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> =
                utilsInterface.updateLanguage(post)
        }.execute()
    }


}
