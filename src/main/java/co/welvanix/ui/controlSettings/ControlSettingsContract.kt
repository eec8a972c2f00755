/*
 * The ControlSettingsViewModel navigator implements this. The view model reads these parallel
 * arrays by row position and calls back to update, reset or refresh.
 */
package co.welvanix.ui.controlSettings

interface ControlSettingsContract {
    fun updateSetting(i: Int, s: String, b: Boolean)
    fun reset()

    val checkedStates: Array<Boolean>

    val settingValues: Array<Int>

    val settingNames: Array<String>

    val settingKeys: Array<String>

    fun isSettingEnabled(position: Int): Boolean

    fun refreshView()

}
