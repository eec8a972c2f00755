/*
 * Wraps the created ChildEyeHealthChallenge returned under the childEyeHealthChallenge key; the
 * property stays null if that key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseCreateEyeHealthChallenge {
    @Expose
    @SerializedName("childEyeHealthChallenge")
    var childEyeHealthChallenge: ChildEyeHealthChallenge? = null
}
