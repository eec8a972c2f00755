/*
 * Request body for payment settings, with a required access token and parent ID.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its JSON keys, "AccessToken" and "parentId", match those of the master data request.
 */
class PostGetPaymentSettings(
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,
    @Expose
    @SerializedName("parentId")
    val parentId: String
) : BasePostModel()
