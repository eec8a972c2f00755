/*
 * Lets HelpViewModel ask its screen to close; HelpActivity finishes itself.
 */
package co.welvanix.ui.help

interface HelpNavigator {

    fun close()
}
