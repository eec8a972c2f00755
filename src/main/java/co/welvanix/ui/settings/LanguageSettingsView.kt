/*
 * Callbacks the settings view model makes on the screen hosting it.
 */
package co.welvanix.ui.settings

interface LanguageSettingsView {
    fun onLanguageSelected(languageId: Int)
    fun finishWithResult()
    fun getLanguageNames(): Array<String>
    fun getLanguageChecks(): Array<Boolean>
}
