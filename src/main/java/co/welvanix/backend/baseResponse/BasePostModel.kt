package co.welvanix.backend.baseResponse

import co.welvanix.base.AppPreferences
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * base class post model that has  a property named languageId
 * all apis that will extend BasePostModel will send this property automatically.
 * note: languageId will only be sent  if the api extends BasePostModel
 * */

open class BasePostModel : KoinComponent {
    private val repo: AppPreferences by inject()

    /**
     * languageID is read from AppPreferences once, when the instance is built. Later language
     * changes do not update it.
     */
    @SerializedName("languageID")
    @Expose
    var languageID: Int = repo.language
}
