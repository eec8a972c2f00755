/*
 * Wraps an inner ParentRefractiveErrorTypeModel whose only field is a nullable RefractiveErrorType
 * string. Either level stays null when its JSON key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseParentRefractiveErrorTypeModel {
    @Expose
    @SerializedName("ParentRefractiveErrorTypeModel")
    var parentRefractiveErrorTypeModel: ParentRefractiveErrorTypeModel? = null

    inner class ParentRefractiveErrorTypeModel {
        @Expose
        @SerializedName("RefractiveErrorType")
        var refractiveErrorType: String? = null
    }
}
