/*
 * Request body for an eye health challenge call: a parent and child as integers, a token, and the
 * challenge type as an integer code.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four values are required and non-null, so each one always appears in the JSON.
 */
class PostEyeHealthChallenge(
    @Expose
    @SerializedName("parentID")
    val parentID: Int,
    @Expose
    @SerializedName("childID")
    val childID: Int,
    @Expose
    @SerializedName("accessToken")
    val accessToken: String,
    @Expose
    @SerializedName("eyeHealthChallengeType")
    val eyeHealthChallengeType: Int

):BasePostModel()
