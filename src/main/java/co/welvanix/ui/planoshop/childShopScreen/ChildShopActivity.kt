/*
 * Runs a child's shop screen: an auto-scrolling banner of featured products above a list of
 * products loaded ten per page, with search, a category and sort filter, and a link to rewards.
 * setDataBinding starts one of two request chains, chosen by a stored preference. One goes
 * straight to the banner fetch; the other first calls createChildUser, whose success leads to the
 * banner fetch. A successful banner response then loads product page 1, and later pages are
 * appended as the user scrolls to the bottom. Paging state (currentPage, pageCount, reachedEnd) is
 * shared by all entry points; search, the Done key and category selection reset it to page 1 after
 * clearing the list. shopViewModel.enabled guards against double taps: it is cleared before
 * opening a screen or dialog and set again in onResume or the matching callback.
 */
package co.welvanix.ui.planoshop.childShopScreen

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.CategorySelectionListener
import co.welvanix.ui.planoshop.ProductActionListener
import co.welvanix.ui.planoshop.ProductAdapter
import co.welvanix.ui.planoshop.ProductListAdapter
import co.welvanix.ui.planoshop.ShopViewModel
import co.welvanix.ui.planoshop.childRequest.ChildRewardActivity
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils.calculateDuration
import co.welvanix.utils.Utils.hideKeyboard
import co.welvanix.utils.Utils.isNetworkAvailable
import co.welvanix.utils.Utils.onTextChanged
import co.welvanix.utils.Utils.showToast

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_child_shop.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Besides the two listener interfaces, it overrides callbacks such as onRefresh, onDismiss and
 * onRetry. These are reached through the navigator that setDataBinding registers.
 */
class ChildShopActivity : BaseActivity(), ProductActionListener, CategorySelectionListener {

    private val shopViewModel: ShopViewModel by viewModel()
    private val userSession: ProfileDao by inject()

    private var productAdapter: ProductListAdapter? = null
    private var bannerAdapter: ProductAdapter? = null

    private var filterListener: CategorySelectionListener? = null
    /**
     * Total number of ten-item pages, rounded up from the server's totalProduct. While it is 0,
     * before any product response, scroll paging cannot start.
     */
    private var pageCount = 0
    /**
     * Index of the next banner page to show. The auto-scroll runnable wraps it to 0 once it equals
     * the banner count.
     */
    private var bannerPosition = 0
    /**
     * Together with pauseTime, gives the visible time reported to analytics in onPause.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * Taken from the "child_id" extra, or -1 when it is absent. It is sent as a string in every
     * request.
     */
    private var childId = 0
    /**
     * Set once the current page reaches pageCount, which stops scroll paging. Every reload from
     * page 1 resets it to false.
     */
    private var reachedEnd = false
    /**
     * Copy of the showProgress flag from the last loadProducts call. It decides whether loading
     * page 1 shows the full overlay.
     */
    private var isRefreshing = true
    /**
     * Stays 0 until a filter is chosen in onCategorySelected. It is then sent with every later
     * page request.
     */
    private var categoryId: Long = 0
    /**
     * Starts as "Z-A" in setDataBinding. A category selection replaces it with a points-based
     * order or null.
     */
    private var sortOrder: String? = null
    private var profile: Profile? = null
    /**
     * One-based page number of the most recently requested product page.
     */
    private var currentPage = 1
    /**
     * Created only in setupBanner, which is why onStop checks isInitialized before using it.
     */
    lateinit var handler: Handler
    private lateinit var updateRunnable: Runnable
    private var bannerTimer: Timer? = null

    /**
     * Lazy, so every loadProducts call passes the same Observer instance. LiveData ignores a
     * repeat observe with the same observer and owner, so calls do not stack duplicate callbacks.
     */
    private val productListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    // Pages after the first show the small bottom spinner. Page 1 shows the full
                    // overlay only when the caller asked for progress.
                    if (currentPage != 1) {
                        pbLoadMore.visibility = View.VISIBLE
                    } else if (isRefreshing) {
                        clProgressLoadMore.visibility = View.VISIBLE
                    }
                    shopViewModel.setLoading(true)
                }

                ApiResponse.Status.SUCCESS -> {
                    clProgressLoadMore.visibility = View.GONE
                    shopViewModel.setLoading(false)

                    if (response.data!!.errorCode == 0) {
                        if (response.data.data!!.planoShopChildProductListResponse!!.products != null
                            && response.data.data.planoShopChildProductListResponse!!.totalProduct > 0
                        ) {
                            planoShopProducts.visibility = View.VISIBLE
                            clProgreesText.visibility = View.GONE
                            iv_Shop_Arrow.visibility = View.VISIBLE
                            tvCategoryTitle.visibility = View.VISIBLE
                            // Appends rather than replaces, so each page adds to what is already
                            // shown. Callers clear the list themselves before asking for page 1
                            // again.
                            shopViewModel.products.addAll(response.data.data.planoShopChildProductListResponse!!.products!!)

                            // A fresh adapter is built each time over the whole accumulated list
                            // and attached below.
                            productAdapter =
                                ProductListAdapter(this, shopViewModel.products, shopViewModel)

                            // Rounds up: a totalProduct of 25 gives 25 / 10 = 2, and the remainder
                            // of 5 raises it to 3 pages. A total of 30 stays at 3.
                            pageCount =
                                response.data.data.planoShopChildProductListResponse!!.totalProduct / 10
                            if (response.data.data.planoShopChildProductListResponse!!.totalProduct % 10 != 0) {
                                pageCount++
                            }
                            // For example, with pageCount 3, the response for page 3 sets
                            // reachedEnd and onScrollChanged stops requesting more.
                            if (currentPage >= pageCount) {
                                reachedEnd = true
                            }
                            productAdapter!!.setProducts(shopViewModel.products)
                            planoShopProducts.adapter = productAdapter
                        } else {
                            // An empty result shows the empty-state text. The category header is
                            // hidden only when "All" is selected, so a filtered empty result keeps
                            // the header visible.
                            clProgreesText.visibility = View.VISIBLE
                            if (tvSelectedCategory.text == "All") {
                                iv_Shop_Arrow.visibility = View.GONE
                                tvCategoryTitle.visibility = View.GONE
                            }
                            planoShopProducts.visibility = View.GONE
                        }
                    } else {
                        // A nonzero errorCode shows the server's message, and the list is left
                        // unchanged.
                        showToast(Toast(this), response.data.message, this)
                    }
                    // Runs on both branches, so the bottom spinner never stays visible after a
                    // response.
                    pbLoadMore.visibility = View.GONE
                }

                ApiResponse.Status.ERROR -> {
                    shopViewModel.setLoading(false)
                    pbLoadMore.visibility = View.GONE
                    clProgressLoadMore.visibility = View.GONE
                    showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Handles the createChildUser response. Both the envelope errorCode 0 and the nested string
     * code "0" must hold before the banner fetch starts. Any other result stores an empty string
     * in the create-child-shop preference.
     */
    private val childUserObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> shopViewModel.setLoading(true)

                ApiResponse.Status.SUCCESS -> {
                    shopViewModel.setLoading(false)
                    if (response.data!!.errorCode == 0
                        && response.data.data!!.planoShopChildUserModel!!.errorCode.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        requestChildProducts()
                        // Stores the nested code, which is "0" on this path.
                        shopViewModel.getPreferences().setCreateChildShopNew(response.data.data.planoShopChildUserModel!!.errorCode)
                    } else
                        shopViewModel.getPreferences().setCreateChildShopNew("")
                }

                ApiResponse.Status.ERROR -> {
                    shopViewModel.setLoading(false)
                    showToast(Toast(this), getString(R.string.dialog_error), this)
                }

                else -> {}
            }
        }
    }

    /**
     * On success it starts the product page-1 load first, whatever the banner content is. It then
     * shows the carousel only when banner products exist.
     */
    private val bannerProductObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    shopViewModel.setLoading(true)
                    frameProgress.visibility = View.VISIBLE
                }

                ApiResponse.Status.SUCCESS -> {
                    shopViewModel.setLoading(false)
                    frameProgress.visibility = View.GONE
                    if (response.data!!.errorCode == 0) {
                        // Uses showProgress true, so page 1 loads behind the full overlay.
                        loadProducts(true, 1)
                        if (response.data.data!!.planoShopChildBannerProductsListModel!!.products != null
                            && response.data.data.planoShopChildBannerProductsListModel!!.products!!.size > 0
                        ) {
                            bannerListLayout.visibility = View.VISIBLE
                            shopViewModel.childProducts = response.data.data.planoShopChildBannerProductsListModel!!.products!!
                            setupBanner()
                            // Resets paging after the banner is set up. This does not affect the
                            // page-1 request already issued above.
                            currentPage = 1
                            reachedEnd = false
                        } else {
                            bannerListLayout.visibility = View.GONE
                        }
                    } else {
                        showToast(Toast(this), response.data.message, this)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    shopViewModel.setLoading(false)
                    frameProgress.visibility = View.GONE
                    showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Profile must be read before any request is built, because every request takes its country id
     * from it. The listeners and adapter are attached before the first request starts.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // data-binding variable id of the view model
        binding!!.setVariable(7, shopViewModel)
        shopViewModel.setNavigator(this)
        filterListener = this

        // Reads a profile only when the store holds at least one. Otherwise profile stays null and
        // requests send an empty country.
        if (userSession.count() > 0L) {
            profile = userSession.findFirst()
        }
        sortOrder = "Z-A"

        childId = this.intent.getIntExtra("child_id", -1)
        productAdapter = ProductListAdapter(this, shopViewModel.products, shopViewModel)
        shopViewModel.pointsEnabled.set(true)

        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        planoShopProducts.adapter = productAdapter
        planoShopProducts.setHasFixedSize(true)

        // A stored value of "0" (case-insensitive) skips createChildUser and goes straight to the
        // banner fetch. Any other value registers the child user first.
        if (shopViewModel.getPreferences().isServiceEnabled().equals("0", ignoreCase = true)) {
            requestChildProducts()
        } else {
            requestProducts()
        }

        shopViewModel.products.clear()

        // Clearing the search box reloads page 1 of the unfiltered list without the full overlay.
        // Typing other text does nothing until the Done key is pressed.
        tv_search.onTextChanged {
            if (tv_search.text.toString() == "") {
                hideKeyboard(this)
                shopViewModel.products.clear()
                currentPage = 1
                reachedEnd = false
                loadProducts(false, currentPage)
            }
        }

        tv_search.setOnEditorActionListener(onActionListener())
        clShopReward.setOnClickListener { onRewardClick(it) }
        // Product taps arrive through the view model's selectedProduct LiveData rather than an
        // adapter callback.
        shopViewModel.selectedProduct.observe(this, onProductSelected())
    }

    /**
     * Shows a toast and sends nothing when offline. The country is an empty string when the
     * profile or its countryId is missing.
     */
    private fun requestProducts() {
        if (!isNetworkAvailable(this)) {
            showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            shopViewModel.createChildUser(
                PostGetProductsByCountry(
                    "${shopViewModel.getPreferences().getParentNewId()}",
                    "$childId",
                    "",
                    shopViewModel.getPreferences().getChildNewToken(),
                    if (profile != null) {
                        if (profile!!.countryId != null) "${profile!!.countryId}" else ""
                    } else "",
                    "Child",
                    "${shopViewModel.getPreferences().getParentNewId()}"
                )
            )
            // The response continues in childUserObserver, which leads to the banner fetch.
            shopViewModel.observeChildUser().observe(this, childUserObserver)
        }
    }

    /**
     * Loads the next page when four things hold: the last child of the scroll view is scrolled to
     * its bottom, the user is scrolling down, reachedEnd is false, and more pages remain. For
     * example, with a 3000 px child and a 1000 px viewport, a downward move to scrollY 2000 or
     * more requests the next page.
     */
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        _oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (v.getChildAt(v.childCount - 1) != null && scrollY >= v.getChildAt(v.childCount - 1)
                .measuredHeight - v.measuredHeight && scrollY > oldScrollY && !reachedEnd && pageCount > currentPage) {
            // Incremented before the request, so the LOADING state sees a page above 1 and shows
            // the bottom spinner.
            currentPage++
            loadProducts(true, currentPage)
        }
    }

    /**
     * Pressing Done runs a search from page 1 using the current text, via the tv_search text that
     * loadProducts reads.
     */
    private fun onActionListener() = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(this)
            shopViewModel.products.clear()
            currentPage = 1
            reachedEnd = false
            loadProducts(false, currentPage)
            // Returns true to consume the Done action. Other IME actions fall through as
            // unhandled.
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * The enabled guard blocks a second tap until onResume sets it again on return. The child id
     * is passed on under the same "child_id" key this screen reads.
     */
    private fun onRewardClick(it: View) {
        if (shopViewModel.enabled.get()) {
            shopViewModel.setEnabled(false)
            val intent = Intent(this, ChildRewardActivity::class.java)
            intent.putExtra("child_id", childId)
            startActivity(intent)
        }
    }

    /**
     * Null values are ignored. Otherwise the enabled guard serialises taps. Each branch sets
     * enabled back to true before showing its dialog, toast or next screen, so a failure never
     * leaves taps blocked.
     */
    private fun onProductSelected() = Observer<Products?> { product ->
        if (product == null) return@Observer

        if (shopViewModel.enabled.get()) {
            shopViewModel.setEnabled(false)
            when (product.stockQuantity) {
                // A stockQuantity of exactly 0 shows a non-cancelable out-of-stock dialog instead
                // of opening details.
                0L -> {
                    shopViewModel.setEnabled(true)
                    MaterialAlertDialogBuilder(
                        this,
                        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                        .setTitle(R.string.dialog_title_sorry)
                        .setMessage(R.string.dialog_product_out_of_stock)
                        .setCancelable(false)
                        .setNegativeButton(resources.getString(R.string.btn_ok)) { dialog, _ ->
                            onOutOfStockDismiss(
                                dialog
                            )
                        }
                        .show()
                }

                else -> when {
                    !isNetworkAvailable(this) -> {
                        showToast(
                            Toast(this),
                            getString(R.string.dialog_network_unavailable),
                            this
                        )
                        shopViewModel.setEnabled(true)
                    }

                    // Details need a category id, so a product without categories only gets an
                    // error toast.
                    product.categories.isNullOrEmpty() -> {
                        shopViewModel.setEnabled(true)
                        showToast(
                            Toast(this),
                            getString(R.string.dialog_error),
                            this
                        )
                    }

                    else -> {
                        shopViewModel.setEnabled(true)
                        val intent = Intent(this, ProductDetailActivity::class.java)
                        intent.putExtra("product_id", product.productId)
                        // The "type" extra carries the child id. The category passed on is the
                        // product's first category.
                        intent.putExtra("type", childId)
                        intent.putExtra("category_id", product.categories!![0].id)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Re-enables taps when the out-of-stock dialog's OK button is pressed.
     */
    private fun onOutOfStockDismiss(dialog: DialogInterface) {
        shopViewModel.setEnabled(true)
        dialog.dismiss()
    }

    override fun onProductAction(product: Products) {
        /*No action required*/
    }

    /**
     * Feeds the banner products to a ViewPager and shows the indicator only for more than one
     * item. It then starts auto-scrolling: the Timer thread posts to a main-looper Handler because
     * views must be changed on the main thread. The first step runs after 1000 ms and then every
     * 2000 ms. With 3 banners the pages go 0, 1, 2, and then bannerPosition equals 3 and wraps to
     * 0.
     */
    private fun setupBanner() {
        bannerAdapter = ProductAdapter(this, null, shopViewModel)
        bannerAdapter!!.submitProducts(shopViewModel.childProducts)
        viewPager.adapter = bannerAdapter
        indicator.setViewPager(viewPager)

        if (shopViewModel.childProducts.size > 1) {
            indicator.visibility = View.VISIBLE
        } else {
            indicator.visibility = View.GONE
        }

        handler = Handler(Looper.getMainLooper())
        updateRunnable = Runnable {
            if (bannerPosition == shopViewModel.childProducts.size) {
                bannerPosition = 0
            }
            viewPager?.setCurrentItem(bannerPosition++, true)
        }
        // Cancels any earlier timer, so repeated banner responses do not run several auto-scrolls
        // at once.
        bannerTimer?.cancel()
        bannerTimer = Timer()
        bannerTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(updateRunnable)
            }
        }, 1000, 2000)
    }

    /**
     * Sends the child id, token, country and parent id. The response is handled by
     * bannerProductObserver.
     */
    private fun requestChildProducts() {
        if (!isNetworkAvailable(this)) {
            showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            shopViewModel.fetchChildBannerProducts(
                PostGetProductsByCountry(
                    "$childId",
                    shopViewModel.getPreferences().getChildNewToken(),
                    if (profile != null) {
                        if (profile!!.countryId != null) "${profile!!.countryId}" else ""
                    } else "",
                    "Child",
                    "${shopViewModel.getPreferences().getParentNewId()}"
                )
            )
            shopViewModel.observeChildBannerProducts().observe(this, bannerProductObserver)
        }
    }

    /**
     * Requests one page using the current search text, sort order and categoryId. The page size
     * "10" matches the division by 10 in productListObserver's pageCount. It shows a toast and
     * sends nothing when offline.
     */
    private fun loadProducts(showProgress: Boolean, pageNo: Int) {
        isRefreshing = showProgress
        if (!isNetworkAvailable(this)) {
            showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            shopViewModel.fetchChildProducts(
                PostGetProductsByCountry(
                    tv_search.text.toString(),
                    "$childId",
                    "10",
                    sortOrder,
                    shopViewModel.getPreferences().getChildNewToken(),
                    if (profile != null) {
                        if (profile!!.countryId != null) "${profile!!.countryId}" else ""
                    } else "",
                    "Parent",
                    "$pageNo",
                    "${shopViewModel.getPreferences().getParentNewId()}",
                    categoryId
                )
            )
            shopViewModel.observeChildProducts().observe(this, productListObserver)
        }
    }

    /**
     * Acts only when isFiltered is true, in which case types must be non-null and becomes the new
     * categoryId. It clears the list and resets paging. The request is sent only when a name or a
     * type is supplied, and it uses the pageNo given by the caller.
     */
    override fun onCategorySelected(
        pageNo: Int,
        types: Long?,
        type: Int?,
        name: String?,
        isFiltered: Boolean
    ) {
        shopViewModel.setEnabled(true)
        if (isFiltered) {
            shopViewModel.products.clear()
            currentPage = 1
            reachedEnd = false
            categoryId = types!!

            if (name != null || type != null) {
                if (name != null) {
                    tvSelectedCategory.text = name
                }
                // Type 1 sorts by ascending points and type 2 by descending points. Any other
                // value, including null, sends no sort order.
                sortOrder = when (type) {
                    1 -> "points-ascending"
                    2 -> "points-descending"
                    else -> null
                }
                shopViewModel.fetchChildProducts(
                    PostGetProductsByCountry(
                        tv_search.text.toString(),
                        "$childId",
                        "10",
                        sortOrder,
                        shopViewModel.getPreferences().getChildNewToken(),
                        if (profile != null) {
                            if (profile!!.countryId != null) "${profile!!.countryId}" else ""
                        } else "",
                        "Child",
                        "$pageNo",
                        "${shopViewModel.getPreferences().getParentNewId()}",
                        types
                    )
                )
                shopViewModel.observeChildProducts().observe(this, productListObserver)
            }
        }
    }

    override fun onRetry() {
    }

    /**
     * Opens the filter sheet with this activity as its listener. The enabled guard stops a second
     * sheet from opening, and onCategorySelected or onResume sets it back to true.
     */
    override fun onRefresh() {
        if (shopViewModel.enabled.get()) {
            shopViewModel.setEnabled(false)
            val filterDialogFragment =
                BottomSheetFilter.newInstance(filterListener!!, "$childId")
            filterDialogFragment.show(supportFragmentManager, filterDialogFragment.tag)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_child_shop

    /**
     * Empties the shared product list and detaches the adapter before finishing, so a reused view
     * model does not keep this screen's items.
     */
    override fun onBackPressed() {
        shopViewModel.products.clear()
        productAdapter!!.setProducts(shopViewModel.products)
        planoShopProducts.adapter = null
        finish()
        super.onBackPressed()
    }

    /**
     * Dismissal is handled the same way as pressing back.
     */
    override fun onDismiss() {
        this.onBackPressed()
    }

    /**
     * Reports the time between the last onResume and this pause for the "Child Shop" page.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            "Child Shop",
            "${shopViewModel.getPreferences().getParentNewId()}",
            "",
            calculateDuration(pauseTime, resumeTime),
            ""
        )
    }

    /**
     * Re-enables taps guarded by enabled after returning from the detail, reward or other screens.
     */
    override fun onResume() {
        super.onResume()
        shopViewModel.setEnabled(true)
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Removes any queued banner step. The check is needed because handler exists only after
     * setupBanner has run.
     */
    override fun onStop() {
        super.onStop()
        if (::handler.isInitialized)
            handler.removeCallbacks(updateRunnable)
    }

    /**
     * Cancels the banner Timer so its background thread stops posting after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }
}
