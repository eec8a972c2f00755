/*
 * Screen callbacks the view model invokes for back, child selection, position display and
 * settings.
 */
package co.welvanix.ui.home.childProfileFragment

interface ChildProfileView {

    fun onChildSelected(position: Int)
    fun onBack()
    fun onSaveSettings()
    fun onResetSettings()
    fun showSelectedPosition(position: Int)
    }
