/*
 * Holds one category (id, slug, name) from JSON and can be written to and read from a Parcel. Its
 * state moves as long, string, string in the same order in both directions.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class, unlike Brand, so equals and hashCode compare object identity rather than field
 * values.
 */
class Categories(
        @Expose
        @SerializedName("Id")
        var id: Long = 0,
        @Expose
        @SerializedName("Slug")
        var slug: String? = null,
        @Expose
        @SerializedName("Name")
        var name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written with writeLong and must be read back with readLong. Writing it as an int
     * would shift every field read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(slug)
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = object : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                // The arguments follow the constructor order id, slug, name, which is also the
                // write order.
                return Categories(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
