/*
 * Holds a Gson-mapped list of states or provinces with error fields. Each entry reuses the
 * CountryShipping type that the country list response also uses.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PlanoShopStatesOrProvincesListResponseModel {
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("StateOrProvinceList")
    @Expose
    var stateOrProvinceList: ArrayList<CountryShipping>? = null

}
