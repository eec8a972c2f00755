/*
 * Carries one thumbnail URL both through Gson and through a Parcel. writeToParcel writes only
 * thumbnailUrl and CREATOR reads back that single string, so any new field must be added to both,
 * in the same order.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product picture. Parceled inside Products.
 */
class Images(
    @Expose
    @SerializedName("ThumbnailUrl")
    var thumbnailUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Images> {
            override fun createFromParcel(parcel: Parcel): Images = Images(parcel.readString())

            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }
    }
}
