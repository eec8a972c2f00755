/*
 * Collects card details for a product purchase, turns them into a Stripe token, submits a payment
 * transaction and reports the outcome to its caller as a "payment_status" extra. Setup reads the
 * product from the intent, shows its price and requests payment settings. The settings observer
 * stores the publishable key and currency that token creation and the transaction request depend
 * on. finishWithSuccess sends the typed fields to the view model, whose validation LiveData either
 * flags one field or supplies a card to tokenize. A token leads to the transaction request, and a
 * succeeded status opens the confirmation screen, whose result onActivityResult passes back.
 */
package co.welvanix.ui.shop.cardDetails

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetPaymentSettings
import co.welvanix.backend.responseModels.PaymentSettings
import co.welvanix.backend.responseModels.PostCreatePaymentTransaction
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.ResponseGetPaymentSettings
import co.welvanix.backend.responseModels.ResponseGetPaymentTransaction
import co.welvanix.backend.responseModels.StripeSettings
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductCardDetailsActivity : BaseActivity(), CardDetailsView {

    private val cardViewModel: CardViewModel by viewModel()
    /**
     * Filled only by paymentSettingsObserver, together with paymentSettings, publishableKey,
     * currencies and currency.
     */
    private var stripeSettings: StripeSettings? = null
    private var publishableKey: String? = null
    private var currencies: List<String>? = null
    private  var products: Products? = null
    private  var currency: String? = null
    /**
     * Set in onResume and used as the start of every page-time duration sent to analytics, both on
     * pause and on a successful payment.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private var paymentSettings: PaymentSettings? = null

    private val paymentHelper: ProfileDao by inject()


    override fun getLayoutId(): Int {
        return R.layout.activity_payment_card
    }

    /**
     * Only a SUCCESS response with errorCode 0 reads the nested Stripe response. Any other
     * errorCode shows the envelope message, and ERROR shows a generic error toast.
     */
    private val transactionObserver = Observer<ApiResponse<DataEnvelope<ResponseGetPaymentTransaction>>> { response ->
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                cardViewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    val stripeSettings = response.data.data!!.planoShopStripePaymentResponse!!
                    // The status is compared ignoring case, so "succeeded" and "SUCCEEDED" also
                    // count as success.
                    if(stripeSettings.paymentStatus != null && stripeSettings.paymentStatus.equals("Succeeded", ignoreCase = true)){
                        // Logs the time since the last resume under a separate success page id
                        // before leaving for the confirmation screen.
                        AnalyticsTracker.shared.trackPageTime(
                            this@ProductCardDetailsActivity,
                            pageId = "Payment Card View Success",
                            parentID = cardViewModel.preferences.profileId.toString(),
                            childID = "",
                            duration = Utils.formatDuration(System.currentTimeMillis(),resumeTime),
                            from = "")
                        val intent = Intent(this@ProductCardDetailsActivity,ProductConfirmationActivity::class.java)
                        intent.putExtra("product_id",products)
                        // Request code 1023 is what onActivityResult matches to forward the
                        // confirmation screen's payment_status.
                        startActivityForResult(intent,1023)
                    }else{
                        if(stripeSettings.errorMessage != null){
                            // A failed payment with a gateway message shows a non-cancelable
                            // dialog, so it can only be closed with OK. That button finishes this
                            // screen with RESULT_OK and payment_status "failure".
                            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                                .setMessage(stripeSettings.errorMessage)
                                .setCancelable(false)
                                .setPositiveButton(resources.getString(R.string.btn_ok)) { dialog, which ->run{
                                    dialog.dismiss()
                                    val intent = Intent()
                                    intent.putExtra("payment_status", "failure")//Selected key with value
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                                }.show()
                        }else{
                            // With neither a succeeded status nor a gateway message, the envelope
                            // message is shown and the screen stays open for another attempt.
                            Utils.showToast(Toast(this@ProductCardDetailsActivity),response.data.message,this)
                        }
                    }
                } else {
                    Utils.showToast(Toast(this@ProductCardDetailsActivity),response.data.message,this)
                }
            }
            ApiResponse.Status.ERROR -> {
                cardViewModel.loading = false
                Utils.showToast(Toast(this@ProductCardDetailsActivity),getString(R.string.dialog_error),this)
            }
            ApiResponse.Status.LOADING -> {
                cardViewModel.loading = true
            }
        }
    }
    /**
     * Runs from the Stripe success callback. products and currency must already be non-null, and
     * currency comes from the payment settings response.
     */
    private fun createPaymentTransaction(token: Token) {
        if(!Utils.isNetworkAvailable(this)){
            Utils.showToast(Toast(this),getString(R.string.dialog_network_unavailable),this)
        }else{
            // The request combines the wishlist ids, the stored access token and user id, the
            // product name and details id, the selected currency, the literal "Parent" and the
            // Stripe token id.
            cardViewModel.createTransaction(PostCreatePaymentTransaction(products!!.wishListId.toString(),
                products!!.wishListItemId.toString(),
                cardViewModel.preferences.accessToken,
                cardViewModel.preferences.userId.toString(),
                products!!.name!!,
                products!!.productDetailsId,
                currency!!,
                "Parent",
                token.id
            ))
            // Registering after each request is harmless on a resubmit, because LiveData ignores
            // the same observer added again with the same owner.
            cardViewModel.getTransactionResult().observe(this, transactionObserver)
        }
    }

    /**
     * Sets loading before the asynchronous Stripe call. onSuccess passes the token on, and onError
     * clears loading and shows the exception text.
     */
    private fun createStripeToken(card: Card) {
        cardViewModel.loading = true
        try {
            // If the settings have not arrived, publishableKey!! throws here, and the catch below
            // clears loading and shows the generic error.
            Stripe(this, publishableKey!!).createCardToken(card, null,null, object : ApiResultCallback<Token> {
                /**
                 * Called when a new object is created.
                 *
                 * @param result the result from the successful operation
                 */
                override fun onSuccess(result: Token) {
                    createPaymentTransaction(result)
                }

                /**
                 * Called when the attempt to create an object throws an error
                 *
                 * @param e an `Exception` that shows the cause of the failure
                 */
                override fun onError(e: Exception) {
                    cardViewModel.loading = false
                    Toast.makeText(this@ProductCardDetailsActivity,e.toString(),Toast.LENGTH_LONG).show()

                }

            })
        }catch (e: Exception){
            cardViewModel.loading = false
            Utils.showToast(Toast(this),getString(R.string.dialog_error),this)

        }
    }

    private val paymentSettingsObserver = Observer<ApiResponse<DataEnvelope<ResponseGetPaymentSettings>>> { response ->
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                cardViewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    // Each step of the settings chain is asserted non-null, so a success envelope
                    // without nested settings throws inside the observer.
                    paymentSettings = response.data.data!!.paymentSettings
                    stripeSettings = paymentSettings!!.stripeSettings
                    publishableKey = stripeSettings!!.publishablekey
                    currencies = stripeSettings!!.currencies
                    // Only the first currency is used. For example, ["usd", "eur"] selects "usd",
                    // while an empty list throws IndexOutOfBoundsException.
                    currency = currencies!![0]
                } else {
                    Utils.showToast(Toast(this@ProductCardDetailsActivity),response.data.message,this)
                }
            }
            ApiResponse.Status.ERROR -> {
                cardViewModel.loading = false
                Utils.showToast(Toast(this@ProductCardDetailsActivity),getString(R.string.dialog_error),this)
            }
            ApiResponse.Status.LOADING -> {
                cardViewModel.loading = true
            }
        }
    }

    /**
     * Runs the request and then observes the settings LiveData, following the same pattern as the
     * transaction call.
     */
    private fun fetchPaymentSettings(){
        if(!Utils.isNetworkAvailable(this@ProductCardDetailsActivity)){
            Utils.showToast(Toast(this@ProductCardDetailsActivity),getString(R.string.dialog_network_unavailable),this)
        }else{
            cardViewModel.getPaymentKeyDetails(PostGetPaymentSettings(cardViewModel.preferences.accessToken,cardViewModel.preferences.userId.toString()))
            cardViewModel.getPaymentKeyDetailsLiveData().observe(this, paymentSettingsObserver)
        }
    }

    //#region Helper Methods

    private fun showFieldError(text: String, editText: EditText){
        // Focusing first and moving the cursor to the end puts the user on the flagged field,
        // ready to correct it.
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        editText.error = text
    }
    //#endregion

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id that receives the view model
        binding!!.setVariable(7, cardViewModel)
        cardViewModel.setNavigator(this)
        Utils.applyHint(findViewById(R.id.editTextExpirdydate), header = null, getString(R.string.label_payment_expiry),R.color.hint_light_grey_01)
        Utils.applyCardNumberFormat(findViewById(R.id.editTextCardno))
        // The product comes from the "product_id" extra and is passed on under the same key to the
        // confirmation screen.
        products = intent.getParcelableExtra("product_id")
        paymentHelper.findFirst()

        // finish only schedules the close, so the price and observer setup below still run for an
        // invalid product.
        if(products!!.productDetailsId == -1L){
            timber.log.Timber.d("Invalid product id")
            finish()
        }

        // Wishlist products show specialPrice and others show price. Only the exact text "0.00"
        // becomes "FREE", so "12.50" shows as "$12.50".
        val priceText = if( products!!.isWishListProduct) {
            if (!products!!.specialPrice.equals("0.00",ignoreCase = true)) "$" + products!!.specialPrice
            else "FREE"
        }else{
            if (!products!!.price.equals("0.00",ignoreCase = true)) "$" + products!!.price
            else "FREE"
        }
        findViewById<TextView>(R.id.productPriceTextView).text = priceText
        // Fields are checked in the order card number, expiry, then CVV, so only the first failing
        // field gets an error. A card is tokenized only when no field failed and the state is
        // valid.
        cardViewModel.getValidationErrors().observe(this,{ cardFormState: CardFormState? ->
            if (cardFormState == null) return@observe
            if (cardFormState.cardNumber != null) {
                showFieldError(getString(cardFormState.cardNumber!!),findViewById(R.id.editTextCardno))
            } else if (cardFormState.expiryDate != null) {
                showFieldError(getString(cardFormState.expiryDate!!),findViewById(R.id.editTextExpirdydate))
            } else if (cardFormState.cvv != null) {
                showFieldError(getString(cardFormState.cvv!!),findViewById(R.id.editTextCvv))
            }else if(cardFormState.isDataValid){
                createStripeToken(cardFormState.card!!)
            }
        })
        // The settings request starts last, so a card submitted before its response arrives has no
        // publishable key yet.
        fetchPaymentSettings()

    }

    override fun goBack() {
        onBackPressed()
    }
    /**
     * Instead of finishing, this sends the three field texts for validation, and the outcome
     * arrives through the getValidationErrors observer.
     */
    override fun finishWithSuccess(){
        cardViewModel.validateCardDetails(findViewById<EditText>(R.id.editTextCardno).text.toString(),findViewById<EditText>(R.id.editTextExpirdydate).text.toString(),findViewById<EditText>(R.id.editTextCvv).text.toString())
    }


    /**
     * RESULT_OK for request 1023 forwards the confirmation's payment_status, and RESULT_OK for
     * 1024 reports "failure". Any other result leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("payment_status", data!!.getStringExtra("payment_status"))//Selected key with value
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else if(requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("payment_status", "failure")//Selected key with value
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * The pause time and the last resume time give the page-time duration logged under "Payment
     * Card View".
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            this,
            pageId = "Payment Card View",
            parentID = cardViewModel.preferences.profileId.toString(),
            childID = "",
            duration = Utils.formatDuration(pauseTime,resumeTime),
            from = "")
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

}
