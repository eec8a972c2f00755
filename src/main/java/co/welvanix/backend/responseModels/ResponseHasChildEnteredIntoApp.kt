/*
 * Gson model with one flag for whether child mode was entered, false when the key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseHasChildEnteredIntoApp {
    @Expose
    @SerializedName("hasChildEnteredChildMode")
    var hasChildEnteredChildMode = false
}
