/*
 * Nested force-update details used by ResponseGetVersionData. The Force flag is held as an Int
 * that defaults to 0. The Android version code, store link and API key are nullable and stay null
 * when their keys are missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetVersionDataForceUpdate {
    @SerializedName("Force")
    @Expose
    val forceUpdateEnabled = 0

    @SerializedName("AndroidVersionCode")
    @Expose
    val androidVersionCode: Int? = null

    @SerializedName("AndroidAppLink")
    @Expose
    val androidPlayStoreLink: String? = null

    @SerializedName("AndroidGoogleApiKey")
    @Expose
    val androidGoogleApiKey: String? = null
}
