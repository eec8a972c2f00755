/*
 * A country record kept in ObjectBox, filled from JSON by Gson and parcelable between Android
 * components. The parcel carries only countryId and name, so the local ObjectBox id is lost in
 * transit.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Country(
    @Expose
    @SerializedName("id")
    var countryId: String = "",
    @Expose
    @SerializedName("name")
    var name: String = ""

) : Parcelable {
    /**
     * Left out of data-class equality because it sits outside the constructor; ObjectBox treats 0
     * as a new object.
     */
    @Id
    var id: Long = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            // The field order must match writeToParcel; a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel): Country = Country(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
