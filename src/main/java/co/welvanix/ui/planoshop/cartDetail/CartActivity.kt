/*
 * Shows a cart screen for the single product passed in the intent, with the user's saved shipping
 * and billing addresses loaded on every resume. The user can pick, add, edit or delete an address
 * and then check out. State is shared through cartViewModel: the selected shipping and billing
 * indices (-1 means nothing chosen), the address lists, and an enabled flag that blocks repeat
 * taps. On checkout the chosen addresses are posted and, on success, a card details screen opens
 * with request code 1022; its result, or the address dialog's callback, decides whether this
 * screen reloads or finishes with a payment_status extra.
 */
package co.welvanix.ui.planoshop.cartDetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.ExistingShippingAddress
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.shop.addShippingAddress.AddShippingAddressActivity
import co.welvanix.ui.shop.cardDetails.ProductCardDetailsActivity
import co.welvanix.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.welvanix.AnalyticsTracker

/**
 * Acts as its own CartNavigator for view-model clicks and as the CartAddressListener handed to the
 * add-address dialog.
 */
class CartActivity : BaseActivity(), CartNavigator,CartAddressListener  {
    override fun getLayoutId(): Int= R.layout.activity_cart

    /**
     * Read once in setDataBinding; checkout, delete and fetch all unwrap it with !!, so a stored
     * profile must exist before any of them runs.
     */
    private var profile: Profile? = null

    private val cartViewModel: CartViewModel by viewModel()
    private val sessionStore: ProfileDao by inject()
    private var shippingAdapter: CartAddressAdapter? = null
    private var billingAdapter: CartAddressAdapter? = null
    /**
     * The parcelable under the "product_id" extra; the address dialog and
     * ProductCardDetailsActivity both receive it, and they unwrap it with !!.
     */
    private var product: Products? =null

    /**
     * Set to this activity in setDataBinding; openAddAddress and the edit dialog unwrap it, so
     * they rely on setDataBinding having run first.
     */
    private var shippingListener : CartAddressListener?=null

    /**
     * startTime is stamped in onResume and endTime in onPause; onPause reports the span between
     * them as page time.
     */
    private var startTime: Long = 0
    private var endTime: Long=0
    private var cartProduct: Products? =null
    private var shopProduct: Products? =null
    /**
     * One-element lists: only one of them is filled, depending on the "from" extra, and handed to
     * CartAdapter.
     */
    private val shopProducts = mutableListOf<Products>()
    private val cartProducts = mutableListOf<Products>()

    override fun setDataBinding(dataBinding: ViewDataBinding?) {
        // binding variable id of the view model
        dataBinding!!.setVariable(7,cartViewModel)
        cartViewModel.setNavigator(this)
        shippingListener = this
        profile = sessionStore.findFirst()
        product = intent.getParcelableExtra("product_id")
        // -1 marks "no address chosen"; openCheckout refuses to continue while the shipping index
        // is -1. The observers added below first see this -1 and skip selectItem.
        cartViewModel.selectedShippingIndex.value = -1
        cartViewModel.selectedBillingIndex.value = -1

        val activity = this
        // When the index changes to a real row, shippingAdapter marks that row using the
        // isSelected flag of the address at the same index. The adapter only exists after
        // handleAddressListResponse has run, so the index must not be set before the list loads.
        cartViewModel.selectedShippingIndex.observe(activity) { index ->
            if (index == null) return@observe
            if (cartViewModel.selectedShippingIndex.value != -1) {
                shippingAdapter!!.selectItem(
                    cartViewModel.selectedShippingIndex.value!!,
                    cartViewModel.shippingAddresses.value!![cartViewModel.selectedShippingIndex.value!!].isSelected!!
                )
            }
        }

        // Does the same for billingAdapter, which also only exists once a non-empty billing list
        // has loaded.
        cartViewModel.selectedBillingIndex.observe(activity) { index ->
            if (index == null) return@observe
            if (cartViewModel.selectedBillingIndex.value != -1) {
                billingAdapter!!.selectItem(
                    cartViewModel.selectedBillingIndex.value!!,
                    cartViewModel.shippingAddresses.value!![cartViewModel.selectedBillingIndex.value!!].isSelected!!
                )
            }
        }

        // A value posted here is a delete request from an address row; it is only acted on after
        // the user confirms.
        cartViewModel.selectedShippingAddress.observe(activity) { existingShipping ->
            if (existingShipping == null) return@observe
            showDeleteConfirm(existingShipping)
        }

        // A value posted here opens the add/edit dialog prefilled with that address and the
        // current addressType; addressType must be set before this fires, because it is unwrapped.
        cartViewModel.selectedAddress.observe(activity) { existingShipping ->
            if (existingShipping == null) return@observe

            val addShippingDialog = AddShippingAddressActivity.newInstance(
                shippingListener!!,
                product!!,
                existingShipping,
                    cartViewModel.addressType.value!!
            )

            addShippingDialog.show(supportFragmentManager, addShippingDialog.tag)
        }

        // Both branches read the same "product_id" extra. Only a "from" equal to "shop", ignoring
        // case, uses setBrandProductList. Any other value, including a missing extra (Kotlin's
        // nullable equals returns false), uses setProductList.
        val cartAdapter = CartAdapter(this,cartViewModel)
        if(intent.extras !=null) {
            if (intent.getStringExtra("from").equals("shop", ignoreCase = true)) {
                shopProduct = intent.getParcelableExtra("product_id")
                shopProducts.add(shopProduct!!)
                cartAdapter.setBrandProductList(shopProducts)
                findViewById<RecyclerView>(R.id.rvItems).adapter = cartAdapter
            } else {
                cartProduct = intent.getParcelableExtra("product_id")
                cartProducts.add(cartProduct!!)
                cartAdapter.setProductList(cartProducts)
                findViewById<RecyclerView>(R.id.rvItems).adapter = cartAdapter
            }

        }

    }




    /*****************************************Navigation***************************************************/

    override fun openCheckout() {
        // The enabled flag works as a one-tap guard: it is cleared here, and each validation exit
        // below sets it back so the user can try again.
        if(cartViewModel.enabled!!.get()) {
            cartViewModel.setEnabled(false)
            // A null index gets past this check, but the !! on the next statement then fails on
            // it, so only a non-null, non -1 index reaches the request.
            if (cartViewModel.selectedShippingIndex.value != null && cartViewModel.selectedShippingIndex.value == -1) {
                Toast.makeText(
                    this,
                    getString(R.string.error_message_address),
                    Toast.LENGTH_LONG
                ).show()
                cartViewModel.setEnabled(true)
                return
            }

            val shippingAddress =
                cartViewModel.shippingAddresses.value!![cartViewModel.selectedShippingIndex.value!!]

            var billingAddress: ExistingShippingAddress? = null
            // A checked chkBoxAddress means the billing address is the same as shipping:
            // billingAddress stays null and its id is sent as 0L.
            if (!findViewById<RadioButton>(R.id.chkBoxAddress).isChecked) {
                if (cartViewModel.selectedBillingIndex.value != null && cartViewModel.selectedBillingIndex.value == -1) {
                    Toast.makeText(
                        this,
                        getString(R.string.error_message_billing_address),
                        Toast.LENGTH_LONG
                    )
                            .show()
                    cartViewModel.setEnabled(true)
                    return
                }

                // Reached only with the box unchecked and a real billing index, so billingAddress
                // is filled from that index.
                if (cartViewModel.selectedBillingIndex.value != null && cartViewModel.selectedBillingIndex.value != -1) {
                    billingAddress =
                            cartViewModel.shippingAddresses.value!![cartViewModel.selectedBillingIndex.value!!]
                }
            }

            // The arguments are positional. The last boolean tells whether billing matches
            // shipping: true when the box is checked, otherwise whether the two indices are equal
            // (shipping 2 and billing 2 give true; 2 and 3 give false).
            val postUpdateAddressDetails = UpdateAddressDetails(
                cartViewModel.preferences.userId.toString(),
                profile!!.countryId!!,
                "Parent",
                cartViewModel.preferences.accessToken,
                shippingAddress,
                billingAddress,
                shippingAddress.userAddressId,
                billingAddress?.userAddressId ?: 0L,
                "Free",
                null,
                null,
                findViewById<RadioButton>(R.id.chkBoxAddress).run {
                    if (isChecked) {
                        true
                    } else {
                        cartViewModel.selectedShippingIndex.value == cartViewModel.selectedBillingIndex.value!!
                    }
                },
                ""
            )

            // The enabled flag stays false here; updateObserver sets it back once the request
            // succeeds or fails.
            updateAddress(postUpdateAddressDetails)
        }
    }

    /**
     * Opens the dialog with no address to prefill and type 0. enabled stays false until
     * onAddressSelected, markLoaded or onResume sets it back.
     */
    override fun openAddAddress() {
        if(cartViewModel.enabled!!.get()) {
            cartViewModel.setEnabled(false)
            val addShippingDialog =
                AddShippingAddressActivity.newInstance(shippingListener!!, product!!,null,0)
            addShippingDialog.show(supportFragmentManager, addShippingDialog.tag)
        }
    }

    /**
     * Only an errorCode of 0 moves on to ProductCardDetailsActivity under request 1022, and
     * onActivityResult handles what it returns. Any other code shows the server message. Statuses
     * other than these three are ignored.
     */
    private val updateObserver = Observer<ApiResponse<BaseResponse>> { response ->
        when (response.status) {
            ApiResponse.Status.LOADING -> cartViewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                cartViewModel.setEnabled(true)
                cartViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    val intent = Intent(this, ProductCardDetailsActivity::class.java)
                    intent.putExtra("product_id", product)
                    startActivityForResult(intent, 1022)
                } else {
                    Utils.showErrorToast(Toast(this), response.data.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                cartViewModel.setEnabled(true)
                cartViewModel.setLoading(false)
                Utils.showErrorToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }



    /**
     * Leaves the cart without setting a result.
     */
    override fun openAddressSelection() {
        finish()
    }

    /**
     * Offline, no request is sent.
     */
    private fun updateAddress(postUpdateAddressDetails: UpdateAddressDetails) {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showErrorToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }

        cartViewModel.updateAddressDetails(postUpdateAddressDetails)
        // The observer is attached after the request is triggered. LiveData ignores a second
        // observe call with the same observer and owner, so repeated checkouts do not stack
        // callbacks.
        cartViewModel.updateAddressLiveData.observe(this, updateObserver)
    }

    /**
     * The "yes" label sits on the negative button and runs the delete; the "no" label sits on the
     * positive button and only dismisses. Non-cancelable, so one of the two must be pressed.
     */
    private fun showDeleteConfirm(deletedAddress: ExistingShippingAddress) {
        MaterialAlertDialogBuilder(this,R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(resources.getString(R.string.dialog_delete_schedule))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.btn_yes)) { dialog: DialogInterface, _: Int ->
                deleteAddress(deletedAddress, dialog)
            }
            .setPositiveButton(resources.getString(R.string.btn_no)) { dialog, _ -> dialog!!.dismiss() }
            .show()
    }

    /**
     * The dialog is dismissed in both branches, even when the network check fails and nothing is
     * sent.
     */
    private fun deleteAddress(deletedAddress: ExistingShippingAddress, di: DialogInterface) {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable),
                    this
            )
        } else {
            // The request identifies the address only by its userAddressId; the country id is sent
            // as text.
            cartViewModel.changeAddress(
                    PostChangeAddress(
                            cartViewModel.preferences.userId.toString(),
                            profile!!.countryId.toString(),
                            "Parent",
                            cartViewModel.preferences.accessToken,
                            deletedAddress.userAddressId
                    )
            )
            cartViewModel.changeAddressLiveData.observe(this, deleteAddressObserver)
        }

        di.dismiss()
    }


    /**
     * Public way to clear the tap guard from outside the navigation callbacks.
     */
    fun markLoaded() {
        cartViewModel.setEnabled(true)
    }

    /**********************************Getting The address list again and updating the same in the view *******************/

    private val getAddressObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>> { response ->
            handleAddressListResponse(response)
        }

    /**
     * Kept as a separate field from getAddressObserver because it watches changeAddressLiveData,
     * which reports the delete outcome.
     */
    private val deleteAddressObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>> { response ->
            handleDeleteAddressResponse(response)
        }

    /**
     * Requests the user's address list. It is called from onResume, after a successful delete, and
     * when the dialog reports a saved address.
     */
    private fun fetchProductsByCountry() {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }

        // PostGetProductsByCountry takes the token first and the user id last, unlike the other
        // request models here.
        cartViewModel.fetchAddressList(
            PostGetProductsByCountry(
                cartViewModel.preferences.accessToken,
                profile!!.countryId.toString(),
                "Parent",
                cartViewModel.preferences.userId.toString()
            )
        )
        cartViewModel.addressListLiveData.observe(this, getAddressObserver)
    }

    /**
     * Sets the loading flag from the response status. On success with errorCode 0, it rebuilds the
     * shipping and billing adapters from the returned delivery information and toggles the card
     * views to match.
     */
    private fun handleAddressListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> cartViewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                cartViewModel.setLoading(false)
                if (response.data!!.errorCode == 0) {
                    val planoShopAddressListResponseModel =
                        response.data!!.data!!.planoShopAddressListResponseModel
                    // Both the shipping card and its heading are shown only when at least one
                    // shipping address comes back.
                    if (!planoShopAddressListResponseModel?.deliveryInformation?.existingShippingAddresses.isNullOrEmpty()) {
                        findViewById<ConstraintLayout>(R.id.id_plano_card).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.tv_shipping_address).visibility =
                            View.VISIBLE
                        // The old lists are cleared in place before new ones are assigned. This
                        // assumes billingAddresses is non-null whenever shippingAddresses is.
                        if (cartViewModel.shippingAddresses.value != null) {
                            cartViewModel.shippingAddresses.value!!.clear()
                            cartViewModel.billingAddresses.value!!.clear()
                        }

                        cartViewModel.shippingAddresses.value =
                            response.data!!.data!!.planoShopAddressListResponseModel?.deliveryInformation?.existingShippingAddresses!!
                        // A new adapter is built on each load, with true for the shipping role;
                        // the selection observers above always act on the latest one.
                        shippingAdapter = CartAddressAdapter(
                            true,
                            this,
                            cartViewModel.shippingAddresses.value!!,
                            cartViewModel
                        )
                        shippingAdapter!!.setItems(
                            cartViewModel.shippingAddresses.value!!)
                        findViewById<RecyclerView>(R.id.rvAddressPlanoShop).adapter =
                            shippingAdapter
                        // With an empty billing list, the else branch hides the whole card and the
                        // shipping heading again, even though shipping addresses were returned.
                        if (!response.data!!.data!!.planoShopAddressListResponseModel?.deliveryInformation?.existingBillingAddresses.isNullOrEmpty()) {
                            cartViewModel.billingAddresses.value =
                                response.data!!.data!!.planoShopAddressListResponseModel?.deliveryInformation?.existingBillingAddresses!!
                            billingAdapter = CartAddressAdapter(
                                false,
                                this,
                                cartViewModel.billingAddresses.value!!,
                                cartViewModel
                            )
                            billingAdapter!!.setItems(
                                cartViewModel.billingAddresses.value!!)
                            findViewById<RecyclerView>(R.id.llBilling).adapter =
                                billingAdapter
                            // The billing views are swapped only when quantity holds exactly 2;
                            // for any other value their visibility is left as it was.
                            if (cartViewModel.quantity.get() == 2) {
                                findViewById<ConstraintLayout>(R.id.tvBillingAddress).visibility =
                                    View.GONE
                                findViewById<RecyclerView>(R.id.llBilling).visibility =
                                    View.VISIBLE
                            }
                        } else {
                            findViewById<ConstraintLayout>(R.id.id_plano_card).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.tv_shipping_address).visibility =
                                View.GONE
                            if (cartViewModel.quantity.get() == 2) {
                                findViewById<ConstraintLayout>(R.id.tvBillingAddress).visibility =
                                    View.VISIBLE
                                findViewById<RecyclerView>(R.id.llBilling).visibility =
                                    View.GONE
                            }
                        }
                    } else {
                        // With no shipping addresses, the card stays hidden and the adapters and
                        // lists keep their previous contents.
                        findViewById<ConstraintLayout>(R.id.id_plano_card).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.tv_shipping_address).visibility =
                            View.GONE
                    }
                } else {
                    Utils.showErrorToast(Toast(this), response.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                cartViewModel.setLoading(false)
                Utils.showErrorToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }


    /**
     * Success is judged by the nested delete model's string errorCode "0", not by the envelope's
     * numeric code. On success the list is fetched again. LOADING falls to the else branch, so no
     * spinner is shown.
     */
    private fun handleDeleteAddressResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                val planoShopDeleteAddressResponseModel =
                    response.data!!.data!!.planoShopDeleteAddressResponseModel
                if (planoShopDeleteAddressResponseModel!!.errorCode.equals("0", ignoreCase = true)) {
                    Utils.showSuccessToast(
                        Toast(this),
                        getString(R.string.dialog_success_delete_address),
                        this
                    )
                    // A reload is needed because the adapters hold the old list, which still
                    // contains the deleted row.
                    fetchProductsByCountry()
                } else {
                    Utils.showErrorToast(Toast(this), response.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> Utils.showErrorToast(
                Toast(this),
                getString(R.string.dialog_error),
                this
            )
            else -> {
            }
        }
    }

    /**
     * Called back by the address dialog. true reloads the list; false closes the cart with
     * RESULT_OK and payment_status "success". Both paths set the tap guard back.
     */
    override fun onAddressSelected(isAddressSelected: Boolean) {
        cartViewModel.setEnabled(true)
        if (isAddressSelected) {
            fetchProductsByCountry()
        } else {
            val intent = Intent().apply {
                putExtra("payment_status", "success")
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only request 1022 with RESULT_OK is forwarded, passing the card screen's payment_status
     * straight through. Any other result leaves the cart open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            // This assumes the card screen always returns an Intent with RESULT_OK.
            val paymentStatus = data!!.getStringExtra("payment_status")
            val intent = Intent().apply {
                putExtra("payment_status", paymentStatus)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Measures the time since the last onResume, so each foreground visit is reported separately.
     */
    override fun onPause() {
        super.onPause()
        endTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
           this, "Cart Plano Shop", cartViewModel.preferences.userId.toString(), "", Utils.formatDuration(endTime, startTime), "")
    }

    /**
     * Runs after every return to the screen, including from the card screen or a dialog. It
     * refetches the addresses, sets the tap guard back, and clears both selections to -1, so the
     * user has to choose again.
     */
    override fun onResume() {
        super.onResume()
        fetchProductsByCountry()
        cartViewModel.setEnabled(true)
        cartViewModel.selectedShippingIndex.value = -1
        cartViewModel.selectedBillingIndex.value = -1
        startTime = System.currentTimeMillis()
    }

}
