/*
 * Screen callbacks the view model fires for cart updates, loaded details and errors.
 */
package co.welvanix.ui.planoshop.productdetail

interface ProductDetailNavigator {
    fun showCartUpdated()
    fun showProductDetails()
    fun showError()

}
