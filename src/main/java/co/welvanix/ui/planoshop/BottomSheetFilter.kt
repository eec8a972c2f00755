/*
 * Shows a bottom sheet that lists the shop's parent categories for the user's country in a
 * two-column grid, with a local "All" entry first. The choice is reported to a
 * CategorySelectionListener. bindViews wires the ShopViewModel, reads the stored profile and
 * starts requestCategories; its observer either fills the list or shows a toast and closes the
 * sheet. onRetry reports the selected indexes and dismisses. Every dismissal then also reports an
 * "All" reset with the last flag false.
 */
package co.welvanix.ui.planoshop

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.BR
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetFilter(dismissListener: CategorySelectionListener? = null) :
    BaseBottomSheetFragment(), ProductActionListener {
    // A sheet the framework recreates has no listener passed in, so the screen's listener takes its place.
    private val dismissListener by lazy { dismissListener ?: host(CategorySelectionListener::class.java) }
    private val shopViewModel: ShopViewModel by viewModel()

    private val shopRepository: ProfileDao by inject()

    /**
     * Read once in bindViews. requestCategories needs it to be non-null to get the country id.
     */
    private var profile: Profile? = null
    private var categoryAdapter: ParentCategoryAdapter? = null
    /**
     * Nothing here changes it, so the "All" entry always has id 0, the same id that onRetry and
     * onDismiss send for "All".
     */
    private var allCategoryId: Int = 0;
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_product_filter
    }

    override fun onRefresh() {
    }

    override fun onDismiss() {
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(BR.viewModel, shopViewModel)
        shopViewModel.setNavigator(this)
        profile = shopRepository.findFirst()

        requireView().findViewById<RecyclerView>(R.id.recy_cat)
            .setLayoutManager(GridLayoutManager(requireContext(), 2))
        requireView().findViewById<RecyclerView>(R.id.recy_cat).setHasFixedSize(true)

        // A change to either the child index or the category index sets favoriteStatus to true,
        // and nothing in this sheet sets it back.
        shopViewModel.selectedChildIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                shopViewModel.favoriteStatus.set(true)
            }
        })

        shopViewModel.selectedCategoryIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                shopViewModel.favoriteStatus.set(true)
            }
        })
        requestCategories()
    }

    private fun requestCategories() {
        // When offline, the toast and dismiss run, and the return inside run exits
        // requestCategories, so no fetch is made and no observer is attached.
        if (!Utils.isNetworkAvailable(requireActivity()))
            run {
                val toast=Toast(requireActivity())
                Utils.showToast(toast,getString(R.string.dialog_network_unavailable),requireActivity())
                dismiss()
                return
            }

        // The request is built from the preferences' country code and profile id, plus the stored
        // profile's country id. profile!! throws if no profile was found.
        shopViewModel.fetchCategories(
            PostGetProductsByCountry(
                shopViewModel.preferences.getCountryCode(),
                profile!!.countryId.toString(),
                "Parent",
                shopViewModel.preferences.getProfileId().toString()
            )
        )
        shopViewModel.observeCategories().observe(this, categoryObserver)

    }


    /**
     * Each status sets loading, which is true only for LOADING. Both failure paths show a toast
     * and dismiss, and the dismissal also reports "All" through onDismiss.
     */
    private val categoryObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> shopViewModel.loading = true
                ApiResponse.Status.SUCCESS -> {
                    shopViewModel.loading = false
                    // errorCode 0 is treated as success. Any other value shows the response's own
                    // message and closes the sheet.
                    if (response.data!!.errorCode == 0) {
                        // The list is rebuilt rather than appended to. "All" goes at index 0 ahead
                        // of the server entries, so 3 server categories give 4 items, and server
                        // entry k sits at index k+1.
                        shopViewModel.categories.clear()
                        // The entry type is an inner class, so an outer
                        // ResponsePlanoShopParentCategoryListResponse instance is created just to
                        // construct it.
                        shopViewModel.categories.add(
                            ResponsePlanoShopParentCategoryListResponse().PlanoShopParentCategoryListResponse(
                                allCategoryId.toLong(),
                                0,
                                0,
                                false,
                                false,
                                "All"
                            )
                        )
                        shopViewModel.categories.addAll(response.data!!.data!!.planoShopParentCategoriesResponse!!)
                        categoryAdapter = ParentCategoryAdapter(
                            requireContext(),
                            shopViewModel.categories,
                            shopViewModel
                        )
                        categoryAdapter!!.setCategories(shopViewModel.categories)
                        requireView().findViewById<RecyclerView>(R.id.recy_cat).adapter =
                            categoryAdapter
                    } else {
                        val toast=Toast(requireActivity())
                        Utils.showToast(toast,response.data!!.message,requireActivity())
                        dismiss()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    shopViewModel.loading = false
                    val toast=Toast(requireActivity())
                    Utils.showToast(toast,getString(R.string.dialog_error),requireActivity())
                    dismiss()
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * selectedChildIndex indexes the list built by the observer. Index 0 reports id 0 and "All",
     * the same as having no child selected, while index 2 reports the second server category. The
     * listener is called again from onDismiss once dismiss runs.
     */
    override fun onRetry() {
        if (shopViewModel.selectedChildIndex.get() != null) {
            dismissListener?.onCategorySelected(
                1,
                shopViewModel.categories[shopViewModel.selectedChildIndex.get()!!].categoryId,
                shopViewModel.selectedCategoryIndex.get(),
                shopViewModel.categories[shopViewModel.selectedChildIndex.get()!!].name,
                true,
            )
        } else {
            dismissListener?.onCategorySelected(
                1,
                0,
                shopViewModel.selectedCategoryIndex.get(),
                "All",
                true,
            )
        }

        dismiss()
    }

    /**
     * Runs for every dismissal of the dialog, whichever path closed it, so the last report the
     * listener gets is always this reset with the flag false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onCategorySelected(1, 0, 0, "All", false)
        super.onDismiss(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Passes the listener in directly. An instance the framework rebuilds uses the no-argument
         * constructor that Kotlin generates from the default, and then falls back to the host
         * lookup.
         */
        fun create(dialogDismissListener: CategorySelectionListener) =
            BottomSheetFilter(dialogDismissListener)
    }

    override fun onProductAction(products: Products) {

    }
}
