/*
 * Holds one weekly activity alert as Gson reads it, mapping capitalized JSON keys onto nullable
 * properties. Boolean flags pick a background colour and an action kind, next to the title,
 * message, alert time and an optional disclaimer. The class itself does not check that only one
 * background or action flag is true.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildWeeklyActivityAlert {

    /**
     * Every property starts as null, so a key missing from the JSON stays null rather than
     * becoming false or empty.
     */
    @SerializedName("AlertTime")
    @Expose
    var alertTime: String? = null

    @SerializedName("Disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("IsGrayBackground")
    @Expose
    var isGrayBackground: Boolean? = null

    @SerializedName("IsGreenBackground")
    @Expose
    var isGreenBackground: Boolean? = null

    @SerializedName("IsNoAction")
    @Expose
    var isNoAction: Boolean? = null

    @SerializedName("IsPlanoEyecheckAction")
    @Expose
    var isPlanoEyecheckAction: Boolean? = null

    @SerializedName("IsPlanoShopAction")
    @Expose
    var isPlanoShopAction: Boolean? = null

    @SerializedName("IsRedBackground")
    @Expose
    var isRedBackground: Boolean? = null

    @SerializedName("IsShowingDisclaimer")
    @Expose
    var isShowingDisclaimer: Boolean? = null

    @SerializedName("IsYellowBackground")
    @Expose
    var isYellowBackground: Boolean? = null

    @SerializedName("Message")
    @Expose
    var message: String? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null
}
