/*
 * Navigation callbacks an implementing screen offers for leaving card details.
 */
package co.welvanix.ui.shop.cardDetails

interface CardDetailsView {
    fun goBack()
    fun finishWithSuccess()
}
