package co.welvanix.backend.responseModels

import co.welvanix.ChildProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Both an ObjectBox entity and a Gson model. The id is the local key, separate from ScheduleID,
 * and 0 marks an object not yet stored.
 */
@Entity
class Schedule {
    @Id
    var id: Long = 0
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    @JvmField
    var child: ToOne<ChildProfile> = ToOne(this, Schedule_.child)

    @SerializedName("Active")
    @Expose
    var active: Boolean? = null

    @SerializedName("CustSettingID")
    @Expose
    var custSettingID: Int? = null

    @SerializedName("Everyday")
    @Expose
    var everyday: String? = null

    @SerializedName("Friday")
    @Expose
    var friday: String? = null

    @SerializedName("FromTime")
    @Expose
    var from: String? = null

    @SerializedName("Monday")
    @Expose
    var monday: String? = null

    @SerializedName("RunningSchedule")
    @Expose
    var runningSchedule: Boolean? = null

    @SerializedName("Saturday")
    @Expose
    var saturday: String? = null

    @SerializedName("ScheduleDisplay")
    @Expose
    var scheduleDisplay: String? = null

    @SerializedName("ScheduleID")
    @Expose
    var scheduleID: Int? = null

    @SerializedName("Sunday")
    @Expose
    var sunday: String? = null

    @SerializedName("Thursday")
    @Expose
    var thursday: String? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("ToTime")
    @Expose
    var to: String? = null

    @SerializedName("Tuesday")
    @Expose
    var tuesday: String? = null

    @SerializedName("Wednesday")
    @Expose
    var wednesday: String? = null

    /**
     * Equality here means a clash: time ranges overlap and at least one day matches. Both sides
     * need non-null from and to, or !! throws.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is Schedule) {
            return false
        }
        if (other === this) {
            return true
        }
        // Times are read as UTC "HH:mm" on today's date, then shifted to the device zone. For
        // example, "14:30" at UTC+2 becomes 16:30. All four times convert the same way, so the
        // comparison holds. A range whose end falls before its start there runs through midnight.
        val pattern = "HH:mm"
        val formatter = DateTimeFormat.forPattern(pattern).withZoneUTC()
        val newSchedule = DateTime(formatter.parseDateTime(other.from!!).withDate(LocalDate()), DateTimeZone.getDefault()).toLocalTime()
        val newScheduleTo =
            DateTime(formatter.parseDateTime(other.to!!).withDate(LocalDate()), DateTimeZone.getDefault()).toLocalTime()
        val from = DateTime(formatter.parseDateTime(from!!).withDate(LocalDate()), DateTimeZone.getDefault()).toLocalTime()
        val to = DateTime(formatter.parseDateTime(to!!).withDate(LocalDate()), DateTimeZone.getDefault()).toLocalTime()

        // Schedules are equal when their time ranges overlap and they share at least one day
        if (isInRange(newSchedule, from, to) || isInRange(from, newSchedule, newScheduleTo)
            || (newSchedule.isEqual(to) && newScheduleTo.isEqual(from))
        ) {
            // A day matches only when both flags are "1". If either everyday flag is "1", the rest is
            // skipped. Otherwise later clauses read every day flag with !!, so a null flag throws.
            if (((other.everyday!! == "1") || (this.everyday!! == "1") || (isExist(this.everyday!!, other.everyday!!)))
                || ((other.everyday!! == "0") && (isExist(this.monday!!, other.monday!!)))
                || ((other.everyday!! == "0") && (isExist(this.tuesday!!, other.tuesday!!)))
                || ((other.everyday!! == "0") && (isExist(this.wednesday!!, other.wednesday!!)))
                || ((other.everyday!! == "0") && (isExist(this.thursday!!, other.thursday!!)))
                || ((other.everyday!! == "0") && (isExist(this.friday!!, other.friday!!)))
                || ((other.everyday!! == "0") && (isExist(this.saturday!!, other.saturday!!)))
                || ((other.everyday!! == "0") && (isExist(this.sunday!!, other.sunday!!)))


            ) {
                return true
            } else {
                return false
            }

        } else {
            return false
        }
    }

    companion object {
        /**
         * True only when both strings are exactly "1". For example, isExist("1", "0") is false.
         */
        fun isExist(stringOne: String, stringTwo: String): Boolean {
            if (stringOne == "1" && stringTwo == "1") {
                return true
            } else return false
        }

        /**
         * True when time lies from start up to, not including, end. An end before the start means
         * the range runs through midnight, e.g. 23:30 and 00:30 both lie in 22:00 to 01:00.
         */
        fun isInRange(time: LocalTime, start: LocalTime, end: LocalTime): Boolean =
            if (start.isAfter(end)) !time.isBefore(start) || time.isBefore(end)
            else !time.isBefore(start) && time.isBefore(end)
    }

    /**
     * Throws when scheduleID is null.
     */
    override fun hashCode(): Int {
        return this.scheduleID!!
    }


}
