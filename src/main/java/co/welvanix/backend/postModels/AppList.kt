/*
 * Gson-mapped app entry holding an aaid and a block flag, both nullable and defaulting to null.
 */
package co.welvanix.backend.postModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppList (

    @SerializedName("aaid") @Expose var aaid: Int? = null,
    @SerializedName("blockStatus") @Expose var blockStatus: Boolean? = null

) {

}
