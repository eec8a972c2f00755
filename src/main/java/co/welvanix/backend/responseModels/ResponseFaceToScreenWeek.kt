/*
 * Gson model that adds one weekly activity object, read from "childWeeklyActivity", to the
 * BaseResponse fields.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseFaceToScreenWeek : BaseResponse() {
    @Expose
    @SerializedName("childWeeklyActivity")
    var childWeeklyActivity: ChildWeeklyActivity? = null
        private set
}
