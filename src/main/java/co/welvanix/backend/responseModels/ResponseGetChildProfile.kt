/*
 * Gson model for child profile replies that can carry one ChildProfile under "profile" or under
 * "childprofile", a list under "profiles", and a separate list of shop responses.
 */
package co.welvanix.backend.responseModels

import co.welvanix.ChildProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetChildProfile {
    /**
     * Although declared val, Gson still assigns it by reflection.
     */
    @Expose
    @SerializedName("PlanoShopChildProfileListResponse")
    val planoShopChildProfileListResponse: List<PlanoShopChildProfileListResponse>? = null

    @SerializedName("profile")
    @Expose
    var childList: ChildProfile? = null
        private set

    @SerializedName("childprofile")
    @Expose
    var childProfileIndividualList: ChildProfile? = null
        private set

    @SerializedName("profiles")
    @Expose
    var childProfileList: List<ChildProfile>? = null
        private set
}
