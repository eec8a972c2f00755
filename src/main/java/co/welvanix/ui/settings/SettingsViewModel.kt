/*
 * Links the language-list layout to its screen. Row taps, names and check states all go through
 * the navigator, the hosting LanguageSettingsView. Updates go to LanguageUpdater, which writes
 * into sendLanguageResult; the screen watches this through the read-only languageResult.
 * languageId holds the id the user confirmed.
 */
package co.welvanix.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateLanguage
import co.welvanix.base.BaseViewModel

class SettingsViewModel(
    private val settingsRepository: LanguageUpdater
) : BaseViewModel<LanguageSettingsView>() {

    val languageId = ObservableField<Int>()

    /**
     * Created on first access, and exposed only as LiveData so that outside callers cannot post
     * results.
     */
    private val sendLanguageResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }
    val languageResult: LiveData<ApiResponse<BaseResponse>> get() = sendLanguageResult

    fun selectLanguage(position: Int) {
        // Throws if no navigator has been set.
        val navigator = navigator!!
        val languageId = mapPositionToLanguageId(position)
        navigator.onLanguageSelected(languageId)
    }

    fun closeScreen() {
        navigator!!.finishWithResult()
    }

    /**
     * Both a null position and a missing navigator throw, and the position must lie within the
     * adapter's check array.
     */
    fun isLanguageChecked(position: Int?): Boolean {
        return navigator!!.getLanguageChecks()[position!!]
    }

    fun getLanguageName(position: Int?): String {
        return navigator!!.getLanguageNames()[position!!]
    }

    fun sendLanguageUpdate(post: PostUpdateLanguage) {
        settingsRepository.updateLanguage(post, sendLanguageResult)
    }

    /**
     * Converts a list row to a language id. For example, row 2 gives id 3 and row 3 gives id 2.
     * Row 0, and any row outside 1 to 3, falls to id 4.
     */
    fun mapPositionToLanguageId(position: Int): Int = when (position) {
        1 -> 1
        2 -> 3
        3 -> 2
        else -> 4
    }
}
