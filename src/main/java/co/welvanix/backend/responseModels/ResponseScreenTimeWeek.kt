/*
 * Carries the weekly screen-time reply. Gson writes the WeeklyScreenTime field, which other code
 * can read but not reassign.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseScreenTimeWeek : BaseResponse() {
    @SerializedName("weeklyScreenTimeDetails")
    @Expose
    var weeklyScreenTimeDetails: WeeklyScreenTime? = null
        private set


}
