/*
 * Screen actions that ProfileViewModel asks its host to perform: navigation, pickers, messages and
 * logout.
 */
package co.welvanix.ui.profileDetails

interface ProfileNavigator {
    fun logout()
    fun showSavedMessage()
    fun showDeactivateConfirmation()
    fun openDeactivateScreen()
    fun showCityPicker()
    fun showRegionPicker()
    fun goBack()
    fun showCountryPicker()

}
