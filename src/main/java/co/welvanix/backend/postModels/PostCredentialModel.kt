/*
 * Request body pairing a child and access token with a language.
 */
package co.welvanix.backend.postModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other request models, this does not extend BasePostModel, and childId is an Int.
 */
class PostCredentialModel constructor(
    @Expose
    @SerializedName("childID")
    val childId: Int,


    @Expose
    @SerializedName("accessToken")
    val accessToken: String,


    @Expose
    @SerializedName("languageID")
    val languageId: String
)
