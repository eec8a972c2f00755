/*
 * A shipping country with a nullable id and name, filled from JSON by Gson and parcelable between
 * Android components. Nulls survive the parcel round trip, because createFromParcel passes
 * readString results straight to the constructor.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryShipping (
    @Expose
    @SerializedName("Id")
    var id: String? = null,
    @Expose
    @SerializedName("Name")
    var name: String? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion object CREATOR acts as the creator itself, which gives Java the static
     * CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CountryShipping> {
        override fun createFromParcel(parcel: Parcel): CountryShipping {
            return CountryShipping(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CountryShipping?> {
            return arrayOfNulls(size)
        }
    }
}
