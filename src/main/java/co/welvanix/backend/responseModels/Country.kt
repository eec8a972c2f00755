package co.welvanix.backend.responseModels

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Country(
    @Expose
    @SerializedName("id")
    var countryId: String = "",
    @Expose
    @SerializedName("name")
    var name: String = ""

) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of the parcel, equals and hashCode.
     */
    @Id
    var id: Long = 0
}
