/*
 * Holds a Gson-mapped response carrying a list of shipping countries plus an error code and
 * message; any key missing from the JSON leaves its field null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PlanoShopCountryListResponseModel {
    @SerializedName("CountryList")
    @Expose
    var countryList: ArrayList<CountryShipping>? = null

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null


}
