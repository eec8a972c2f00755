/*
 * Registration request body that creates an account profile from device, personal and location
 * details, serialized under the keys in its SerializedName annotations.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The email parameter has no val or var, so it is not a property itself; it only seeds the
 * nullable email property declared in the body.
 */
class PostCreateProfileWithRegister(

    @Expose
    @SerializedName("Device_ID")
    var deviceId: String,

    @Expose
    @SerializedName("dob")
    var dob: String,

    @Expose
    @SerializedName("Device_Type")
    var deviceType: String,

    email: String,

    @Expose
    @SerializedName("First_Name")
    var firstName: String,

    @Expose
    @SerializedName("Last_Name")
    var lastName: String,

    @Expose
    @SerializedName("Country_Residence")
    var countryOfResidence: String,

    @Expose
    @SerializedName("City")
    var city: String,

    @Expose
    @SerializedName("Password")
    var password: String,

    @Expose
    @SerializedName("Profile_Image")
    var profileImage: String,

    @Expose
    @SerializedName("IpAddress")
    var ipAddress: String,

    @Expose
    @SerializedName("AppsflyerID")
    var appsflyerID: String,

    @Expose
    @SerializedName("isParentDevice")
    var isParentDevice: Boolean
    ) : BasePostModel() {

    /**
     * This holds the constructor's email and is written under the key "Email". Being nullable, it
     * can be set to null after construction.
     */
    @Expose
    @SerializedName("Email")
    var email: String? = email

    /**
     * This always starts empty, because the initializer and then the init block both assign an
     * empty string. A caller must set it after construction.
     */
    @Expose
    @SerializedName("Account_Type_ID")
    var accountTypeId:  String = ""

    init {
        accountTypeId = "" }
}
