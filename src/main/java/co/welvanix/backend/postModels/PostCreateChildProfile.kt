/*
 * Request body for creating a child profile, carrying the parent's identifiers plus the child's
 * eye-check and glasses history; each property is written under the exact JSON key in its
 * SerializedName annotation.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed, PascalCase for most but lower camel case for lastEyecheckAgeYear and
 * lastEyecheckAgeMonth, so match each key exactly when renaming. The three identity fields are
 * vals, while the profile fields are vars and can be edited after construction. Gender is a
 * Boolean flag, and dates such as DOB are plain strings with no format checked here.
 */
class PostCreateChildProfile (
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,

    @Expose
    @SerializedName("ParentEmail")
    val email: String,

    @Expose
    @SerializedName("ParentID")
    val parentID: String,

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
    @SerializedName("EyeTest")
    var eyeTest: String,

    @Expose
    @SerializedName("lastEyecheckAgeYear")
    var lastEyecheckAgeYear: Int,

    @Expose
    @SerializedName("lastEyecheckAgeMonth")
    var lastEyecheckAgeMonth: Int,

    @Expose
    @SerializedName("WearingGlass")
    var wearingGlasses: String,

    @Expose
    @SerializedName("GlassStartYear")
    var glassStartYear: Int,

    @Expose
    @SerializedName("GlassStartMonth")
    var glassStartMonth: Int,

    @Expose
    @SerializedName("StartedLeftEye")
    var leftEyeDegreeStarted: Int,

    @Expose
    @SerializedName("StartedRightEye")
    var rightEyeDegreeStarted: Int,

    @Expose
    @SerializedName("LeftEye")
    var leftEyeDegree: Int,

    @Expose
    @SerializedName("RightEye")
    var rightEyeDegree: Int,

    @Expose
    @SerializedName("InfoBased")
    var infoBasedOn: String

) : BasePostModel()
