/*
 * Shows a bottom sheet that either edits an address passed in as an argument, or collects a new
 * address and submits it before opening the card details screen. bindViews reads the arguments and
 * prefills the form for an edit. For a new address it requests the country list; the first country
 * returned is used to request states, and the first state becomes the selection. Each text change
 * runs validation in the view model, and the resulting form state comes back through
 * onFormStateChanged. The view model's loading4 flag gates submits: it is cleared when a request
 * is sent, and set again when a reply arrives or the sheet resumes. Results from the search and
 * card details screens arrive in onActivityResult, and dismissing the sheet calls markLoaded on
 * the hosting CartActivity.
 */
package co.welvanix.ui.shop.addShippingAddress

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsLogger
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.CountryShipping
import co.welvanix.backend.responseModels.ExistingShippingAddress
import co.welvanix.backend.responseModels.NewAddressForm
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.cartDetail.CartActivity
import co.welvanix.ui.planoshop.cartDetail.CartAddressListener
import co.welvanix.ui.shop.cardDetails.ProductCardDetailsActivity
import co.welvanix.ui.shop.chooseCountryState.SearchCountryOrStateActivity
import co.welvanix.utils.Utils
import co.welvanix.utils.Utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener is told onAddressSelected(true) after an edited address is saved, and
 * onAddressSelected(false) after the card details screen returns OK. Create instances through
 * newInstance so the arguments that bindViews reads are present.
 */
class AddShippingAddressActivity(dialogDismissListener: CartAddressListener? = null) :
    BaseBottomSheetFragment(),
    AddAddressNavigator {
    // A sheet the framework recreates has no listener passed in, so the screen's listener takes its place.
    private val dialogDismissListener by lazy { dialogDismissListener ?: host(CartAddressListener::class.java) }
    /**
     * Read from the "product_id" argument and passed unchanged to the card details screen after a
     * new address is saved.
     */
    private var product: Products? = null
    /**
     * First profile from the repository. Its countryId is sent with every request here, so it must
     * be set before any fetch or submit.
     */
    private var profile: Profile? = null
    /**
     * Type given to onCountrySelected. A value of "B", in any case, makes search results leave the
     * stored country and state unchanged.
     */
    private var searchType: String? = null
    /**
     * Comes from the first entry of the country list reply or from the country search result. It
     * is read when building both new and changed addresses.
     */
    private var selectedCountry: CountryShipping? = null
    /**
     * Holds a state or province entry, from the first entry of the state list reply or from a
     * search result. Its id is sent as the state or province id.
     */
    private var selectedCity: CountryShipping? = null
    /**
     * Set in onResume and onPause; their difference is logged as time spent on the screen.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * The "from" argument. A value of 1 titles an edited address as shipping; any other value
     * titles it as billing.
     */
    private var addressType = 0
    /**
     * Non-null means edit mode: fields are prefilled, the country section is hidden, and openBox
     * saves through updateExistingAddress.
     */
    private var existingAddress: ExistingShippingAddress?=null

    private val repository: ProfileDao by inject()
    private val viewModel: AddAddressViewModel by viewModel()
    /**
     * Each observer is created once and reused. LiveData ignores a repeat registration of the same
     * observer with the same owner, so observing again on a later submit adds no duplicate.
     */
    private val changeAddressObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>by lazy{
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>> {it: ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>> -> handleChangeAddressResponse(it) }
    }
    private val countryObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>by lazy{
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> { handleCountryResponse(it) }
    }
    private val stateObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>by lazy{
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> { handleStateResponse(it) }
    }
    private val updateObserver: Observer<ApiResponse<BaseResponse>>by lazy{
        Observer<ApiResponse<BaseResponse>> { handleUpdateResponse(it) }
    }

    /**
     * Merges the form into existingAddress and sends a change request. It is only called from
     * openBox when existingAddress is non-null, which the !! uses rely on.
     */
    private fun updateExistingAddress() {
        // Only non-empty fields overwrite the stored address
        if (requireView().findViewById<EditText>(R.id.editTextFullName).text.isNotEmpty()
            && requireView().findViewById<EditText>(R.id.tv_last_name).text.isNotEmpty()
        ) {
            // Both name parts are required. For example, "Ann" and "Lee" store "Ann Lee", while an
            // empty last name keeps the old contact name.
            existingAddress!!.contactName =
                "${requireView().findViewById<EditText>(R.id.editTextFullName).text} ${
                    requireView().findViewById<EditText>(R.id.tv_last_name).text
                }"
        }
        if (requireView().findViewById<EditText>(R.id.editTextMobileNo).text.isNotEmpty()) {
            existingAddress!!.phone =
                requireView().findViewById<EditText>(R.id.editTextMobileNo).text.toString()
        }
        if (requireView().findViewById<EditText>(R.id.editTextShippingAddress).text.isNotEmpty()) {
            existingAddress!!.addressLine1 =
                requireView().findViewById<EditText>(R.id.editTextShippingAddress).text.toString()
        }
        if (requireView().findViewById<EditText>(R.id.editTextShippingCity).text.isNotEmpty()) {
            existingAddress!!.cityName =
                requireView().findViewById<EditText>(R.id.editTextShippingCity).text.toString()
        }
        // Country and state only change if one was picked in this sheet. In edit mode no list is
        // fetched, so only a search result sets them.
        if (selectedCountry != null) {
            existingAddress!!.countryId = selectedCountry!!.id!!
            existingAddress!!.countryName = selectedCountry!!.name!!
        }
        if (selectedCity != null) {
            existingAddress!!.stateOrProvinceId = selectedCity!!.id!!.toLong()
        }
        // When offline only a toast appears, and loading4 stays set, so the user can submit again.
        if (!Utils.isOnline(requireActivity()))
            Utils.showErrorToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        else {
            // Blocks further submits until handleChangeAddressResponse sets the flag back.
            viewModel.loading4.set(false)
            viewModel.changeAddressDetails(
                PostChangeAddress(
                    viewModel.getPreferences().getUserId().toString(),
                    profile!!.countryId!!,
                    "Parent",
                    viewModel.getPreferences().getAccessToken(),
                    existingAddress!!.userAddressId,
                    existingAddress
                )
            )
            // The reply arrives in handleChangeAddressResponse.
            viewModel.getChangeAddressDetailsLiveData().observe(this, changeAddressObserver)
        }
    }

   
    /**
     * Requests the state list for the given country id, and the reply lands in
     * handleStateResponse. It is called once the country list reply has chosen a country.
     */
    private fun loadProductsByCountry(code: String) {
        if (!Utils.isOnline(requireActivity()))
            Utils.showErrorToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        else {
            viewModel.fetchStates(
                PostGetProductsByCountry(
                    "",
                    "",
                    code,
                    viewModel.getPreferences().getAccessToken(),
                    profile!!.countryId!!,
                    "Parent",
                    viewModel.getPreferences().getUserId().toString()
                )
            )
            viewModel.getStateLiveData().observe(this, stateObserver)
        }
    }

   

    companion object {

        /**
         * This is where the arguments are set: the product under "product_id", the address under
         * "type" (null means a new address), and the title selector under "from".
         */
        fun newInstance(
            dialogDismissCallback: CartAddressListener,
            product: Products,
            address: ExistingShippingAddress?,
            from: Int
        ): AddShippingAddressActivity {
            val fragment = AddShippingAddressActivity(dialogDismissCallback)
            val bundle = Bundle()
            bundle.putParcelable("product_id", product)
            bundle.putSerializable("type", address)
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Handles the reply to updateExistingAddress. On SUCCESS or ERROR, loading4 is set again so
     * another submit is possible; other states do nothing. A nested error code of "0", compared
     * case-insensitively, counts as saved: the listener gets true and the sheet closes. Any other
     * code shows the server message.
     */
    private fun handleChangeAddressResponse(it: ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading4.set(true)
                if (it.data!!.data!!.planoShopUpdateAddressResponseModel!!.errorCode.equals(
                        "0", true
                    )
                ) {
                    Utils.showSuccessToast(
                        Toast(requireContext()),
                        getString(R.string.dialog_successfully_updated),
                        requireActivity()
                    )
                    dialogDismissListener?.onAddressSelected(true)
                    this.dismiss()
                } else {
                    Utils.showErrorToast(
                        Toast(requireContext()),
                        it.data.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading4.set(true)
                Utils.showErrorToast(
                    Toast(requireContext()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Handles the country list reply. If the outer code is 0 and the nested code is "0", the first
     * country becomes the selection, is shown in the country field, and its id is used to fetch
     * states. A nested code other than "0" does nothing. A non-zero outer code shows the message.
     */
    private fun handleCountryResponse(it: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data!!.errorCode == 0) {
                    if (it.data.data!!.planoShopCountryListResponseModel!!.errorCode.equals(
                            "0", true
                        )
                    ) {
                        selectedCountry =
                            it.data.data!!.planoShopCountryListResponseModel!!.countryList!![0]
                        requireView().findViewById<TextView>(R.id.editTextShippingCountry).text =
                            selectedCountry!!.name
                        loadProductsByCountry(it.data.data!!.planoShopCountryListResponseModel!!.countryList!![0].id!!)
                    }
                } else
                    Utils.showErrorToast(Toast(requireActivity()), it.data.message, requireActivity())
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showErrorToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Same checks as the country reply. On success the first state or province becomes
     * selectedCity, and no field text changes.
     */
    private fun handleStateResponse(it: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data!!.errorCode == 0) {
                    if (it.data.data!!.planoShopStatesOrProvincesListResponseModel!!.errorCode.equals(
                            "0", true
                        )
                    ) {
                        selectedCity =
                            it.data.data!!.planoShopStatesOrProvincesListResponseModel!!.stateOrProvinceList!![0]
                    }
                } else
                    Utils.showErrorToast(Toast(requireActivity()), it.data.message, requireActivity())
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showErrorToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Handles the reply to a new-address submit. SUCCESS and ERROR both reopen the submit gate. An
     * outer error code converting to 0 opens card details with the product, expecting a result
     * under 1022. A null code or any other value shows the server message.
     */
    private fun handleUpdateResponse(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.loading4.set(true)
                viewModel.setLoading(false)
                if (it.data!!.errorCode?.toInt() == 0) {
                    val intent =
                        Intent(requireActivity(), ProductCardDetailsActivity::class.java).apply {
                            this.putExtra("product_id", product)
                        }
                    startActivityForResult(intent, 1022)
                } else
                    Utils.showErrorToast(Toast(requireActivity()), it.data.message, requireActivity())
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading4.set(true)
                viewModel.setLoading(false)
                Utils.showErrorToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Runs for each form state and always mirrors isDataValid into the view model. It acts further
     * only when moveToNext is set: a valid form is sent as a new address, otherwise one field
     * error is shown. At its only call site, activity is this fragment.
     */
    private fun onFormStateChanged(
        activity: AddShippingAddressActivity, addAddressFormState: AddAddressFormState?
    ) {
        if (addAddressFormState == null) {
            return
        }
        activity.viewModel.getIsFormValid().set(addAddressFormState.isDataValid)
        if (addAddressFormState.moveToNext && addAddressFormState.isDataValid) {
            activity.viewModel.loading4.set(false)
            // The same form object is sent as both the shipping and the billing address. The name
            // is first and last joined by a space. selectedCity and selectedCountry must already
            // be set by a list reply or a search result.
            val form = NewAddressForm(
                "${
                    activity.requireView().findViewById<EditText>(R.id.editTextFullName).text
                } ${
                    activity.requireView().findViewById<EditText>(R.id.tv_last_name).text
                }",
                activity.requireView().findViewById<EditText>(R.id.editTextMobileNo).text.toString(),
                activity.requireView().findViewById<EditText>(R.id.editTextShippingAddress).text.toString(),
                "", activity.selectedCity!!.id!!.toLong(),
                "null",
                "${activity.selectedCountry!!.id}",
                activity.selectedCountry!!.name!!,
                activity.requireView().findViewById<EditText>(R.id.editTextShippingCity).text.toString(),
                ""
            )
            activity.submitAddressUpdate(
                UpdateAddressDetails(
                    activity.viewModel.getPreferences().getUserId().toString(),
                    activity.profile!!.countryId!!,
                    "Parent",
                    activity.viewModel.getPreferences().getAccessToken(),
                    null, null, 0, 0,
                    activity.getString(R.string.premium_free_Caps),
                    form, form,
                    activity.requireView().findViewById<CheckBox>(R.id.chk_shipping_agree).isChecked,
                    ""
                )
            )
        } else if (addAddressFormState.moveToNext) {
            // The chain stops at the first error present, because showFieldError returns Unit,
            // which is non-null. The order is name, phone, house number, country, city, so exactly
            // one field is flagged per submit.
            addAddressFormState.name?.let {
                activity.showFieldError(
                    activity.getString(it), activity.requireView().findViewById(
                        R.id
                            .editTextFullName
                    )
                )
            } ?: addAddressFormState.phoneNumber?.let {
                activity.showFieldError(
                    activity.getString(it), activity.requireView().findViewById(
                        R.id
                            .editTextMobileNo
                    )
                )
            } ?: addAddressFormState.houseNumber?.let {
                activity.showFieldError(
                    activity.getString(it), activity.requireView().findViewById(
                        R.id
                            .editTextShippingAddress
                    )
                )
            } ?: addAddressFormState.country?.let {
                // The country is a TextView, so it uses the variant that does not move a text
                // cursor.
                activity.showTextViewError(
                    activity.getString(it), activity.requireView().findViewById(
                        R.id.editTextShippingCountry
                    )
                )
            } ?: addAddressFormState.city?.let {
                activity.showFieldError(
                    activity.getString(it), activity.requireView().findViewById(
                        R.id
                            .editTextShippingCity
                    )
                )
            }
        }
    }

    /**
     * Copies the checkbox state into the view model on each click. The view argument is not read.
     */
    private fun onAgreeCheckChanged(activity: AddShippingAddressActivity, it: View?) {
        activity.viewModel.getIsTermsChecked().set(activity.requireView().findViewById<CheckBox>(R.id.chk_shipping_agree).isChecked)
    }

    /**
     * Scrolls the form to the field, focuses it with the cursor at the end, then shows the error.
     */
    private fun showFieldError(message: String, view: EditText) {
        // view.y is the field's offset inside its parent, and it is used as the scroll position.
        requireView().findViewById<NestedScrollView>(R.id.scroll_shipping_address).scrollTo(0,view.y.toInt())
        view.requestFocus()
        view.setSelection(view.text.length)
        view.error = message
    }

    /**
     * An empty message clears the error, as onActivityResult does after a country is picked.
     */
    private fun showTextViewError(message: String, view: TextView) {
        requireView().findViewById<NestedScrollView>(R.id.scroll_shipping_address).scrollTo(0,view.y.toInt())
        view.requestFocus()
        view.error = if (message == "") null else message
    }

    /**
     * Sends a new address, and the reply goes to handleUpdateResponse. When offline only a toast
     * is shown.
     */
    private fun submitAddressUpdate(data: UpdateAddressDetails) {
        if (!Utils.isOnline(requireActivity()))
            Utils.showErrorToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        else {
            viewModel.updateAddressDetails(data)
            viewModel.getUpdateAddressDetailsLiveData().observe(
                this, updateObserver
            )
        }
    }

    /**
     * Live validation, run after each edit and each search result. moveToNext is false, so the
     * form state only updates validity. Only the first-name field is passed as the name.
     */
    private fun validateForm() {
        viewModel.validateForm(
            requireView().findViewById<EditText>(R.id.editTextFullName).text.toString(),
            requireView().findViewById<EditText>(R.id.editTextMobileNo).text.toString(),
            requireView().findViewById<EditText>(R.id.editTextShippingAddress).text.toString(),
            requireView().findViewById<TextView>(R.id.editTextShippingCountry).text.toString(),
            requireView().findViewById<EditText>(R.id.editTextShippingCity).text.toString(), false
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_shop_address
    }

    /**
     * Binds the view model and navigator, reads the arguments, then sets the form up for edit or
     * new mode before attaching the validation listeners.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        arguments?.let {
            product = it.getParcelable("product_id")
            // A null "type" leaves existingAddress null, so the sheet is in new-address mode.
            if (it.getSerializable("type") != null)
                existingAddress = it.getSerializable("type") as ExistingShippingAddress
            addressType=it.getInt("from")
        }
        // Must run before openAddressSelection, whose request reads profile.countryId.
        profile = repository.findFirst()
        existingAddress?.let {
            requireView().findViewById<TextView>(R.id.tv_shop_address_title).text = getString(R.string.shop_change_address)
            requireView().findViewById<TextView>(R.id.tv_shipping_address_title).visibility = View.VISIBLE
            if(addressType==1)
                requireView().findViewById<TextView>(R.id.tv_shipping_address_title).text = getString(R.string.shop_shipping_address)
            else
                requireView().findViewById<TextView>(R.id.tv_shipping_address_title).text = getString(R.string.shop_billing_address)
            // Splits at the first space. For example, "A B C" fills first name "A" and last name
            // "B C". A one-word name leaves the last-name field untouched.
            if(existingAddress!!.contactName!!.split(" ").size>1)
                requireView().findViewById<EditText>(R.id.tv_last_name).setText(existingAddress!!.contactName!!.substringAfter(" "))
            requireView().findViewById<EditText>(R.id.editTextFullName).setText(existingAddress!!.contactName!!.split(" ")[0])
            requireView().findViewById<EditText>(R.id.editTextMobileNo).setText(existingAddress!!.phone)
            requireView().findViewById<EditText>(R.id.editTextShippingAddress).setText(existingAddress!!.addressLine1)
            requireView().findViewById<TextView>(R.id.editTextShippingCountry).text = existingAddress!!.countryName
            requireView().findViewById<EditText>(R.id.editTextShippingCity).setText(existingAddress!!.cityName)
            // In edit mode this section is hidden; in new-address mode it is shown.
            requireView().findViewById<ConstraintLayout>(R.id.cl_shipping_address).visibility = View.GONE
        }?:run {
            // New-address mode: fetching countries leads to a default country and then a default
            // state.
            openAddressSelection()
            requireView().findViewById<TextView>(R.id.tv_shipping_address_title).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_shipping_address).visibility = View.VISIBLE
        }
        // Both flags start false each time views are bound.
        viewModel.getIsTermsChecked().set(false)
        viewModel.getIsFormValid().set(false)
        // The owner is this fragment's view, so this observer is removed when the view is
        // destroyed.
        viewModel.formState.observe(viewLifecycleOwner, Observer {
            this.onFormStateChanged(this, it)
        })
        // A click listener fires on user taps, not when the checked state is set in code.
        requireView().findViewById<CheckBox>(R.id.chk_shipping_agree).setOnClickListener {
            this.onAgreeCheckChanged(this, it)
        }
        // Every text field revalidates after each change. The last-name field also triggers
        // validation, even though validateForm does not pass its text.
        requireView().findViewById<EditText>(R.id.editTextFullName).afterTextChanged {
            this.validateForm()
        }
        requireView().findViewById<EditText>(R.id.tv_last_name).afterTextChanged {
            this.validateForm()
        }
        requireView().findViewById<EditText>(R.id.editTextMobileNo).afterTextChanged {
            this.validateForm()
        }
        requireView().findViewById<EditText>(R.id.editTextShippingAddress).afterTextChanged {
            this.validateForm()
        }
        requireView().findViewById<EditText>(R.id.editTextShippingCity).afterTextChanged {
            this.validateForm()
        }
    }
    /**
     * Fetches the country list for the profile's country, and the reply goes to
     * handleCountryResponse. When offline only a toast is shown.
     */
    fun openAddressSelection(){
        if (!Utils.isOnline(requireActivity()))
            Utils.showErrorToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        else {
            viewModel.fetchCountryList(
                PostGetProductsByCountry(
                    viewModel.getPreferences().getAccessToken(),
                    profile!!.countryId!!,
                    "Parent",
                    viewModel.getPreferences().getUserId().toString()
                )
            )
            viewModel.getCountryListLiveData().observe(this, countryObserver)
        }
    }
    /**
     * Navigator callback that starts a save. It does nothing while loading4 is false, that is,
     * while a request is pending. Edit mode saves directly. New mode validates with moveToNext
     * true, and onFormStateChanged then submits or flags a field.
     */
    override fun openBox() {
        if(viewModel.loading4.get()!!){
            if(existingAddress!= null){
                updateExistingAddress()
            }else
            viewModel.validateForm(
                "${
                    requireView().findViewById<EditText>(R.id.editTextFullName).text
                } ${
                    requireView().findViewById<EditText>(R.id.tv_last_name).text
                }",
                requireView().findViewById<EditText>(R.id.editTextMobileNo).text.toString(),
                requireView().findViewById<EditText>(R.id.editTextShippingAddress).text.toString(),
                requireView().findViewById<TextView>(R.id.editTextShippingCountry).text.toString(),
                requireView().findViewById<EditText>(R.id.editTextShippingCity).text.toString(), true
            )
        }
    }

    /**
     * Opens the country search and keeps the type for when the result comes back under 1017.
     */
    override fun onCountrySelected(type: String) {
        searchType = type
        val intent = Intent(requireActivity(), SearchCountryOrStateActivity::class.java).apply {
            this.putExtra("country_search", true)
        }
        startActivityForResult(
            intent, 1017
        )
    }

    // Views are looked up directly, so there is no view cache to clear
    override fun clearViews() {}

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogWithKeypad
    }

    /**
     * Routes results by request code: 1022 comes from card details, 1017 from the country search,
     * and 1018 carries a state only. Results that are not OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            // The payment status becomes the hosting activity's OK result. The listener is told
            // false, then the sheet closes.
            val message = data!!.getStringExtra("payment_status")
            val intent = Intent().apply {
                this.putExtra("payment_status", message)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            dialogDismissListener?.onAddressSelected(false)
            this.dismiss()
        }else if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            // For type "B", any case, the stored country and state stay as they were.
            if(searchType.equals("B", true)){
                val billingCountry = data!!.getParcelableExtra<CountryShipping>("selected_country")
                val billingCity = data.getParcelableExtra<CountryShipping>("selected_city")
            }else{
                // Takes both country and state from the search, shows the country, and clears any
                // earlier country error.
                selectedCountry =
                    data!!.getParcelableExtra("selected_country")
                selectedCity = data.getParcelableExtra("selected_city")

                requireView().findViewById<TextView>(R.id.editTextShippingCountry).text =
                    selectedCountry!!.name

                showTextViewError("", requireView().findViewById<TextView>(R.id.editTextShippingCountry))
            }
            // Revalidates so the valid flag reflects the new selection.
            validateForm()
        }else if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            if(searchType.equals("B", true)){
                val billingCity = data!!.getParcelableExtra<CountryShipping>("selected_city")
            }else{

                selectedCity = data!!.getParcelableExtra("selected_city")
            }
            validateForm()
        }
    }

    /**
     * The host must be a CartActivity, which is told through markLoaded when the sheet goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity=(getActivity() as CartActivity)
        activity.markLoaded()

    }

    /**
     * Logs the time since the last onResume as time spent on this screen, tagged with the user id.
     */
    override fun onPause() {
        endTime = System.currentTimeMillis()
        AnalyticsLogger.logTimeSpentEvent(
            requireActivity(), "Add Shipping Address",
            viewModel.getPreferences().getUserId().toString(), "",
            Utils.getTimeDifference(endTime, startTime), ""
        )
        super.onPause()
    }

    /**
     * Opens the submit gate on every resume, including after returning from the search or card
     * details screens, and restarts the timer.
     */
    override fun onResume() {
        viewModel.loading4.set(true)
        startTime = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * Opens the sheet fully expanded. The as? cast leaves behaviour null, and skips this step,
     * when the dialog is not a BottomSheetDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behaviour = (dialog as? BottomSheetDialog)?.behavior
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * clearViews does nothing here, since views are looked up on demand.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
