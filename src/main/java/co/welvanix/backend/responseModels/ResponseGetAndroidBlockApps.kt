/*
 * Gson model holding the list found under "childapps"; it is null when that key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetAndroidBlockApps {
    @Expose
    @SerializedName("childapps")
    var childApps: List<ChildApps>? = null

}
