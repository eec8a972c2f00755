/*
 * Runs one suspending Retrofit call on a coroutine and reports its progress through the LiveData
 * passed in: LOADING first, then SUCCESS with the body or ERROR. Subclasses supply only
 * getResponse, and callers start the work with execute, which returns at once.
 */
package co.welvanix.backend

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class ResponseBaseDataSource<ResultType>(private val responseLiveData: MutableLiveData<ApiResponse<ResultType>>) {

    /**
     * try execute task
     * */
    fun execute() {
        // 1.pre loading the view
        responseLiveData.postValue(ApiResponse.loading())
        // Every state, LOADING included, is sent with postValue because the coroutine runs off the
        // main thread.
        GlobalScope.launch {
            try {
                // 2.do task
                val value = getResponse()

                //3.check result
                if (value.body() != null) {
                    value.body()!!.let {
                        responseLiveData.postValue(ApiResponse.success(it))
                    }

                } else {
                    // A null body, as Retrofit gives for non-2xx responses like 404, becomes ERROR
                    // with that HTTP code and reason phrase.
                    responseLiveData.postValue(
                        ApiResponse.error(
                            ApiResponse.ApiError(
                                value.code(),
                                value.message()
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from getResponse, such as a network failure, is reported as code
                // 500 with the exception's message.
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
}
