/*
 * Gson model that adds the city list from "cities" to the BaseResponse fields.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetCities : BaseResponse() {
    @SerializedName("cities")
    @Expose
    var cityList: List<City>? = null
        private set
}
