/*
 * Runs a shop screen that pages through products, rotates a banner of featured products and opens
 * product details, order history, requests and a filter sheet. Setup either registers the parent
 * with the shop first or goes straight to banners, based on a stored preference, and a non-empty
 * banner response starts the paged list. Each request goes through ShopViewModel, and a lazily
 * created observer handles its LiveData result. Paging state is shared by the scroll listener,
 * search box, filter callback and list handler. The view model's enabled flag blocks a second tap
 * until onResume or a filter selection turns it back on.
 */
package co.welvanix.ui.childActivity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.LogHelper
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.BottomSheetFilter
import co.welvanix.ui.planoshop.ProductAdapter
import co.welvanix.ui.planoshop.ProductListAdapter
import co.welvanix.ui.planoshop.ShopViewModel
import co.welvanix.ui.planoshop.CategorySelectionListener
import co.welvanix.ui.planoshop.ProductActionListener
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.android.synthetic.main.activity_shop.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own ProductActionListener and CategorySelectionListener, so product taps and
 * filter-sheet results come back into this activity.
 */
class ShopActivity : BaseActivity(), ProductActionListener, CategorySelectionListener {

    private val shopViewModel by viewModel<ShopViewModel>()
    private val session: ProfileDao by inject()
    private var profile: Profile? = null

    private var productAdapter: ProductListAdapter? = null
    private var bannerAdapter: ProductAdapter? = null

    /**
     * Sort key sent with every list request; it starts as "Z-A" and is replaced, possibly by null,
     * once a filter with a price sort or title is applied.
     */
    private var sortOrder: String? = null
    /**
     * One-based page of the product list last requested; the list handler compares it with
     * totalPages to decide whether more pages exist.
     */
    private var currentPage = 1
    /**
     * Number of ten-item pages derived from the last successful list response; zero until then, so
     * the scroll listener cannot page before the first result.
     */
    private var totalPages = 0
    /**
     * Set once the last page has arrived; every reset to page 1 clears it again.
     */
    private var lastPageReached = false
    /**
     * Whether the full-screen loader may show for a page-1 request; page 1 of a search reload
     * passes false so only the list changes.
     */
    private var showProgress = true
    /**
     * Category filter sent with list requests; it stays 0 until the filter sheet reports a
     * category.
     */
    private var categoryId = 0L

    /**
     * Main-thread handler for banner paging; it is assigned only in setupBanners, so onStop checks
     * isInitialized before using it.
     */
    lateinit var handler: Handler
    /**
     * Next banner position to show; the runnable wraps it back to 0 when it reaches the banner
     * count.
     */
    private var bannerIndex = 0
    private lateinit var update: Runnable
    /**
     * Timer that fires the banner runnable; it is held so it can be cancelled before a new one
     * starts and again in onDestroy.
     */
    private var bannerTimer: Timer? = null

    /**
     * Timestamps taken in onResume and onPause; their difference is the time spent on screen that
     * onPause logs.
     */
    private var resumeTime = 0L
    private var pauseTime = 0L

    /**
     * Points at this activity and is handed to the filter bottom sheet, which reports a selection
     * through onCategorySelected.
     */
    private var filterListener: CategorySelectionListener? = null

    override fun getLayoutId(): Int = R.layout.activity_shop
    override fun onRetry() {}

    /**
     * Wires the view model, restores the first stored profile for its country id, attaches the
     * product list and chooses the first request. A stored createUserShopNew of "0" means shop
     * registration already succeeded, so banners load at once; any other value, including empty,
     * registers the parent first.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, shopViewModel)
        shopViewModel.setNavigator(this)
        filterListener = this

        sortOrder = "Z-A"

        // The profile is read only when the session holds at least one; otherwise it stays null
        // and requests send an empty country.
        if (session.count() > 0) {
            profile = session.findFirst()
        }

        productAdapter = ProductListAdapter(this, shopViewModel.products, shopViewModel)
        rvProductList.apply {
            adapter = productAdapter
            setHasFixedSize(true)
        }

        if (shopViewModel.preferences.createUserShopNew.equals("0", ignoreCase = true)) {
            loadCategoryProducts()
        } else {
            loadProductsByCountry()
        }

        // Infinite scroll: the next page loads when the bottom edge is reached while scrolling
        // down. For a 3000 px child in a 1000 px view, any downward move with scrollY at 2000 or
        // more asks for page currentPage + 1, as long as totalPages is larger than currentPage.
        nsvShop.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    // currentPage is raised before the request, so a second scroll event during
                    // loading asks for the page after that, not the same page again.
                    if (!lastPageReached && totalPages > currentPage) {
                        currentPage++
                        loadProducts(currentPage, true)
                    }
                }
            }
        }

        // Clearing the search box restores the unfiltered list: it empties the cached products and
        // reloads page 1 without the full-screen loader.
        Utils.onAfterTextChanged(tv_search) {
            if (tv_search.text.toString() == "") {
                Utils.hideKeyboard(this)
                shopViewModel.products.clear()
                currentPage = 1
                lastPageReached = false
                loadProducts(currentPage, false)
            }
        }

        // The Done key runs the typed search from page 1, clearing old results first; other
        // actions return false so the keyboard keeps its default handling.
        tv_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard(this)
                shopViewModel.products.clear()
                currentPage = 1
                lastPageReached = false
                loadProducts(1, false)

                true
            } else {
                false
            }
        }

        // Both shortcut buttons turn the enabled flag off before starting their activity, so
        // repeated taps open one screen; onResume turns it back on.
        clOrderHistory.setOnClickListener {
            if (shopViewModel.enabled!!.get()) {
                shopViewModel.setEnabled(false)

                val intent = Intent(this, OrderHistoryActivity::class.java)
                startActivity(intent)
            }
        }

        clRequests.setOnClickListener {
            if (shopViewModel.enabled!!.get()) {
                shopViewModel.setEnabled(false)

                val intent = Intent(this, ChildRequestActivity::class.java)
                startActivity(intent)
            }
        }

        // Product taps from the adapters arrive through selectedProduct; null values are skipped.
        // Only a stock quantity of exactly 0 shows the out-of-stock dialog, and any other value
        // opens the detail screen once the network check passes.
        shopViewModel.selectedProduct.observe(this) { product ->
            if (product == null) return@observe

            if (shopViewModel.enabled!!.get()) {
                shopViewModel.setEnabled(false)
                if (product.stockQuantity != 0L) {
                    if (Utils.isNetworkAvailable(this)) {
                        val intent = Intent(this, ProductDetailActivity::class.java)
                        intent.putExtra("type", -1)
                        intent.putExtra("product_id", product.productId)
                        // The first category's id is passed as the detail screen's category;
                        // categories must be non-null and non-empty here, or this line throws.
                        intent.putExtra("category_id", product.categories!![0].id)
                        startActivity(intent)
                    } else {
                        Utils.showToast(
                            Toast(this),
                            getString(R.string.dialog_network_unavailable),
                            this
                        )
                    }
                } else {
                    MaterialAlertDialogBuilder(
                        this,
                        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                        .setTitle(R.string.dialog_title_sorry)
                        .setMessage(R.string.dialog_product_out_of_stock)
                        .setCancelable(false)
                        .setNegativeButton(
                            resources.getString(R.string.btn_ok)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Lazily built once, so each onResume re-registers the same observer instance with the same
     * owner, which LiveData does not add a second time.
     */
    private val getRequestRewardObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> {
            handleWishlistCountResponse(it)
        }
    }

    /**
     * Refreshes the wishlist badge on every resume, sending the parent id as both planoId and
     * parentId with the stored parent token.
     */
    private fun updateWishlistStatus() {
        if (Utils.isNetworkAvailable(this)) {
            shopViewModel.updateWishListStatus(
                PostUpdateWishListStatus(
                    planoId = "${shopViewModel.preferences.parentNewId}",
                    accessToken = shopViewModel.preferences.parentNewToken,
                    parentId = "${shopViewModel.preferences.parentNewId}",
                    userType = "Parent"
                )
            )

            shopViewModel.observeWishListCount().observe(this, getRequestRewardObserver)

        } else {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    /**
     * Shows the unseen-product badge only for a successful response with a count above zero. A
     * missing count object or a count of zero hides it, and a non-zero envelope error shows the
     * server message.
     */
    private fun handleWishlistCountResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // Nothing to do
            }

            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data!!.planoShopParentWishListItemCountResponse != null) {
                        if (response.data!!.data!!.planoShopParentWishListItemCountResponse!!.unseenTotalProduct > 0) {
                            flWishlistCount.visibility = View.VISIBLE

                            tvWishlistCount.text =
                                response.data!!.data!!.planoShopParentWishListItemCountResponse!!.unseenTotalProduct.toString()
                        } else {
                            flWishlistCount.visibility = View.GONE
                        }
                    } else {
                        flWishlistCount.visibility = View.GONE
                    }
                } else {
                    Utils.showToast(Toast(this), response.data!!.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    private val createParentUserObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> {
            handleParentUserResponse(it)
        }
    }

    /**
     * Registers the parent with the shop for the profile's country, or an empty country when no
     * profile or country id is known; the result is handled in handleParentUserResponse.
     */
    private fun loadProductsByCountry() {
        if (Utils.isNetworkAvailable(this)) {
            shopViewModel.createParentUser(
                PostGetProductsByCountry(
                    shopViewModel.preferences.parentNewToken,
                    if (profile != null && profile!!.countryId != null) "${profile!!.countryId}" else "",
                    "Parent", // user role -> "Parent" or "Child"
                    "${shopViewModel.preferences.parentNewId}"
                )
            )

            shopViewModel.observeParentUser().observe(this, createParentUserObserver)

        } else {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    /**
     * Records registration in preferences so the next setup can skip it. An inner code of "0" or
     * "105" both store "0" and go on to load banners; any other inner code stores an empty value,
     * so the next start registers again. A non-zero envelope code also falls into that branch.
     */
    private fun handleParentUserResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                shopViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                shopViewModel.loading = false
                if (response.data!!.errorCode == 0 && response.data!!.data!!.planoShopParentUserModel!!.errorCode.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // Save CreateUserShop in preferences
                    shopViewModel.preferences.createUserShopNew =
                        response.data!!.data!!.planoShopParentUserModel!!.errorCode
                    // Load banner products
                    loadCategoryProducts()
                } else if (response.data!!.errorCode == 0 && response.data!!.data!!.planoShopParentUserModel!!.errorCode.equals(
                        "105",
                        ignoreCase = true
                    )
                ) {
                    // Load banner products and save CreateUserShop in preferences
                    loadCategoryProducts()
                    // Stored after loadCategoryProducts starts the request; the order has no
                    // effect, because that call only issues the request and reads no preference.
                    shopViewModel.preferences.createUserShopNew = "0"

                } else {
                    shopViewModel.preferences.createUserShopNew = ""
                }
            }

            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /**
     * Banners and the product list each have their own observer, so the two responses update
     * different views even though both carry the same response type.
     */
    private val getBannerProductListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> {
            handleBannerResponse(it)
        }
    }

    private val getProductListObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> {
            handleProductListResponse(it)
        }
    }

    /**
     * Requests the banner products with the same token, country and parent fields as registration;
     * a successful result starts the product list.
     */
    private fun loadCategoryProducts() {
        if (Utils.isNetworkAvailable(this)) {
            shopViewModel.fetchBannerProducts(
                PostGetProductsByCountry(
                    shopViewModel.preferences.parentNewToken,
                    if (profile != null && profile!!.countryId != null) "${profile!!.countryId}" else "",
                    "Parent", // user role -> "Parent" or "Child"
                    "${shopViewModel.preferences.parentNewId}"
                )
            )

            shopViewModel.observeBannerProducts().observe(this, getBannerProductListObserver)
        } else {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    /**
     * On success with at least one banner product it stores them, starts the banner carousel and
     * only then requests page 1 of the list with the loader shown. A null or empty banner list
     * hides the banner area, and page 1 is not requested from here.
     */
    private fun handleBannerResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                shopViewModel.loading = true

                cltBannerLoader.visibility = View.VISIBLE
            }

            ApiResponse.Status.SUCCESS -> {
                shopViewModel.loading = false

                cltBannerLoader.visibility = View.GONE
                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data!!.planoShopParentBannerProductListResponse!!.products != null) {
                        if (response.data!!.data!!.planoShopParentBannerProductListResponse!!.products!!.size > 0) {
                            clBanner.visibility = View.VISIBLE

                            shopViewModel.childProducts =
                                response.data!!.data!!.planoShopParentBannerProductListResponse!!.products!!

                            setupBanners()

                            // Load Category Products
                            currentPage = 1
                            lastPageReached = false
                            loadProducts(currentPage, true)

                        } else {
                            clBanner.visibility = View.GONE
                        }
                    } else {
                        clBanner.visibility = View.GONE
                    }
                } else {
                    Utils.showToast(Toast(this), response.data!!.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                cltBannerLoader.visibility = View.GONE

                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /**
     * Builds the banner pager and indicator from shopViewModel.childProducts; the indicator shows
     * only when there is more than one banner.
     */
    private fun setupBanners() {
        bannerAdapter =
            ProductAdapter(this, onBoardingViewModel = shopViewModel)
        bannerAdapter!!.submitProducts(shopViewModel.childProducts)
        vpProducts.adapter = bannerAdapter
        ciProducts.setViewPager(vpProducts)

        if (shopViewModel.childProducts.size > 1)
            ciProducts.visibility = View.VISIBLE
        else
            ciProducts.visibility = View.GONE

        //Create Handler
        handler = Handler(Looper.getMainLooper())

        //Runnable to update ViewPager items
        update = Runnable {
            // Wraps to the first banner after the last one: with three banners the runnable shows
            // 0, 1, 2, then resets the index at 3 and shows 0 again.
            if (bannerIndex == shopViewModel.childProducts.size) {
                bannerIndex = 0
            }

            // The synthetic view can be null if the runnable fires after the layout is gone, so
            // paging is skipped then.
            if (vpProducts != null) {
                vpProducts.setCurrentItem(bannerIndex++, true)
            }
        }

        // Any earlier timer is cancelled so setting up banners again does not leave two timers
        // paging the same view.
        bannerTimer?.cancel()
        bannerTimer = Timer()
        // TimerTask runs on a background thread, so it only posts the runnable to the main-looper
        // handler, which changes the pager. The first change comes after 1000 ms, then one every
        // 2000 ms.
        bannerTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 1000L, 2000L)
    }

    /**
     * Requests one ten-item page, filtered by the search text, sortOrder and categoryId. Page 1
     * empties the cached list first so results are not appended to an old query. Without network
     * only a toast is shown and the paging state is left unchanged.
     */
    private fun loadProducts(page: Int, showLoader: Boolean) {
        showProgress = showLoader

        if (Utils.isNetworkAvailable(this)) {
            if (page == 1) shopViewModel.products.clear()

            val search = tv_search.text.toString()
            val sort = sortOrder

            val postData = PostGetProductsByCountry(
                query = search,
                childID = "",
                pageSize = "10",
                sort = sort,
                //  Use Plano Parent Token in all child APIs
                accessToken = shopViewModel.preferences.parentNewToken,
                country_Residence = if (profile != null && profile!!.countryId != null) "${profile!!.countryId}" else "",
                userType = "Parent", // user role -> "Parent" or "Child"
                page = "$page",
                //  Use Plano Parent Id in all child APIs like product list, banner list, child products by country etc.
                parentId = "${shopViewModel.preferences.parentNewId}",
                categoryID = categoryId
            )

            shopViewModel.fetchProducts(postData)

            shopViewModel.observeProducts()
                .observe(this, getProductListObserver)
        } else {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    /**
     * Applies a list page to the screen. LOADING shows a bottom spinner for later pages and the
     * full-screen loader for page 1 only when showProgress is set. SUCCESS appends the page and
     * rebuilds the adapter over the whole cached list. ERROR hides both loaders and shows a
     * generic toast.
     */
    private fun handleProductListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (currentPage != 1) {
                    rvProductsLoading.visibility = View.VISIBLE
                } else if (showProgress) {
                    cltLoading.visibility = View.VISIBLE
                }
                shopViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                cltLoading.visibility = View.GONE
                shopViewModel.loading = false

                if (response.data!!.errorCode == 0) {
                    if (response.data!!.data!!.planoShopParentProductListResponse!!.products != null) {
                        if (response.data!!.data!!.planoShopParentProductListResponse!!.totalProduct > 0) {
                            rvProductList.visibility = View.VISIBLE

                            cltNoProduct.visibility = View.GONE

                            clFilter.visibility = View.VISIBLE

                            tvFilter.visibility = View.VISIBLE

                            shopViewModel.products.addAll(
                                response.data!!.data!!.planoShopParentProductListResponse!!.products!!
                            )

                            productAdapter = ProductListAdapter(
                                this,
                                shopViewModel.products,
                                shopViewModel
                            )

                            // Page count is totalProduct divided by ten, rounded up: 25 products
                            // give 25 / 10 = 2, and the remainder 5 adds one, so 3 pages.
                            totalPages =
                                response.data!!.data!!.planoShopParentProductListResponse!!.totalProduct / 10
                            if (response.data!!.data!!.planoShopParentProductListResponse!!.totalProduct % 10 != 0) {
                                totalPages += 1
                            }

                            // Once the current page reaches the page count, the scroll listener
                            // stops asking for more.
                            if (currentPage >= totalPages) {
                                lastPageReached = true
                            }

                            productAdapter!!.setProducts(shopViewModel.products)

                            rvProductList.adapter = productAdapter

                        } else {
                            cltNoProduct.visibility = View.VISIBLE
                            // The filter controls stay visible when a specific category is empty,
                            // so the user can still change the filter; they hide only when the
                            // "All" list has nothing.
                            if (tvSelectedCategory.text == "All") {
                                clFilter.visibility = View.GONE
                                tvFilter.visibility = View.GONE
                            }
                            rvProductList.visibility = View.GONE
                        }
                    } else {
                        cltNoProduct.visibility = View.VISIBLE
                        if (tvSelectedCategory.text == "All") {
                            clFilter.visibility = View.GONE
                            tvFilter.visibility = View.GONE
                        }
                        rvProductList.visibility = View.GONE
                    }
                } else {
                    Utils.showToast(Toast(this), response.data!!.message, this)
                }
                rvProductsLoading.visibility = View.GONE
            }

            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                rvProductsLoading.visibility = View.GONE
                cltLoading.visibility = View.GONE

                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /**
     * Opens product details only when the profile's country id matches the country_code string
     * resource, ignoring case; any other or missing country gets an unavailable toast. Unlike the
     * selectedProduct observer, this path needs a stock quantity above zero and does no network
     * check.
     */
    override fun onProductAction(products: Products) {
        if (profile != null && profile!!.countryId != null && profile!!.countryId!!.equals(
                resources.getString(R.string.country_code),
                ignoreCase = true
            )
        ) {
            if (shopViewModel.enabled!!.get()) {
                shopViewModel.setEnabled(false)
                if (products.stockQuantity > 0) {
                    val intent = Intent(this, ProductDetailActivity::class.java)
                    intent.putExtra("type", -1)
                    intent.putExtra("product_id", products.productId)
                    intent.putExtra(
                        "category_id",
                        products.categories!![0].id
                    )
                    startActivity(intent)
                } else {
                    MaterialAlertDialogBuilder(
                        this,
                        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                        .setTitle(R.string.dialog_title_sorry)
                        .setMessage(R.string.dialog_product_out_of_stock)
                        .setCancelable(false)
                        .setNegativeButton(
                            resources.getString(R.string.btn_ok)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        } else
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_product_unavailable),
                this
            )
    }

    /**
     * Receives the filter sheet result and re-enables taps whether or not a filter was applied. On
     * success it resets paging and stores the category; it requests products only when a sort or
     * title came back. position is sent as the page number.
     */
    override fun onCategorySelected(
        position: Int,
        id: Long?,
        sortPrice: Int?,
        title: String?,
        success: Boolean
    ) {
        shopViewModel.setEnabled(true)
        if (success) {
            if (position == 1) shopViewModel.products.clear()

            currentPage = 1
            lastPageReached = false

            // success requires a non-null id; a null id here throws.
            categoryId = id!!

            if (sortPrice != null || title != null) {
                if (title != null) tvSelectedCategory.text = title

                // Sort value 1 maps to ascending price and 2 to descending, and any other value
                // clears the sort, which also drops the initial "Z-A".
                sortOrder = when (sortPrice) {
                    1 -> "price-ascending"
                    2 -> "price-descending"
                    else -> null
                }

                val search = tv_search.text.toString()
                val sort = sortOrder

                val postData = PostGetProductsByCountry(
                    query = search,
                    childID = "",
                    pageSize = "10",
                    sort = sort,
                    //  Use Plano Parent Token in all child APIs
                    accessToken = shopViewModel.preferences.parentNewToken,
                    country_Residence = if (profile != null && profile!!.countryId != null) "${profile!!.countryId}" else "",
                    userType = "Parent", // user role -> "Parent" or "Child"
                    page = "$position",
                    //  Use Plano Parent Id in all child APIs like product list, banner list, child products by country etc.
                    parentId = "${shopViewModel.preferences.parentNewId}",
                    categoryID = categoryId
                )

                shopViewModel.fetchProducts(postData)

                shopViewModel.observeProducts()
                    .observe(this, getProductListObserver)
            }
        }
    }

    /**
     * Opens the filter bottom sheet, guarded by the enabled flag so a double tap opens one sheet;
     * onCategorySelected turns the flag back on.
     */
    override fun onRefresh() {
        if (shopViewModel.enabled!!.get()) {
            shopViewModel.setEnabled(false)

            val bottomSheetHelp: BottomSheetFilter =
                BottomSheetFilter.create(filterListener!!)
            bottomSheetHelp.show(
                supportFragmentManager,
                bottomSheetHelp.tag
            )
        }
    }

    override fun onDismiss() {
        finish()
    }

    /**
     * Logs time on screen as the difference between this pause and the last resume.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        // Send logs
        LogHelper.sendLog(
            this,
            "Parent Shop",
            "" + shopViewModel.preferences.parentNewId,
            "",
            Utils.getTimeDifference(pauseTime, resumeTime), ""
        )

    }

    /**
     * Re-enables taps disabled before leaving for another screen, restarts the on-screen timer and
     * refreshes the wishlist badge.
     */
    override fun onResume() {
        super.onResume()
        shopViewModel.setEnabled(true)
        resumeTime = System.currentTimeMillis()
        updateWishlistStatus()
    }

    /**
     * Removes a banner change already posted to the handler, so none runs while the activity is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        if (::handler.isInitialized)
            handler.removeCallbacks(update)
    }

    /**
     * Stops the banner timer so it posts nothing further once the activity is destroyed.
     */
    override fun onDestroy() {
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }
}
