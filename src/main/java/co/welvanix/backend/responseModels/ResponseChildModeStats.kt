/*
 * Maps child-mode statistics nested under the all-lower-case childmodestats key. The two behaviour
 * scores and the screen time stay 0 when absent. PlanoPoints is nullable, so a missing value stays
 * null instead.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildModeStats {
    @Expose
    @SerializedName("childmodestats")
    val childModeStats: ChildModeStats? = null

    class ChildModeStats {
        @Expose
        @SerializedName("BehaviourCurrentScore")
        val behaviourCurrentScore: Int = 0

        @Expose
        @SerializedName("BehaviourBaseScore")
        val behaviourBaseScore: Int = 0

        @Expose
        @SerializedName("CurrentScreentime")
        val currentScreentime: Int = 0

        @Expose
        @SerializedName("PlanoPoints")
        val planoPoints: Int? = null
    }
}
