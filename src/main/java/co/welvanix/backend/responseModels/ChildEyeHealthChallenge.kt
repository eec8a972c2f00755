/*
 * Holds the result of an eye-health challenge call: a success flag, a message and the challenge
 * id. The id and message may be null, and success defaults to false.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildEyeHealthChallenge(@Expose
                              @SerializedName("Success")
                              var success: Boolean = false, @Expose
                              @SerializedName("Message")
                              var message: String? = null, @Expose
                              @SerializedName("ChallengeID")
                              var challengeID: Int? = null) {
}
