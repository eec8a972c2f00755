/*
 * Navigation callbacks the shop tutorial view model invokes on its screen.
 */
package co.welvanix.ui.childTutorial.shop

interface ShopTutorialView {
    fun close()
    fun openNextScreen()
}
