package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One language from the master data, kept in ObjectBox (Language_, LanguageCursor).
 */
@Entity
class Language {
    @Id
    var id: Long = 0

    @SerializedName("LanguageID")
    @Expose
    var languageId: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("IsDefaultLanguage")
    @Expose
    var isDefaultLanguage: Boolean = false
}
