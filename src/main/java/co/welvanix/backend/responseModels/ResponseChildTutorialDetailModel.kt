/*
 * Combines two nested responses: ChildTutorials is parsed as a ResponseChildTutorial, and
 * ChildTutorialCallToAction as a ResponseCTAReward. Each stays null when its key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildTutorialDetailModel {

    @Expose
    @SerializedName("ChildTutorials")
    var childTutorials: ResponseChildTutorial? = null

    @Expose
    @SerializedName("ChildTutorialCallToAction")
    var childTutorialCallToAction: ResponseCTAReward? = null
}
