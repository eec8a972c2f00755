/*
 * Holds one request's outcome as a status plus either data or an error; the factories keep this
 * pairing fixed, so LOADING carries neither and ERROR never carries data.
 */
package co.welvanix.backend

class ApiResponse<T>(val status: Status, val data: T?, val error: ApiError?) {
    enum class Status { LOADING, SUCCESS, ERROR }

    class ApiError(val code: Int, val message: String)

    companion object {

        fun <T> loading(): ApiResponse<T> {
            return ApiResponse(Status.LOADING, null, null)
        }

        fun <T> error(e: ApiError): ApiResponse<T> {
            return ApiResponse(Status.ERROR, null, e)
        }

        fun <T> success(data: T?): ApiResponse<T> {
            return ApiResponse(Status.SUCCESS, data, null)
        }
    }
}
