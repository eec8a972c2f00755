/*
 * Request body with a child's full profile and the owning parent's ID and email, all required and
 * serialized by Gson.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The IDs and token are read-only, while the profile fields are vars so a caller can edit them
 * before sending. Gender is a Boolean, WearingGlass a String, and the glasses start year and month
 * are Ints.
 */
class PostUpdateChildProfile(
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,

    @Expose
    @SerializedName("parentEmail")
    val parentEmail: String,

    @Expose
    @SerializedName("ParentID")
    val parentId: String,

    @Expose
    @SerializedName("ChildID")
    val childId: Int,

    @Expose
    @SerializedName("ProfileImage")
    var profileImage: String,

    @Expose
    @SerializedName("FirstName")
    var firstName: String,

    @Expose
    @SerializedName("LastName")
    var lastName: String,

    @Expose
    @SerializedName("DOB")
    var dateOfBirth: String,

    @Expose
    @SerializedName("Gender")
    var gender: Boolean,

    @Expose
    @SerializedName("WearingGlass")
    var wearingGlasses: String,

    @Expose
    @SerializedName("GlassStartYear")
    var glassStartYear: Int,

    @Expose
    @SerializedName("GlassStartMonth")
    var glassStartMonth: Int
) : BasePostModel()
