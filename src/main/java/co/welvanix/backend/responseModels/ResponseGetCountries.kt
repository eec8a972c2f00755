/*
 * Gson model that adds the country list from "countries" to the BaseResponse fields.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetCountries : BaseResponse() {
    @SerializedName("countries")
    @Expose
    var countryList: List<Country>? = null

}
