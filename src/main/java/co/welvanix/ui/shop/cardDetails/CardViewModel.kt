/*
 * Validates card entry fields and forwards payment requests to the repository, reporting every
 * outcome through LiveData. validateCardDetails checks fields in order, parses the expiry text
 * into month and year, builds a Stripe Card and posts either the first failing field's message or
 * a valid state carrying the card. createTransaction and getPaymentKeyDetails pass lazily created
 * LiveData holders to the repository to fill, and the matching getters return those same
 * instances, so observers can subscribe before or after the request. showLoading and hideLoading
 * call the navigator, which must be set before either is called.
 */
package co.welvanix.ui.shop.cardDetails

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetPaymentSettings
import co.welvanix.backend.responseModels.PostCreatePaymentTransaction
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.ResponseGetPaymentSettings
import co.welvanix.backend.responseModels.ResponseGetPaymentTransaction
import co.welvanix.base.BaseViewModel
import com.stripe.android.model.Card
import co.welvanix.ui.shop.cardDetails.CardFormState as CardValidationState
import co.welvanix.ui.shop.cardDetails.PaymentRepository as ChildShopRepository

class CardViewModel(private val childShopRepository: ChildShopRepository) :
    BaseViewModel<CardDetailsView>() {

    private val productsResult = MutableLiveData<Products>()
    /**
     * Created on first access. The request method and the getter both go through
     * getCreateTransactionResult, so they share one instance.
     */
    private val createTransactionResultLazy = lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentTransaction>>>() }
    private val paymentKeyDetailsLazy = lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentSettings>>>() }

    private fun getCreateTransactionResult(): MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentTransaction>>> {
        return createTransactionResultLazy.value
    }

    private fun getPaymentKeyDetailsResult(): MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentSettings>>> {
        return paymentKeyDetailsLazy.value
    }

    private val validationErrorEvents = MutableLiveData<CardValidationState>()
    /**
     * Read-only view of validationErrorEvents, so observers cannot post states themselves.
     */
    private val validationErrorData: LiveData<CardValidationState> = validationErrorEvents

    /**
     * Checks run in a fixed order, and the first failure posts a state with only that field's
     * message. Because posting uses value, this must be called on the main thread.
     */
    fun validateCardDetails(cardNumber: String?, validity: String?, cvv: String?) {
        when {
            TextUtils.isEmpty(cardNumber) -> {
                validationErrorEvents.value =
                    CardValidationState(cardNumber = R.string.error_message_card_01)
                return
            }
            TextUtils.isEmpty(validity) -> {
                validationErrorEvents.value =
                    CardValidationState(expiryDate = R.string.error_message_card_02)
                return
            }
            TextUtils.isEmpty(cvv) -> {
                validationErrorEvents.value =
                    CardValidationState(cvv = R.string.error_message_card_03)
                return
            }
            else -> {
                var cardExpMonth: Int
                var cardExpYear: Int
                if (validity != null) {
                    // Needs more than four characters. For example, "12/25" (length 5) splits into
                    // month 12 and year 25, while "1/25" is rejected here. "12255" passes this
                    // length test but has no "/", so the year is null and the check below rejects
                    // it.
                    if (validity.length > 4) {
                        val expireDate = validity.split("/").toTypedArray()
                        val parsedMonth = expireDate.getOrNull(0)?.toIntOrNull()
                        val parsedYear = expireDate.getOrNull(1)?.toIntOrNull()
                        if (parsedMonth == null || parsedYear == null) {
                            validationErrorEvents.value =
                                CardValidationState(expiryDate = R.string.error_message_card_06)
                            return
                        }
                        cardExpMonth = parsedMonth
                        cardExpYear = parsedYear
                    } else {
                        validationErrorEvents.value =
                            CardValidationState(expiryDate = R.string.error_message_card_06)
                        return
                    }
                    val card = Card.Builder(cardNumber, cardExpMonth, cardExpYear, cvv)
                        .build()
                    // This result is only consulted after the number, expiry and CVC checks all
                    // pass. If those pass but this is false, no state is posted.
                    val isCardValid = card.validateCard()
                    // The number is checked before the expiry and the CVC, so only the first
                    // failing field is reported.
                    if (!card.validateNumber()) {
                        validationErrorEvents.value =
                            CardValidationState(cardNumber = R.string.error_message_card_05)
                    } else if (!card.validateExpiryDate()) {
                        validationErrorEvents.value =
                            CardValidationState(expiryDate = R.string.error_message_card_06)
                    } else if (!card.validateCVC()) {
                        validationErrorEvents.value =
                            CardValidationState(cvv = R.string.error_message_card_07)
                    } else if (isCardValid) {
                        validationErrorEvents.value =
                            CardValidationState(card = card, isDataValid = true)
                    }
                    return
                }
            }
        }
    }

    fun createTransaction(post: PostCreatePaymentTransaction) {
        // The repository receives the shared holder and posts the response into it.
        this.childShopRepository.createPaymentTransaction(post, getCreateTransactionResult())
    }

    fun getTransactionResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetPaymentTransaction>>> {
        return getCreateTransactionResult()
    }

    fun showLoading() {
        // Throws if the navigator has not been set.
        navigator!!.goBack()
    }

    fun getValidationErrors(): LiveData<CardValidationState> {
        return validationErrorData
    }

    fun getPaymentKeyDetails(post: PostGetPaymentSettings) {
        this.childShopRepository.getPaymentSettings(post, getPaymentKeyDetailsResult())
    }

    fun getPaymentKeyDetailsLiveData(): LiveData<ApiResponse<DataEnvelope<ResponseGetPaymentSettings>>> {
        return getPaymentKeyDetailsResult()
    }

    /**
     * Exposes the mutable holder directly; nothing in this class writes to it.
     */
    fun getProducts(): MutableLiveData<Products> {
        return productsResult
    }

    fun hideLoading() {
        // Throws if the navigator has not been set.
        navigator!!.finishWithSuccess()
    }
}
