/*
 * Parent profile that is stored locally as an ObjectBox entity, read from JSON by Gson, and passed
 * between Android components as a Parcelable. The Parcel constructor chains to the no-arg
 * constructor for defaults and then reads fields in the exact order writeToParcel writes them.
 * infoStatus is not parcelled, so after a round trip it is 0 again. isTrial and parentActiveDate
 * have no Expose or SerializedName, so a Gson set to require Expose skips them.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * initializing parent profile.
 * ParentID : id of the parent.
 * accessToken : token used to access the webservice
 * profileImage : profile image of parent
 * email : email of parent
 * countryId : country of residence
 * languageID : ID of the language selected by the parent
 */
@Entity
class Profile: Parcelable {

    /**
     * ObjectBox key: 0 marks an object that has not been stored yet, and ObjectBox assigns the
     * real id on put.
     */
    @Id
    var id: Long = 0

    @Expose
    @SerializedName("ParentID")
    var parentID: Int = 0

    @Expose
    @SerializedName("Email")
    var email: String? = null

    @Expose
    @SerializedName("LanguageID")
    var languageID: String? = null

    @Expose
    @SerializedName("ProfileImageUrl")
    var profileImage: String? = null

    @Expose
    @SerializedName("FirstName")
    var firstName: String? = null

    @Expose
    @SerializedName("LastName")
    var lastName: String? = null

    @Expose
    @SerializedName("CountryResidence")
    var countryId: String? = null

    @Expose
    @SerializedName("Access_Token")
    var accessToken: String? = null

    @Expose
    @SerializedName("CountryRegistered")
    var countryRegistered: String? = null

    @Expose
    @SerializedName("City")
    var cityId: String = ""

    /**
     * A plain property with no JSON mapping, set through the constructor or by the app.
     */
    var isTrial: Boolean = false


    @Expose
    @SerializedName("CityName")
    var cityName: String = ""

    /**
     * Nullable even though it defaults to 0, so readers must still handle null.
     */
    @Expose
    @SerializedName("InfoStatus")
    var infoStatus: Int? = 0

    var parentActiveDate: String? = ""

    /**
     * Fills only the listed fields. id, parentID, languageID, cityName, infoStatus and
     * parentActiveDate keep their initial values.
     */
    constructor(
        email: String,
        firstName: String,
        lastName: String,
        countryId: String,
        cityId: String,
        profileImage: String,
        accessToken: String,
        isTrial: Boolean,
        countryRegistered: String
    ) {
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.countryId = countryId
        this.cityId = cityId
        this.profileImage = profileImage
        this.accessToken = accessToken
        this.isTrial = isTrial
        this.countryRegistered = countryRegistered

    }

    /**
     * Sets the same defaults as the property initializers; the Parcel constructor runs this first.
     */
    constructor() {
        this.cityId = ""
        this.cityName = ""
        this.infoStatus = 0
        this.parentActiveDate = ""
    }

    /**
     * Each read must match the type and position of its write in writeToParcel, or every later
     * field is misread.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        parentID = parcel.readInt()
        email = parcel.readString()
        languageID = parcel.readString()
        profileImage = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        countryId = parcel.readString()
        accessToken = parcel.readString()
        countryRegistered = parcel.readString()
        // cityId and cityName are non-null Strings, so a null read here throws through !!.
        cityId = parcel.readString()!!
        cityName = parcel.readString()!!
        // Reads the Boolean that writeValue wrote; if the value is not a Boolean, as? yields null
        // and !! throws.
        isTrial = (parcel.readValue(Boolean::class.java.classLoader) as? Boolean)!!
        parentActiveDate = parcel.readString()
    }

    // Written in the same order and form as the Parcel constructor reads it
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(parentID)
        parcel.writeString(email)
        parcel.writeString(languageID)
        parcel.writeString(profileImage)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(countryId)
        parcel.writeString(accessToken)
        parcel.writeString(countryRegistered)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeValue(isTrial)
        parcel.writeString(parentActiveDate)


    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild profiles from a Parcel through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }


}
