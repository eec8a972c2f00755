/*
 * Follows the same LOADING, SUCCESS or ERROR flow as ResponseBaseDataSource, adding a saveResult
 * hook so a subclass can store a non-null body before observers receive it.
 */
package co.welvanix.backend

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class ResponseDataSource<ResultType>(private val responseLiveData: MutableLiveData<ApiResponse<ResultType>>) {

    /**
     * try execute task
     * */
    fun execute() {
        // 1.pre loading the view
        responseLiveData.postValue(ApiResponse.loading())
        GlobalScope.launch {
            try {
                // 2.do task
                val value = getResponse()

                //3.check result
                if (value.body() != null) {
                    // saveResult runs on the background coroutine before SUCCESS is posted; if it
                    // throws, the catch below posts ERROR 500 instead of SUCCESS.
                    value.body()!!.let {
                        // 4.save task
                        saveResult(it)
                        responseLiveData.postValue(ApiResponse.success(it))
                    }

                } else {
                    // With a null body, saveResult is skipped and ERROR carries the response's
                    // code and message.
                    responseLiveData.postValue(
                        ApiResponse.error(
                            ApiResponse.ApiError(
                                value.code(),
                                value.message()
                            )))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                responseLiveData.postValue(
                    ApiResponse.error(
                        ApiResponse.ApiError(
                            HttpsURLConnection.HTTP_INTERNAL_ERROR,
                            e.message.toString()
                        )
                    )
                )
            }
        }
    }

    @WorkerThread
    abstract suspend fun getResponse(): Response<ResultType>

    /**
     * Called only with a non-null body; error responses and exceptions never reach it.
     */
    abstract fun saveResult(result: ResultType)

}
