/*
 * Gson model for one tutorial record of a child: ids, a numeric completion status, the type name
 * and a nested type object that carries the tutorial's point value.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildTutorial {

    class ChildTutorialType {
        @SerializedName("TutorialPoints")
        @Expose
         var tutorialPoints: Int = 0
    }

    @SerializedName("CTID")
    @Expose
     var ctid: Int = 0

    @SerializedName("ChildID")
    @Expose
     var childId: Int = 0

    @SerializedName("CompletionStatus")
    @Expose
     var completionStatus: Int = 0

    @SerializedName("TutorialTypeName")
    @Expose
     var tutorialTypeName: String? = null

    /**
     * This is the only camelCase key in the class, so renaming it must keep that casing.
     */
    @SerializedName("childTutorialType")
    @Expose
     var childTutorialType: ChildTutorialType? = null
}
