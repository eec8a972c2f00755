/*
 * Holds one child profile read by Gson from JSON. Apart from PlanoShopUserID, an Int, and
 * TimeDifference, a Double, every value, dates and eye data included, is a nullable String, so
 * callers parse text before doing arithmetic.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopChildProfileListResponse {
    /**
     * This key ends in ID, while the address response uses PlanoShopUserId; casing must match each
     * response exactly.
     */
    @SerializedName("PlanoShopUserID")
    @Expose
    var planoShopUserID: Int? = null

    @SerializedName("ChildID")
    @Expose
    var childID: String? = null

    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null

    @SerializedName("LastName")
    @Expose
    var lastName: String? = null

    @SerializedName("DOB")
    @Expose
    var dOB: String? = null

    @SerializedName("Gender")
    @Expose
    var gender: String? = null

    @SerializedName("PlanoPoints")
    @Expose
    var planoPoints: String? = null

    @SerializedName("InfoBased")
    @Expose
    var infoBased: String? = null

    /**
     * Keys here mix underscores and camel case, and each property is bound to its exact key
     * string, so renaming a property does not change what it reads.
     */
    @SerializedName("Glass_Wearing")
    @Expose
    var glassWearing: String? = null

    @SerializedName("Glass_Start_Month")
    @Expose
    var glassStartMonth: String? = null

    @SerializedName("Glass_Start_Year")
    @Expose
    var glassStartYear: String? = null

    @SerializedName("Eye_Test")
    @Expose
    var eyeTest: String? = null

    @SerializedName("Profile_Image")
    @Expose
    var profileImage: String? = null

    @SerializedName("RightEye")
    @Expose
    var rightEye: String? = null

    @SerializedName("LeftEye")
    @Expose
    var leftEye: String? = null

    @SerializedName("StartedRightEye")
    @Expose
    var startedRightEye: String? = null

    @SerializedName("StartedLeftEye")
    @Expose
    var startedLeftEye: String? = null

    @SerializedName("TimeDifference")
    @Expose
    var timeDifference: Double? = null
}
