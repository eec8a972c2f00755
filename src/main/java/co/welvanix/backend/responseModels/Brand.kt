/*
 * Holds brand data read from JSON by Gson, which can also be passed between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. The two booleans travel as ints. The strings may be null, and they stay null when read
 * back.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Brand(
        @Expose
        @SerializedName("IsDeleted")
        var isDeleted: Boolean = false,
        @Expose
        @SerializedName("Description")
        var description: String? = null,
        @Expose
        @SerializedName("IsPublished")
        var isPublished: Boolean = false,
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
     * The write order is isDeleted, description, isPublished, slug, name. Any change here must be
     * made in createFromParcel too, or the fields will be read into the wrong places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean writer here, so true becomes 1 and false becomes 0.
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(description)
        out.writeInt(if (isPublished) 1 else 0)
        out.writeString(slug)
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                // The reads follow the write order. A nonzero int becomes true, so 1 gives true
                // and 0 gives false.
                return Brand(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Gives an array of the requested size with every slot null, as the Parcelable
            // contract needs.
            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
