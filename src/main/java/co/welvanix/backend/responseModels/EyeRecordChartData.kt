package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One eye check record. The display* fields are filled on the device. A year with no record is an
 * empty one, with diopters of "0": no bar, in either unit. Two records are equal when
 * they have the same date, which is how an overlapping new record is found.
 */
class EyeRecordChartData(@field:Expose var year: Int = 0) {
    @SerializedName("MyopiaID")
    @Expose
    var myopiaID: Int = 0

    @SerializedName("ChildID")
    @Expose
    var childID: Int = 0

    @SerializedName("Date")
    @Expose
    var date: String? = null

    @SerializedName("LeftEyeDegreeID")
    @Expose
    var leftEyeDegreeID: Int = 0

    @SerializedName("RightEyeDegreeID")
    @Expose
    var rightEyeDegreeID: Int = 0

    @SerializedName("LeftEyeDegree")
    @Expose
    var leftEyeDegree: Long = 0

    @SerializedName("RightEyeDegree")
    @Expose
    var rightEyeDegree: Long = 0

    @SerializedName("LeftEyeDiopter")
    @Expose
    var leftEyeDiopter: String? = "0"

    @SerializedName("RightEyeDiopter")
    @Expose
    var rightEyeDiopter: String? = "0"

    var displayDate: String? = null
    var displayShortDate: String? = null
    var displayLeftEyeDegree: String? = null
    var displayRightEyeDegree: String? = null
    var displayLeftEyeDiopter: String? = null
    var displayRightEyeDiopter: String? = null

    override fun equals(other: Any?): Boolean = other is EyeRecordChartData && other.date == date

    override fun hashCode(): Int = date?.hashCode() ?: 0
}
