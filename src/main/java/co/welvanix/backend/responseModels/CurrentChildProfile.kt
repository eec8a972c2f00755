/*
 * Wraps one child's profile, which Gson reads from the "profile" key into the nested Profile
 * class. Most properties have private setters and are read-only outside the class. Only
 * glassStartMonth and glassStartYear can be changed by callers.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentChildProfile {
    /**
     * Primitive flags such as Gender and glassWearing fall back to false when their key is
     * missing, while the Int? and String? fields stay null.
     */
    inner class Profile {

        @SerializedName("DOB")
        @Expose
        var DOB: String? = null
            private set

        @SerializedName("Gender")
        @Expose
        var Gender: Boolean = false
            private set

        @SerializedName("ChildID")
        @Expose
        var childID: Int? = null
            private set

        @SerializedName("FirstName")
        @Expose
        var firstName: String? = null
            private set

        /**
         * The public setters on the two glasses-start fields let callers change them after
         * parsing.
         */
        @SerializedName("GlassStartMonth")
        @Expose
        var glassStartMonth: Int? = null

        @SerializedName("GlassStartYear")
        @Expose
        var glassStartYear: Int? = null

        @SerializedName("GlassWearing")
        @Expose
        var glassWearing: Boolean = false
            private set

        @SerializedName("LastName")
        @Expose
        var lastName: String? = null
            private set

        @SerializedName("PlanoPoints")
        @Expose
        var planoPoints: Int = 0
            private set

        @SerializedName("ProfileImage")
        @Expose
        var profileImage: String? = null
            private set

    }

    /**
     * Holds the single Profile read from "profile"; it is null if that key is absent.
     */
    @SerializedName("profile")
    @Expose
    var childList: Profile? = null
        private set
}
