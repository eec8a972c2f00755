/*
 * Holds a Gson-mapped parent user record with email, language, role, the parent and shop user ids,
 * and error fields.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopParentUserModel {
    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String = ""

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("LanguageID")
    @Expose
    var languageID: String? = null

    /**
     * The ids are nullable Int, so an absent key leaves null rather than 0, and callers must
     * handle both cases.
     */
    @SerializedName("ParentID")
    @Expose
    var parentID: Int? = null

    @SerializedName("PlanoshopUserID")
    @Expose
    var planoshopUserID: Int? = null

    @SerializedName("RoleID")
    @Expose
    var roleID: Int? = null
}
