package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model that adds eye degree and language lists, plus a splash advertisement object, to the
 * BaseResponse fields. The list setters are private, so only deserialization fills them.
 */
class ResponseGetMasterData : BaseResponse() {
    @SerializedName("ListEyeDegrees")
    @Expose
    var eyeDegreeList: List<EyeDegree>? = null
        private set

    @SerializedName("Listlanguages")
    @Expose
    var languageList: List<Language>? = null
        private set

    @SerializedName("SplashAdvertising")
    @Expose
    private val splashAdvertisement: SplashAdvertisement? = null
}
