/*
 * Lets the search view model ask its host screen to close without a choice.
 */
package co.welvanix.ui.search

interface SearchCallback {
    fun onCancel()
}
