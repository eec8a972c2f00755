/*
 * Stores a child's screen-time breakdown for the watch as both a Gson-parsed response and an
 * ObjectBox entity.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import co.welvanix.utils.ScreenTimeBreakDownConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class ReportScreenTimeBreakDownForWatch {
    @Id
    var id: Long = 0

    @Expose
    @SerializedName("childActiveStatus")
    var childActiveStatus: Boolean = false

    @Expose
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: String? = null

    @Expose
    @SerializedName("childID")
    var childID: String? = null

    /**
     * ObjectBox cannot hold a list column directly. ScreenTimeBreakDownConverter turns the list
     * into a String column when it is saved and back into a list when it is read.
     */
    @Expose
    @SerializedName("dailyScreenTimeBreakdown")
    @Convert(converter = ScreenTimeBreakDownConverter::class, dbType = String::class)
    var dailyScreenTimeBreakdown: List<ScreenTimeBreakDown>? = null
}
