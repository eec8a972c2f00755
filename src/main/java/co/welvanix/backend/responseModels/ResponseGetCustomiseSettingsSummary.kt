/*
 * Gson model for a child's customised settings summary. It holds one ChildSettingSummary, which
 * groups per-platform settings objects. AndroidSettings and IosSettings are also Parcelable. Each
 * one writes its two nullable Booleans as pairs of ints and reads them back in the same order.
 * Android and Huawei settings share the AndroidSettings shape, while iOS and common settings share
 * the IosSettings shape.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetCustomiseSettingsSummary {
    @SerializedName("childsettingsummary")
    @Expose
    var childSettingSummary: ChildSettingSummary? = null
        private set

    /**
     * Every field is filled only by Gson, since every setter is private.
     */
    class ChildSettingSummary {
        @SerializedName("CustSettingID")
        @Expose
        var custSettingID: Int? = null
            private set

        @SerializedName("DeviceType")
        @Expose
        var deviceType: String? = null
            private set

        @SerializedName("AndroidSettings")
        @Expose
        var androidSettings: AndroidSettings? = null
            private set


        /**
         * Uses the AndroidSettings type, so only IsBlockApps and IsScheduleActive are read from
         * "HuaweiSettings".
         */
        @SerializedName("HuaweiSettings")
        @Expose
        var huaweiSettings: AndroidSettings? = null
            private set


        /**
         * Both flags are nullable, so a missing JSON key stays null instead of becoming false.
         */
        data class AndroidSettings(
            @SerializedName("IsBlockApps")
            @Expose
            var isBlockApps: Boolean? = null,
            @SerializedName("IsScheduleActive")
            @Expose
            var isScheduleActive: Boolean? = null
        ) : Parcelable {
            /**
             * 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each Boolean takes a presence int followed, only when present, by a value int. For
             * example, isBlockApps=true with isScheduleActive=null writes 1, 1, 0. The field order
             * here must match createFromParcel.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (this.isBlockApps == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(if (this.isBlockApps!!) 1 else 0)
                }
                if (this.isScheduleActive == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(if (this.isScheduleActive!!) 1 else 0)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AndroidSettings> {
                    // Arguments are evaluated left to right, so the reads follow the write order.
                    // The two conditions are written oppositely but mean the same thing: 0 gives
                    // null, and otherwise the next int gives the value. Tracing 1, 1, 0 gives
                    // (true, null).
                    override fun createFromParcel(parcel: Parcel): AndroidSettings {
                        return AndroidSettings(
                            if (parcel.readInt() == 0) null else {
                                parcel.readInt() != 0
                            }, if (parcel.readInt() != 0) {
                                parcel.readInt() != 0
                            } else null
                        )
                    }

                    // Returns an all-null array of the requested size, as the Parcelable.Creator
                    // contract expects.
                    override fun newArray(size: Int): Array<AndroidSettings?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        @SerializedName("IosSettings")
        @Expose
        var iOSSettings: IosSettings? = null
            private set


        /**
         * Uses the same parcel layout as AndroidSettings: a presence int, then a value int only
         * when the value is present. Here that is IsBreakRequest first, then IsScheduleActive.
         */
        data class IosSettings(
            @SerializedName("IsBreakRequest")
            @Expose
            var IsBreakRequest: Boolean? = null,
            @SerializedName("IsScheduleActive")
            @Expose
            var IsScheduleActive: Boolean? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * For example, IsBreakRequest=null with IsScheduleActive=false writes 0, 1, 0.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (this.IsBreakRequest == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(if (this.IsBreakRequest!!) 1 else 0)
                }
                if (this.IsScheduleActive == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(if (this.IsScheduleActive!!) 1 else 0)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<IosSettings> {
                    // Reading 0, 1, 0 returns (null, false), which mirrors writeToParcel.
                    override fun createFromParcel(parcel: Parcel): IosSettings {
                        return IosSettings(
                            if (parcel.readInt() == 0) null else {
                                parcel.readInt() != 0
                            }, if (parcel.readInt() != 0) {
                                parcel.readInt() != 0
                            } else null
                        )
                    }

                    override fun newArray(size: Int): Array<IosSettings?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Reuses IosSettings, so only IsBreakRequest and IsScheduleActive are read from
         * "CommonSettings".
         */
        @SerializedName("CommonSettings")
        @Expose
        var commonSettings: IosSettings? = null
            private set

    }
}
