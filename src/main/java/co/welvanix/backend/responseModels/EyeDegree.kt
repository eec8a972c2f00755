package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One selectable eye degree from the master data, kept in ObjectBox (EyeDegree_, EyeDegreeCursor).
 */
@Entity
class EyeDegree {
    @Id
    var id: Long = 0

    @SerializedName("EyeDegreeID")
    @Expose
    var eyeDegreeId: Int = 0

    @SerializedName("Description")
    @Expose
    var description: String? = null

    @SerializedName("Value")
    @Expose
    var value: String? = null

    @SerializedName("EyeDiopterValue")
    @Expose
    var eyeDiopterValue: String? = null
}
