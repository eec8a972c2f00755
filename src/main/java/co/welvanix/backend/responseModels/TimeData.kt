package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A child's screen time for the watch, kept in ObjectBox (TimeData_, TimeDataCursor).
 */
@Entity
class TimeData {
    @Id
    var id: Long = 0

    @Expose
    @SerializedName("childID")
    var childID: Int = 0

    @Expose
    @SerializedName("childActiveStatus")
    var childActiveStatus: Boolean = false

    @Expose
    @SerializedName("screenTime")
    var screenTime: Int = 0
}
