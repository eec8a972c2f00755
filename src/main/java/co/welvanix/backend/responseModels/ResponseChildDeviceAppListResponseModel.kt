/*
 * Wraps one ChildDeviceAppListResponseModel under a key of the same name; the property stays null
 * when the key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildDeviceAppListResponseModel {
    @Expose
    @SerializedName("ChildDeviceAppListResponseModel")
    var childDeviceAppListResponseModel: ChildDeviceAppListResponseModel? = null
}
