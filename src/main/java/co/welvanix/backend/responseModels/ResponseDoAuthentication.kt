/*
 * Gson model for an authentication reply that adds profile data, a number, a trial flag and a
 * prompt text to the BaseResponse fields.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseDoAuthentication : BaseResponse() {
    @Expose
    @SerializedName("profile")
    var profile: Profile? = null
        private set

    /**
     * When the keys are absent, the initializers leave 0 here and false for isTrial, because the
     * class has a no-argument constructor.
     */
    @Expose
    @SerializedName("InstalledProfile")
    var installedProfile: Int = 0
        private set

    @Expose
    @SerializedName("IsTrial")
    var isTrial: Boolean = false
        private set

    @SerializedName("NotActivatePromptMessage")
    @Expose
    var notActivatePromptMessage: String? = null
        private set

}
