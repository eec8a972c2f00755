/*
 * Gson model holding one block-apps status flag, read from the key blockappstatus and false when
 * that key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetSystemBlacklistApps {
    @Expose
    @SerializedName("blockappstatus")
    var blockappstatus = false
}
