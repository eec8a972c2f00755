package co.welvanix.ui.shop.cardDetails

import com.stripe.android.model.Card

/**
 * Data validation state of the card form.
 */
data class CardFormState(
    val cardNumber: Int? = null,
    val expiryDate : Int? = null,
    val cvv : Int? = null,
    val card: Card? = null,
    val isDataValid: Boolean = false)
