/*
 * Request body for a language change tied to a parent and a device. Unlike the other request
 * models here, it does not extend BasePostModel.
 */
package co.welvanix.backend.postModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostUpdateLanguage(
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String,
    @SerializedName("parentId")
    @Expose
    val parentId: String,
    @SerializedName("LanguageID")
    @Expose
    val languageId: Int,
    @SerializedName("DeviceID")
    @Expose
    val deviceId: String
)
