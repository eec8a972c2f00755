/*
 * Holds the tutorial list together with the number of points that can be claimed. When their keys
 * are missing, the amount stays 0 and the list stays null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildTutorial {
    @Expose
    @SerializedName("claimablePointsAmount")
    var claimablePointsAmount: Int = 0

    @Expose
    @SerializedName("childTutorials")
    var childTutorialList: List<ChildTutorial>? = null
}
