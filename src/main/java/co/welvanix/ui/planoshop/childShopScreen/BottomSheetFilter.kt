/*
 * A bottom sheet that fetches the category list for one child and lets the user pick one,
 * reporting the choice to a CategorySelectionListener. bindViews binds the shared ShopViewModel,
 * reads the profile and sets up the grid, then calls loadCategories, which sends the request and
 * watches the result through categoryObserver. A successful response fills the view model's
 * categories list with an "All" entry followed by the fetched categories, and a new
 * ParentCategoryAdapter shows that list. onRetry reports the category at selectedChildIndex with a
 * true flag and closes the sheet. Every close runs onDismiss, which reports "All" with a false
 * flag.
 */
package co.welvanix.ui.planoshop.childShopScreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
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
import co.welvanix.ui.planoshop.CategorySelectionListener
import co.welvanix.ui.planoshop.ParentCategoryAdapter
import co.welvanix.ui.planoshop.ProductActionListener
import co.welvanix.ui.planoshop.ShopViewModel
import co.welvanix.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_product_filter.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetFilter(dialogDismissListener: CategorySelectionListener? = null) :
    BaseBottomSheetFragment(), ProductActionListener {

    companion object {
        fun newInstance(
            dialogDismissListener: CategorySelectionListener,
            param1: String
        ): BottomSheetFilter {
            // The child id travels in the arguments bundle under "child_id", which childId reads
            // back later.
            return BottomSheetFilter(dialogDismissListener).apply { arguments = Bundle().apply { putString("child_id", param1) } }
        }
    }

    // A sheet the framework recreates has no listener passed in, so the screen's listener takes its place.
    private val dialogDismissListener by lazy { dialogDismissListener ?: host(CategorySelectionListener::class.java) }

    /**
     * The !! means the sheet must be built through newInstance, or with a bundle holding
     * "child_id".
     */
    private val childId by lazy { requireArguments().getString("child_id")!! }

    private val shopViewModel by viewModel<ShopViewModel>()

    private val profileProvider: ProfileDao by inject()

    /**
     * This becomes the id of the "All" entry; nothing here changes it from 0, so that entry
     * carries id 0.
     */
    private var selectedCategoryId: Int = 0

    private var profile: Profile? = null

    private var categoryAdapter: ParentCategoryAdapter? = null

    private fun loadCategories() {
        // With no network the sheet shows a toast and closes without sending a request.
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
            dismiss()
        } else {
            // profile!! depends on bindViews having read the profile before this call, so a
            // missing profile row throws here.
            shopViewModel.fetchChildCategories(
                PostGetProductsByCountry(
                    childId,
                    shopViewModel.preferences.childNewToken,
                    profile!!.countryId.toString(),
                    "Child",
                    shopViewModel.preferences.parentNewId.toString()
                )
            )
            // The observer is tied to this fragment's lifecycle, so results stop arriving once the
            // sheet is destroyed.
            shopViewModel.observeChildCategories()
                .observe(this, categoryObserver)
        }
    }

    private val categoryObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>> ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    shopViewModel.setLoading(false)
                    // A SUCCESS status must carry data. Only errorCode 0 counts as success; any
                    // other code shows the server's message and closes the sheet.
                    if ((response.data)!!.errorCode == 0) {
                        // The list is cleared first so repeated successful responses don't stack
                        // duplicate entries. Index 0 is always "All", so fetched category n ends
                        // up at index n.
                        shopViewModel.categories.clear()
                        // "All" entry goes first, ahead of the fetched categories
                        shopViewModel.categories.add(
                            ResponsePlanoShopParentCategoryListResponse().PlanoShopParentCategoryListResponse(
                                selectedCategoryId.toLong(),
                                0, 0, false, false, "All"
                            )
                        )
                        shopViewModel.categories.addAll((response.data.data!!).planoShopChildCategoryListResponse!!)
                        // A new adapter is built for every successful response, over the same
                        // shared list, and replaces the one on the grid.
                        categoryAdapter = ParentCategoryAdapter(
                            requireContext(),
                            shopViewModel.categories,
                            shopViewModel
                        )
                        categoryAdapter!!.setCategories(shopViewModel.categories)
                        rvCategories.adapter = categoryAdapter
                    } else {
                        Utils.showToast(
                            Toast(requireActivity()),
                            response.data.message,
                            requireActivity()
                        )
                        dismiss()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    shopViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(requireActivity()),
                        getString(R.string.dialog_error),
                        requireActivity()
                    )
                    dismiss()
                }
                // LOADING turns the loading state on, and both SUCCESS and ERROR turn it off.
                ApiResponse.Status.LOADING -> {
                    shopViewModel.setLoading(true)
                }
            }
        }
    }


    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(BR.hnvm, shopViewModel)
        shopViewModel.setNavigator(this)
        profile = profileProvider.findFirst()
        // The categories are laid out in a grid two columns wide.
        rvCategories.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 2)
        rvCategories.setHasFixedSize(true)
        txtCategory.text = getString(R.string.shop_sort_by_points)
        // Any change to either selection index sets favoriteStatus to true. Nothing here ever sets
        // it back.
        shopViewModel.selectedChildIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                shopViewModel.favoriteStatus.set(true)
            }
        })
        shopViewModel.selectedCategoryIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                shopViewModel.favoriteStatus.set(true)
            }
        })
        // This must run after the profile is read above, because the request uses its country id.
        loadCategories()
    }

    override fun onProductAction(products: Products) {

    }

    override fun onRefresh() {

    }

    override fun onDismiss() {

    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_product_filter
    }

    override fun onRetry() {
        // selectedChildIndex is a position in the categories list, not an id. For example, index 2
        // reports categories[2], the second fetched category, because index 0 holds "All". With no
        // selection, "All" is reported with id 0.
        if (shopViewModel.selectedChildIndex.get() != null) {
            dialogDismissListener?.onCategorySelected(
                1,
                shopViewModel.categories[shopViewModel.selectedChildIndex.get()!!].categoryId,
                shopViewModel.selectedCategoryIndex.get(),
                shopViewModel.categories[shopViewModel.selectedChildIndex.get()!!].name,
                true
            )
        } else {
            dialogDismissListener?.onCategorySelected(
                1,
                0L,
                shopViewModel.selectedCategoryIndex.get(),
                "All",
                true
            )
        }
        // dismiss closes the dialog, so onDismiss below also runs after this report.
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every close, including after onRetry and after the error paths, and sends
        // "All" with id 0 and a false flag.
        dialogDismissListener?.onCategorySelected(1, 0L, 0, "All", false)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val d = dialog

        // Only a BottomSheetDialog has a behavior, and setting it to expanded opens the sheet at
        // full height instead of partly shown.
        if (d is BottomSheetDialog) {
            val bottomSheetDialog = d as BottomSheetDialog?
            val bottomSheetBehavior = bottomSheetDialog!!.behavior

            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
