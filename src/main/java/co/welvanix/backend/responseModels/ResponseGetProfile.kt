package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for a profile reply with a profile object, a trial flag and a list of discovery
 * cards.
 */
class ResponseGetProfile {
    @SerializedName("profile")
    @Expose
    var profile: Profile? = null
        private set

    /**
     * The type is inferred as Boolean from the initializer, which stays false when "IsTrial" is
     * absent.
     */
    @SerializedName("IsTrial")
    @Expose
    var isTrial = false
        private set

    @SerializedName("Cards")
    @Expose
    var discoveryCards: List<DiscoveryCards>? = null



}
