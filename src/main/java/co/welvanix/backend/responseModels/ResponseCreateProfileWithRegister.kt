/*
 * Gson model for a create-profile-with-registration reply. It adds a profile number and three text
 * fields to the BaseResponse fields, and isTrial turns the text trial flag into a Boolean.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseCreateProfileWithRegister : BaseResponse() {
    /**
     * Gson fills this by reflection from the key "profile", so the private setter does not block
     * deserialization.
     */
    @Expose
    @SerializedName("profile")
    var profile: Int? = null
        private set

    @SerializedName("IsTrial")
    @Expose
    internal var trial: String? = null // Bool*

    @SerializedName("InstalledProfile")
    @Expose
    var installedProfile: String? = null
        internal set

    @SerializedName("EmailValidate")
    @Expose
    var emailRequiresValidation: String? = null
        internal set

    /**
     * Only a case-insensitive match of "True", such as "TRUE", gives true; "False" or any other
     * text gives false.
     */
    fun isTrial(): Boolean {
        return when {
            trial!!.equals("True", true) -> true
            trial!!.equals("False", true) -> false
            else -> false
        }
    }

}
