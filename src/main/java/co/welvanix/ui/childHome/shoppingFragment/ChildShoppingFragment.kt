/*
 * Shows a child's shop screen: an auto-sliding banner of featured products above a paged product
 * list that can be searched, sorted and filtered by category, with entry points to reward points
 * and product details. At start, bindViews fetches banner products at once when the stored
 * createChildShopNew flag equals "0". Otherwise it first calls createChildUser, and a successful
 * reply stores the flag and then fetches the banners. A successful banner reply loads the first
 * product page, and scrolling to the bottom of the NestedScrollView asks for later pages, with
 * pageIndex, pageCount and reachedEnd tracking the position. Pages pile up in viewModel.products,
 * which search, category reset and reloads clear before asking for page 1 again. The banner moves
 * on a Timer whose task posts to a main-looper Handler; the timer is cancelled in onDestroyView
 * and queued posts are removed in onStop.
 */
package co.welvanix.ui.childHome.shoppingFragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseFragment
import co.welvanix.repository.ProfileDao
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.planoshop.CategorySelectionListener
import co.welvanix.ui.planoshop.ProductActionListener
import co.welvanix.ui.planoshop.ProductAdapter
import co.welvanix.ui.planoshop.ProductListAdapter
import co.welvanix.ui.planoshop.ShopViewModel
import co.welvanix.ui.planoshop.childRequest.ChildRewardActivity
import co.welvanix.ui.planoshop.childShopScreen.BottomSheetFilter
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.android.synthetic.main.fragment_child_shopping.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the ShopViewModel's navigator and as its own category listener, so the filter bottom
 * sheet reports back into onCategorySelected.
 */
class ChildShoppingFragment : BaseFragment(), ProductActionListener, CategorySelectionListener {
    /**
     * Banner page that advanceBanner shows next; it goes back to 0 once it equals the banner
     * count.
     */
    private var bannerIndex = 0
    lateinit var handler: Handler
    private lateinit var update: Runnable
    /**
     * Number of 10-item pages, recomputed on each non-empty list reply; while it is 0, scroll
     * paging never fires.
     */
    private var pageCount = 0
    /**
     * 1-based page most recently asked for by scrolling or a reset.
     */
    private var pageIndex = 1
    /**
     * Set once pageIndex reaches pageCount; search, category reset and a non-empty banner reply
     * set it back to false.
     */
    private var reachedEnd = false
    /**
     * Sort value sent with list requests; bindViews starts it at "Z-A" and onCategorySelected
     * replaces it.
     */
    private var sortOrder: String? = null
    /**
     * Category filter sent with list requests; it stays 0 until a category is selected with reset.
     */
    private var categoryId: Long = 0
    /**
     * Rebuilt on each non-empty page reply over the whole accumulated list.
     */
    private var productAdapter: ProductListAdapter? = null

    /**
     * The arguments bundle stays empty; the child id is read from the host activity's intent
     * instead.
     */
    companion object Factory {
        fun createInstance(): ChildShoppingFragment {
            val bundle = Bundle()
            var childShoppingFragment = ChildShoppingFragment()
            childShoppingFragment.arguments = bundle
            return childShoppingFragment
        }
    }

    /**
     * Read from the activity's "child_id" extra in bindViews, with -1 when the extra is missing.
     */
    private var childId = 0
    /**
     * Together with pauseTime, gives the visit length that onPause sends to analytics.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * First stored profile, if any; it supplies countryId, and an empty string is sent when it or
     * countryId is null.
     */
    private var profile: Profile? = null
    private val viewModel: ShopViewModel by viewModel<ShopViewModel>()
    private var filterListener: CategorySelectionListener? = null
    private val preferences: ProfileDao by inject()

    /**
     * The lazy observer is the same instance every time, so a repeated observe call with the same
     * owner adds no second delivery under LiveData's rules.
     */
    private val getProductListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> {
            handleProductListResponse(it)
        }
    }

    private val createChildUserObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> {
            handleCreateChildUserResponse(it)
        }
    }

    private val getBannerProductListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> {
            handleBannerProductListResponse(it)
        }
    }

    /**
     * LOADING on a later page shows the small bottom progress_bar. On page 1 it shows the full
     * overlay only when loadProducts asked for it. SUCCESS with errorCode 0 and a positive
     * totalProduct appends the page; an empty result shows the no-product layout.
     */
    private fun handleProductListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (pageIndex != 1) {
                    progress_bar!!.visibility = View.VISIBLE
                } else if (showProgress) progress_layout.visibility = View.VISIBLE
                viewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                progress_layout.visibility = View.GONE
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    if (response.data.data!!.planoShopChildProductListResponse!!.products != null &&
                            response.data.data.planoShopChildProductListResponse!!.totalProduct > 0) {
                        rv_products!!.visibility = View.VISIBLE
                        ll_no_product!!.visibility = View.GONE
                        iv_lottie_milestone!!.visibility = View.VISIBLE
                        tvNext!!.visibility = View.VISIBLE
                        // Appends rather than replaces, so callers must clear viewModel.products
                        // before asking for page 1.
                        viewModel.products.addAll(response.data.data.planoShopChildProductListResponse!!.products!!)
                        productAdapter = ProductListAdapter(activity as ChildHomeActivity, viewModel.products, viewModel)
                        // Ceiling of totalProduct over the page size of 10: for 25 products, 25 /
                        // 10 gives 2, and the remainder 5 adds one, so pageCount is 3.
                        pageCount = response.data.data.planoShopChildProductListResponse!!.totalProduct / 10
                        if (response.data.data.planoShopChildProductListResponse!!.totalProduct % 10 != 0) pageCount++
                        if (pageIndex >= pageCount) {
                            reachedEnd = true
                        }
                        productAdapter!!.setProducts(viewModel.products)
                        rv_products!!.adapter = productAdapter
                    } else {
                        ll_no_product!!.visibility = View.VISIBLE
                        // The milestone animation and next control are hidden only when the list
                        // title reads "All"; a filtered empty result keeps them.
                        if (tv_product_title.text == "All") {
                            iv_lottie_milestone!!.visibility = View.GONE
                            tvNext!!.visibility = View.GONE
                        }
                        rv_products!!.visibility = View.GONE
                    }
                } else {
                    // A non-zero errorCode shows the server's message and leaves the current list
                    // as it is.
                    val toast = Toast(
                        requireContext()
                    )
                    Utils.showToast(toast, response.data.message, requireActivity())
                }
                // Runs for both SUCCESS outcomes, so the bottom spinner of a later page is always
                // cleared.
                progress_bar!!.visibility = View.GONE
            }
            // A failed request clears both spinners and the loading flag, so paging can be tried
            // again.
            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                progress_bar!!.visibility = View.GONE
                progress_layout.visibility = View.GONE
                val toast = Toast(
                    requireContext()
                )
                Utils.showToast(toast, getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * Banners are fetched only when both the envelope errorCode is 0 and the inner errorCode
     * equals "0" ignoring case. Any other reply blanks createChildShopNew, so the next bindViews
     * calls createChildUser again.
     */
    private fun handleCreateChildUserResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    val childUser = response.data.data!!.planoShopChildUserModel
                    if (childUser!!.errorCode.equals("0", true)) {
                        fetchBannerProducts()
                        // Stores the inner errorCode, which is "0" in this branch, so later visits
                        // skip createChildUser.
                        viewModel.preferences.createChildShopNew =
                            response.data.data.planoShopChildUserModel!!.errorCode
                    } else viewModel.preferences.createChildShopNew = ""
                } else viewModel.preferences.createChildShopNew = ""
            }
            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                val toast = Toast(
                    requireContext()
                )
                Utils.showToast(toast, getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * On SUCCESS with errorCode 0 the first product page loads whether or not any banners came
     * back. The banner area is shown only for a non-empty banner list.
     */
    private fun handleBannerProductListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
                child_h_progress_layout!!.visibility = View.VISIBLE
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                child_h_progress_layout!!.visibility = View.GONE
                if (response.data!!.errorCode == 0) {
                    // Passes page 1 directly; pageIndex and reachedEnd are reset below only in the
                    // branch that has banners.
                    loadProducts(true, 1)
                    if (response.data.data!!.planoShopChildBannerProductsListModel!!.products == null || response.data.data.planoShopChildBannerProductsListModel!!.products!!.size <= 0) {
                        cl_product_banner.visibility = View.GONE
                    } else {
                        cl_product_banner.visibility = View.VISIBLE
                        viewModel.childProducts = response.data.data.planoShopChildBannerProductsListModel!!.products!!
                        // Called on every successful non-empty banner reply; it replaces the
                        // adapter and restarts the timer.
                        setupBannerSlider()
                        pageIndex = 1
                        reachedEnd = false
                    }
                } else {
                    val toast = Toast(
                        requireContext()
                    )
                    Utils.showToast(toast, response.data.message, requireActivity())
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                child_h_progress_layout!!.visibility = View.GONE
                val toast = Toast(
                    requireContext()
                )
                Utils.showToast(toast, getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_shopping
    }

    /**
     * Without network it shows a toast and stops, so neither banners nor products load on this
     * visit. Otherwise it starts the request and then observes its LiveData.
     */
    private fun fetchChildUser()
    {
        if (!Utils.isNetworkAvailable(requireContext()))
        {
            val toast = Toast(
                requireContext()
            )
            Utils.showToast(toast, getString(R.string.dialog_network_unavailable), requireActivity())
        }
        else
        {
            // Request built from parentNewId, childId, an empty third field, the child token,
            // countryId, role "Child" and parentNewId again.
            viewModel.createChildUser(
                PostGetProductsByCountry(
                    viewModel.preferences.parentNewId.toString(),
                    childId.toString(),
                    "",
                    viewModel.preferences.childNewToken,
                    if (profile != null && profile!!.countryId != null) profile!!.countryId + "" else "",
                    "Child",
                    viewModel.preferences.parentNewId.toString()
                )
            )
            // Observing after the call still delivers the result, since LiveData hands its latest
            // value to an observer once its owner is active.
            viewModel.observeChildUser().observe(this, createChildUserObserver)
        }

    }

    /**
     * Same network check and request-then-observe order as fetchChildUser; the reply is handled by
     * handleBannerProductListResponse.
     */
    private fun fetchBannerProducts() {
        if (!Utils.isNetworkAvailable(requireContext()))
        {
            val toast = Toast(
                requireContext()
            )
            Utils.showToast(toast, getString(R.string.dialog_network_unavailable), requireActivity())
        }
        else {
            viewModel.fetchChildBannerProducts(
                PostGetProductsByCountry(
                    childId.toString(),
                    viewModel.preferences.childNewToken,
                    if (profile != null && profile!!.countryId != null) profile!!.countryId + "" else "",
                    "Child",
                    viewModel.preferences.parentNewId.toString()
                )
            )
            viewModel.observeChildBannerProducts().observe(this, getBannerProductListObserver)
        }
    }

    /**
     * Read by the LOADING branch of handleProductListResponse to decide whether page 1 shows the
     * full overlay.
     */
    private var showProgress = true

    /**
     * Sends the current search text, sort order and categoryId with a page size of "10", which
     * matches the divisor used for pageCount.
     */
    private fun loadProducts(showLoading: Boolean, page: Int) {
        showProgress = showLoading
        if (!Utils.isNetworkAvailable(requireContext()))
        {
            val toast = Toast(
                requireContext()
            )
            Utils.showToast(toast, getString(R.string.dialog_network_unavailable), requireActivity())
        }
        else {
            viewModel.fetchChildProducts(
                PostGetProductsByCountry(
                    tv_search.text.toString(),
                    childId.toString(),
                    "10",
                    sortOrder,
                    viewModel.preferences.childNewToken,
                    if (profile != null && profile!!.countryId != null) profile!!.countryId + "" else "",
                    "Parent",
                    page.toString(),
                    viewModel.preferences.parentNewId.toString(),
                    categoryId
                )
            )
            viewModel.observeChildProducts().observe(this, getProductListObserver)
        }
    }

    /**
     * Order matters: profile and childId must be set before any request is built, and the scroll
     * listener and adapter must be attached before replies arrive.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // data-binding variable id of the shop view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        filterListener = this
        if ((preferences.count() > 0)) profile = preferences.findFirst()

        sortOrder = "Z-A"
        // A missing extra gives -1, which is then sent as the child id in every request.
        childId = requireActivity().intent.getIntExtra("child_id", -1)

        productAdapter = ProductListAdapter(activity as ChildHomeActivity, viewModel.products, viewModel)

        // Tells FaceDetectionReceiver to stop face detection while the shop is shown, with isReset
        // false.
        requireActivity().sendBroadcast(Intent(requireContext(),
            FaceDetectionReceiver::class.java).setAction("co.welvanix.action.STOP_FACE_DETECTION").putExtra("isReset", false))

        viewModel.pointsEnabled.set(true)

        nest_scroll_parent!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollEndReached(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        rv_products!!.adapter = productAdapter
        rv_products!!.setHasFixedSize(true)

        // The flag holds "0" only after an earlier successful createChildUser reply.
        if (viewModel.preferences.createChildShopNew.equals("0", true)) fetchBannerProducts()
        else fetchChildUser()

        // Clears products the view model may still hold from an earlier visit, so pages appended
        // later start from an empty list.
        viewModel.products.clear()

        // Acts only when the field becomes empty: it restores the unfiltered page 1. Non-empty
        // text is sent only when Done is pressed.
        Utils.setTextChangedListener(tv_search) {
                if (tv_search.text.toString() == "") {
                    Utils.hideKeyboard(requireActivity())
                    viewModel.products.clear()
                    pageIndex = 1
                    reachedEnd = false
                    loadProducts(false, pageIndex)
                }
        }

        // Done restarts paging from page 1 with the typed text; returning true marks the action as
        // handled.
        tv_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard(requireActivity())
                viewModel.products.clear()
                pageIndex = 1
                reachedEnd = false
                loadProducts(false, pageIndex)
                true
            } else {
                false
            }
        }

        // The clickable flag blocks double taps; onResume sets it back to true after
        // ChildRewardActivity returns.
        cl_reward_points.setOnClickListener {
            if (viewModel.clickable!!.get()) {
                viewModel.setClickable(false)
                val intent = Intent(requireContext(), ChildRewardActivity::class.java)
                intent.putExtra("child_id", childId)
                startActivity(intent)
            }
        }

        // Ignores null selections, shows a dialog for products with zero stock, and opens
        // ProductDetailActivity otherwise. The first category id is passed, so a product with no
        // categories shows an error instead. Each path sets clickable back to true.
        viewModel.selectedProduct.observe(this, Observer { it ->
            if(it == null) return@Observer
            if (viewModel.clickable!!.get()) {
                viewModel.setClickable(false)
                if (it.stockQuantity != 0L) {
                    if (!Utils.isNetworkAvailable(requireContext()))
                    {
                        val toast = Toast(
                            requireContext()
                        )
                        Utils.showToast(toast, getString(R.string.dialog_network_unavailable), requireActivity())
                        viewModel.setClickable(true)
                    }
                    else
                    {
                        if(it.categories.isNullOrEmpty()) {
                            viewModel.setClickable(true)
                            val toast = Toast(
                                requireContext()
                            )
                            Utils.showToast(toast, getString(R.string.dialog_error), requireActivity())
                            return@Observer
                        }
                        viewModel.setClickable(true)
                        val intent = Intent(requireContext(), ProductDetailActivity::class.java)
                        intent.putExtra("product_id", it.productId)
                        // The "type" extra carries childId.
                        intent.putExtra("type", childId)
                        intent.putExtra("category_id", it.categories!![0].id)
                        startActivity(intent)
                    }
                } else {
                    viewModel.setClickable(true)
                    MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems)
                        .setTitle(R.string.dialog_title_sorry)
                        .setMessage(R.string.dialog_product_out_of_stock)
                        .setCancelable(false)
                        .setNegativeButton(resources.getString(R.string.btn_ok)) { dialog, which ->
                            viewModel.setClickable(true)
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        })
    }

    /**
     * Bottom is reached when scrollY is at least the content height minus the viewport height. For
     * 3000 px of content in a 1200 px viewport, that means scrollY of 1800 or more while scrolling
     * down. It then asks for the next page if more remain.
     */
    private fun onScrollEndReached(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null) {
            if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                scrollY > oldScrollY) {

                if (!reachedEnd) {
                    if (pageCount > pageIndex) {
                        pageIndex++
                        loadProducts(true, pageIndex)
                    }
                }
            }
        }
    }

    /**
     * With reset false it only clears the click block set by onRefresh. With reset true, id must
     * be non-null; the list is cleared and paging restarts. When both sort and title are null it
     * returns without fetching.
     */
    override fun onCategorySelected( page: Int, id: Long?, sort: Int?, title: String?, reset: Boolean) {

        viewModel.setClickable(true)
        if (!reset) {
            return
        }

        viewModel.products.clear()
        pageIndex = 1
        reachedEnd = false
        categoryId = id!!
        if (sort == null && title == null) return

        if (title != null) tv_product_title.text = title

        // 1 gives "points-ascending", 2 gives "points-descending", and any other value, including
        // null, gives null, which replaces the initial "Z-A".
        sortOrder = when (sort) {
            1 -> "points-ascending"
            2 -> "points-descending"
            else -> null
        }

        // Uses the page argument rather than pageIndex; the reply goes through the same handler as
        // scroll paging.
        viewModel.fetchChildProducts(
            PostGetProductsByCountry(
                tv_search.text.toString(),
                childId.toString(),
                "10",
                sortOrder,
                viewModel.preferences.childNewToken,
                if (profile != null && profile!!.countryId != null) profile!!.countryId + "" else "",
                "Child",
                page.toString(),
                viewModel.preferences.parentNewId.toString(),
                categoryId
            )
        )
        viewModel.observeChildProducts().observe(this, getProductListObserver)
    }

    override fun onProductAction(product: Products) {
    }

    override fun onRetry() {

    }

    override fun onDismiss() {

    }

    /**
     * Opens the filter sheet with this fragment as listener; clickable stays false until
     * onCategorySelected or onResume sets it back.
     */
    override fun onRefresh() {
        if (viewModel.clickable!!.get()) {
            viewModel.setClickable(false)
            val filter =
                BottomSheetFilter.newInstance(filterListener!!, childId.toString())
            filter.show(parentFragmentManager, filter.tag)
        }
    }

    /**
     * Stops the banner timer with the view, so no further ticks are posted for a pager that no
     * longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerTimer?.cancel()
        bannerTimer = null
    }

    /**
     * Sends the time between the last onResume and this pause as this visit's page time.
     */
    override fun onPause() {
        super.onPause()

        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(requireContext(), "Child Shop", viewModel.preferences.parentNewId.toString(), "", Utils.formatDuration(pauseTime, resumeTime), "")
    }

    /**
     * Re-enables clicks blocked while another screen was open and restarts the visit timer.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as ChildHomeActivity).setCurrentPage(2)
        viewModel.setClickable(true)
        resumeTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // handler is assigned only in setupBannerSlider, so the check avoids reading it before
        // banners have loaded.
        if(::handler.isInitialized) { handler.removeCallbacks(update) }
    }

    private var bannerAdapter: ProductAdapter? = null
    private var bannerTimer: Timer? = null

    /**
     * A new adapter is built over viewModel.childProducts each time. The page indicator is shown
     * only for more than one banner.
     */
    private fun setupBannerSlider() {
        bannerAdapter = ProductAdapter(activity as ChildHomeActivity, null, viewModel)
        bannerAdapter!!.submitProducts(viewModel.childProducts)
        vp_banner.adapter = bannerAdapter
        indicator.setViewPager(vp_banner)
        indicator.visibility = if (viewModel.childProducts.size > 1) View.VISIBLE else View.GONE

        handler = Handler(Looper.getMainLooper())
        update = Runnable {
            advanceBanner()
        }
        // Cancels any earlier timer, so repeated banner replies do not stack slide timers.
        bannerTimer?.cancel()
        bannerTimer = Timer()
        // The task runs on the Timer's own thread, first after 1000 ms and then every 2000 ms. It
        // posts to the main looper because the pager must change on the UI thread.
        bannerTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 1000L, 2000L)
    }

    /**
     * With 3 banners it shows pages 0, 1 and 2, then bannerIndex equals 3 and goes back to 0. It
     * skips the move when the pager view is no longer there.
     */
    private fun advanceBanner() {
        if (bannerIndex == viewModel.childProducts.size) {
            bannerIndex = 0
        }
        vp_banner?.let {
            it.setCurrentItem(bannerIndex++, true)
        }
    }
}
