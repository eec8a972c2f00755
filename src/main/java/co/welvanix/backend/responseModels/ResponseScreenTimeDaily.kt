/*
 * Gson fills both properties through their backing fields, while private set stops other code from
 * assigning them. Both keys map to the same DailyScreenTime type.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseScreenTimeDaily : BaseResponse() {

    @SerializedName("childDailyActivity")
    @Expose
     var childDailyActivity: DailyScreenTime? = null
        private set

    @SerializedName("dailyScreenTimeDetails")
    @Expose
    var dailyScreenTimeDetails: DailyScreenTime? = null
        private set

}
