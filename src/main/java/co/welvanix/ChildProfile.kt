/*
 * Holds one child's profile in a single class that serves three roles: an ObjectBox entity with
 * two to-many relations, a Gson-mapped model whose @SerializedName fields bind to fixed JSON keys,
 * and a Parcelable for passing between Android components. writeToParcel and the Parcel
 * constructor must write and read fields in exactly the same sequence. Equality and hashing rest
 * only on childID. useAllowance is the one method that changes the allowance and session counters.
 */
package co.welvanix

import android.os.Parcel
import android.os.Parcelable

import co.welvanix.backend.responseModels.ChildApps
import co.welvanix.backend.responseModels.Schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

import timber.log.Timber

@Entity()
class ChildProfile() : Parcelable {

   // Counts one more used allowance unit and shortens the remaining session time.
   fun useAllowance() : Int {
      Timber.d("Decrement, left %d", dailyAllowanceUsed)
      dailyAllowanceUsed++
      if (sessionTime > 0) {
         sessionTime--
      }

      return dailyAllowanceUsed
   }

   /**
    * Two profiles with different ObjectBox ids but the same childID compare equal, so sets and
    * maps treat a stored copy and a freshly parsed copy as the same child.
    */
   override fun equals(other: Any?): Boolean {

      if (other == null) {
         return false
      }

      if (other !is ChildProfile) {
         return false
      }

      if (other === this) {
         return true
      }

      if (this === other) {
         return true
      }

      if (ChildProfile::class.java != other.javaClass) {
         return false
      }


      return this.childID == other.childID
   }

   /**
    * This matches equals by using childID alone. Changing childID while the object sits in a
    * hashed collection leaves it under the wrong bucket.
    */
   override fun hashCode(): Int {
      return childID
   }


   /**
    * The write sequence is the wire format, and the Parcel constructor reads it back in this exact
    * order. currentScreentime, leftEye, rightEye, age and deviceType come last even though they
    * are declared earlier, so any new field must be added at the same position in both places.
    * writeValue keeps the nullable Int and Boolean fields able to carry null. Plain Booleans
    * travel as one byte each, 1 or 0. blockAppsList, schedules and __boxStore are not written, so
    * they are not carried across the parcel.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeInt(childID)
      parcel.writeString(childFirstName)
      parcel.writeString(childLastName)
      parcel.writeString(previousEyecheckDate)
      parcel.writeValue(isActive)
      parcel.writeValue(isLock)
      parcel.writeString(childProfileImageUrl)
      parcel.writeString(profileImage)
      parcel.writeString(doB)
      parcel.writeInt(parentId)
      parcel.writeValue(glassStartMonth)
      parcel.writeValue(glassStartYear)
      parcel.writeByte((if (gender) 1 else 0).toByte())
      parcel.writeValue(glassWearing)
      parcel.writeValue(isWearingGlasses)
      parcel.writeValue(isEyecheckOverDue)
      parcel.writeInt(gamePoints)
      parcel.writeString(cratePoints)
      parcel.writeByte((if (isTourPageVisited) 1 else 0).toByte())
      parcel.writeByte((if (isTutorialInitialized) 1 else 0).toByte())
      parcel.writeByte((if (setPoints) 1 else 0).toByte())
      parcel.writeInt(usedTime)
      parcel.writeDouble(latitude)
      parcel.writeDouble(entryLatitude)
      parcel.writeDouble(longitude)
      parcel.writeDouble(entryLongitude)
      parcel.writeByte(if (dailyReset) 1 else 0.toByte())
      parcel.writeByte(if (showDailyResetPrompt) 1 else 0.toByte())
      parcel.writeByte(if (updateBlockApps) 1 else 0.toByte())
      parcel.writeInt(dailyAllowance)
      parcel.writeInt(dailyAllowanceUsed)
      parcel.writeInt(sessionTime)
      parcel.writeInt(sessionCount)
      parcel.writeInt(faceSessionCount)
      parcel.writeInt(lightSessionCount)
      parcel.writeInt(reminderDuration)
      parcel.writeInt(breakQualifier)
      parcel.writeInt(sessionAllowance)
      parcel.writeString(childAccessToken)
      parcel.writeString(email)
      parcel.writeByte(if (isScheduleActive) 1 else 0.toByte())
      parcel.writeByte(if (isBlueLightFilterActive) 1 else 0.toByte())
      parcel.writeInt(blueLightFilterMode)
      parcel.writeByte(if (isBlockAppsActive) 1 else 0.toByte())
      parcel.writeByte(if (isBlockBrowserActive) 1 else 0.toByte())
      parcel.writeByte(if (isChildLockActive) 1 else 0.toByte())
      parcel.writeByte(if (isPostureActive) 1 else 0.toByte())
      parcel.writeByte(if (extendedSession) 1 else 0.toByte())
      parcel.writeInt(childPoints)
      parcel.writeValue(currentScreentime)
      parcel.writeValue(leftEye)
      parcel.writeValue(rightEye)
      parcel.writeValue(age)
      parcel.writeString(deviceType)
   }

   /**
    * Zero declares that the parcel holds no file descriptors.
    */
   override fun describeContents(): Int {
      return 0
   }

   /**
    * The ToMany relations use this store reference. The JVM transient modifier keeps Gson from
    * serializing it.
    */
   @JvmField
   @Transient
   var __boxStore: BoxStore? = null

   /**
    * ObjectBox treats 0 as a not-yet-stored object and assigns the id on insert.
    */
   @Id
   var id: Long = 0

   @SerializedName("ChildID")
   @Expose var childID: Int = 0

   @SerializedName("ChildFirstName")
   @Expose
   var childFirstName: String? = null

   @SerializedName("ChildLastName")
   @Expose
   var childLastName: String? = null

   @SerializedName("PreviousEyecheckDate")
   @Expose
   var previousEyecheckDate: String? = null

   @SerializedName("IsActive")
   @Expose
   var isActive: Int? = null

   @SerializedName("IsLock")
   @Expose
   var isLock: Boolean? = null

   @SerializedName("ChildProfileImageUrl")
   @Expose
   var childProfileImageUrl: String? = null

   @SerializedName("Profile_Image")
   @Expose
   var profileImage: String? = null

   @SerializedName("DoB")
   @Expose
   var doB: String? = null

   @SerializedName("CurrentScreentime")
   @Expose
   var currentScreentime: Int? = null

   @SerializedName("LeftEye")
   @Expose
   var leftEye: Int? = null

   @SerializedName("RightEye")
   @Expose
   var rightEye: Int? = null

   @SerializedName("Age")
   @Expose
   var age: Int? = null

   @SerializedName("DeviceType")
   @Expose
   var deviceType: String? = null

   var parentId: Int = 0

   @SerializedName("GlassStartMonth")
   @Expose
   var glassStartMonth: Int? = null

   @SerializedName("GlassStartYear")
   @Expose
   var glassStartYear: Int? = null

   @SerializedName("Gender")
   @Expose
   var gender: Boolean = false

   @SerializedName("GlassWearing")
   @Expose
   var glassWearing: Boolean? = null

   @SerializedName("IsEyecheckOverDue")
   @Expose
   var isEyecheckOverDue: Boolean? = null

   @SerializedName("IsWearingGlasses")
   @Expose
   var isWearingGlasses: Boolean? = null

   @SerializedName("PlanoPoints")
   @Expose
   var gamePoints: Int = 0

   @SerializedName("ChildPoints")
   @Expose
   var childPoints: Int = 0

   /**
    * The fields from here to extendedSession carry no JSON annotations and hold local app state,
    * apart from childPoints and gamePoints above.
    */
   var cratePoints: String? = ""
   var isTourPageVisited: Boolean = false
   var isTutorialInitialized: Boolean = false
   var setPoints: Boolean = false
   var usedTime: Int = 0
   var latitude: Double = 0.0
   var entryLatitude: Double = 0.0
   var longitude: Double = 0.0
   var entryLongitude: Double = 0.0
   /**
    * This starts true, so a new profile begins flagged for a daily reset.
    */
   var dailyReset: Boolean = true
   var showDailyResetPrompt: Boolean = false
   var updateBlockApps: Boolean = false
   var dailyAllowance: Int = 0
   var dailyAllowanceUsed: Int = 0
   var sessionTime: Int = 0
   /**
    * All three session counters start at 1 rather than 0.
    */
   var sessionCount: Int = 1
   var faceSessionCount: Int = 1
   var lightSessionCount: Int = 1
   var reminderDuration: Int = 0
   var breakQualifier: Int = 0
   var sessionAllowance: Int = 0
   var childAccessToken: String? = ""
   var email: String? = ""

   var isScheduleActive: Boolean = false
   var isBlueLightFilterActive: Boolean = false
   var blueLightFilterMode: Int = 0
   var isBlockAppsActive: Boolean = false
   var isBlockBrowserActive: Boolean = false
   var isChildLockActive: Boolean = false
   var isPostureActive: Boolean = false
   var extendedSession: Boolean = false

   /**
    * ChildProfile_.appsRelation is the relation property ObjectBox generates, and it links this
    * profile to its ChildApps rows.
    */
   var blockAppsList: ToMany<ChildApps> = ToMany(this, ChildProfile_.appsRelation)

   @JvmField
   var schedules: ToMany<Schedule> = ToMany(this, ChildProfile_.schedulesRelation)

   /**
    * Every read must mirror writeToParcel one for one, otherwise later fields pick up the wrong
    * bytes. A byte counts as true whenever it is nonzero. `as? Int` and `as? Boolean` yield null
    * when the stored value was null.
    */
   constructor(parcel: Parcel) : this() {
      id = parcel.readLong()
      childID = parcel.readInt()
      childFirstName = parcel.readString()
      childLastName = parcel.readString()
      previousEyecheckDate = parcel.readString()
      // The class loader of Int is only used to resolve the boxed value that readValue returns.
      isActive = parcel.readValue(Int::class.java.classLoader) as? Int
      isLock = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
      childProfileImageUrl = parcel.readString()
      profileImage = parcel.readString()
      doB = parcel.readString()
      parentId = parcel.readInt()
      glassStartMonth = parcel.readValue(Int::class.java.classLoader) as? Int
      glassStartYear = parcel.readValue(Int::class.java.classLoader) as? Int
      gender = parcel.readByte() != 0.toByte()
      glassWearing = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
      isWearingGlasses = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
      isEyecheckOverDue = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
      gamePoints = parcel.readInt()
      cratePoints = parcel.readString()
      isTourPageVisited = parcel.readByte() != 0.toByte()
      isTutorialInitialized = parcel.readByte() != 0.toByte()
      setPoints = parcel.readByte() != 0.toByte()
      usedTime = parcel.readInt()
      latitude = parcel.readDouble()
      entryLatitude = parcel.readDouble()
      longitude = parcel.readDouble()
      entryLongitude = parcel.readDouble()
      dailyReset = parcel.readByte() != 0.toByte()
      showDailyResetPrompt = parcel.readByte() != 0.toByte()
      updateBlockApps = parcel.readByte() != 0.toByte()
      dailyAllowance = parcel.readInt()
      dailyAllowanceUsed = parcel.readInt()
      sessionTime = parcel.readInt()
      sessionCount = parcel.readInt()
      faceSessionCount = parcel.readInt()
      lightSessionCount = parcel.readInt()
      reminderDuration = parcel.readInt()
      breakQualifier = parcel.readInt()
      sessionAllowance = parcel.readInt()
      childAccessToken = parcel.readString()
      email = parcel.readString()
      isScheduleActive = parcel.readByte() != 0.toByte()
      isBlueLightFilterActive = parcel.readByte() != 0.toByte()
      blueLightFilterMode = parcel.readInt()
      isBlockAppsActive = parcel.readByte() != 0.toByte()
      isBlockBrowserActive = parcel.readByte() != 0.toByte()
      isChildLockActive = parcel.readByte() != 0.toByte()
      isPostureActive = parcel.readByte() != 0.toByte()
      extendedSession = parcel.readByte() != 0.toByte()
      childPoints = parcel.readInt()
      currentScreentime = parcel.readValue(Int::class.java.classLoader) as? Int
      leftEye = parcel.readValue(Int::class.java.classLoader) as? Int
      rightEye = parcel.readValue(Int::class.java.classLoader) as? Int
      age = parcel.readValue(Int::class.java.classLoader) as? Int
      deviceType = parcel.readString()
   }

   companion object {
       @JvmField
       val CREATOR = object : Parcelable.Creator<ChildProfile> {
           override fun createFromParcel(parcel: Parcel): ChildProfile {
               return ChildProfile(parcel)
           }

           // The array starts filled with nulls. The caller fills its slots with profiles
           // afterwards.
           override fun newArray(size: Int): Array<ChildProfile?> {
               return arrayOfNulls(size)
           }
       }
   }
}
