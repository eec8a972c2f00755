/*
 * Request body whose fields are all strings that default to empty, so any argument a caller leaves
 * out is still sent as an empty string.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isTested carries a boolean as text, "false" by default, and the keys access_Token and ChildID
 * differ in casing from their property names.
 */
class PostCTABehaviour(
    @SerializedName("parentID") @Expose val parentID: String = "",
    @SerializedName("access_Token") @Expose val accessToken: String = "",
    @SerializedName("ChildID") @Expose val childId: String = "",
    @SerializedName("sessionNumber") @Expose val sessionNumber: String = "",
    @SerializedName("isTested") @Expose val isTested: String = "false"
) : BasePostModel()
