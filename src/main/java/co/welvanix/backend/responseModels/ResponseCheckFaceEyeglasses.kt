/*
 * Carries the eyeglasses check result. IsEyeglasses arrives as a String rather than a Boolean, and
 * the prompt flag stays false when its key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseCheckFaceEyeglasses {
    @Expose
    @SerializedName("IsEyeglasses")
    val isEyeGlasses: String? = null

    @Expose
    @SerializedName("IsEyeglassesPrompt")
    val isEyeglassesPrompt: Boolean = false
}
