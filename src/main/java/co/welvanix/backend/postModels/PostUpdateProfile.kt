/*
 * Request body for a profile update: token, email and parent ID, plus names, country, city and a
 * profile image, each a non-null String.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key countryResidence differs from the property countryOfResidence, and only the key
 * string decides the name on the wire.
 */
class PostUpdateProfile(
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String,
    @SerializedName("Email")
    @Expose
    val email: String,
    @SerializedName("parentId")
    @Expose
    val parentId: String,
    @SerializedName("FirstName")
    @Expose
    val firstName: String,
    @SerializedName("LastName")
    @Expose
    val lastName: String,
    @SerializedName("countryResidence")
    @Expose
    val countryOfResidence: String,
    @SerializedName("City")
    @Expose
    val city: String,
    @SerializedName("ProfileImage")
    @Expose
    val profileImage: String
): BasePostModel()
