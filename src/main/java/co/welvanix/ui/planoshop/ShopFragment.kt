/*
 * Shows the parent shop screen: a rotating banner of featured products above a paged, searchable,
 * filterable product list, plus a wish-list count badge. On setup it loads banners and page 1 at
 * once when the stored createUserShopNew value is "0"; otherwise it first asks the view model to
 * create the shop user and loads only after that reply comes back. Each load goes through the view
 * model, and its LiveData is observed by a lazily built observer whose process method updates the
 * views and the shared products list. Search, filter and banner results reset the paging state,
 * and scrolling to the bottom advances it. A clickable flag in the view model blocks repeated taps
 * until onResume or an action path turns it back on.
 */
package co.welvanix.ui.planoshop

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseFragment
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils
import co.welvanix.viewPager.CircleIndicator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class ShopFragment : BaseFragment(), ProductActionListener, CategorySelectionListener {
    /**
     * Category item id sent with every product request; stays 0 until a filter is applied in
     * onCategorySelected.
     */
    private var filterCategoryId: Long = 0
    /**
     * Sort key passed with product requests; bindViews starts it at "Z-A" and onCategorySelected
     * replaces it with a price order or null.
     */
    private var sortOrder: String? = null
    /**
     * Pager position the banner runnable shows next; it is post-incremented on each tick and
     * wrapped to 0 when it reaches the banner count.
     */
    private var bannerIndex = 0
    /**
     * Main-thread handler created only in setupBanners, so it stays uninitialised when no banners
     * arrive; onStop checks for that before using it.
     */
    lateinit var handler: Handler
    private lateinit var productAdapter: ProductListAdapter
    private lateinit var bannerAdapter: ProductAdapter
    /**
     * Set in onResume and onPause; onPause reports the time between the two as time spent on the
     * page.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private lateinit var updateRunnable: Runnable
    /**
     * Background timer that drives banner rotation; it is replaced on each setupBanners call and
     * cancelled in onDestroyView.
     */
    private var bannerTimer: Timer? = null
    /**
     * Set to this fragment in bindViews and handed to the filter bottom sheet as its callback.
     */
    private lateinit var filterListener: CategorySelectionListener

    /**
     * First stored profile, read in bindViews. Every request builder dereferences it with !!, so a
     * stored profile must exist before any load runs.
     */
    private var profile: Profile? = null
    private val viewModel: ShopViewModel by viewModel()
    private val profileRepository: ProfileDao by inject()
    /**
     * Remembers the choice from the last fetchProducts call, so the LOADING branch knows whether
     * to show the full-screen loader for page 1.
     */
    private var showLoader: Boolean = true

    /**
     * Pages are 1-based. totalPages comes from the last list response, and lastPage stops further
     * loads from scrolling.
     */
    private var currentPage = 1
    private var totalPages = 0
    private var lastPage = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        filterListener = this
        requireView().findViewById<RoundCornerLayout>(R.id.rlvProductBanner).setCornerRadius(30f)
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The enclosing NestedScrollView does the scrolling. The list neither nested-scrolls nor
        // scrolls itself (see the layout manager below), which is why paging listens to the scroll
        // view.
        requireView().findViewById<RecyclerView>(R.id.recList)
                    .setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recList)
                    .setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        requireView().findViewById<ViewPager2>(R.id.imgScreens)
                    .setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Layout manager that refuses scrolling in both directions, leaving all scrolling to the
        // outer NestedScrollView.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recList).setLayoutManager(layoutManager)
        // Keeps up to 20 off-screen row views so they are reused without rebinding.
        requireView().findViewById<RecyclerView>(R.id.recList).setItemViewCacheSize(20)
        sortOrder = "Z-A"
        profile = profileRepository.findFirst()

        // The adapter wraps the view model's shared products list: paging appends to it, and
        // search or filter clear it. The cast requires the host activity to be MainActivity.
        productAdapter = ProductListAdapter(this@ShopFragment.activity as MainActivity,
                viewModel.products, viewModel)
        requireView().findViewById<RecyclerView>(R.id.recList).setAdapter(productAdapter)
        requireView().findViewById<RecyclerView>(R.id.recList).setHasFixedSize(true)

        // A stored "0" means the shop user already exists (see processParentUserResponse), so data
        // loads at once; any other stored value runs user creation first.
        if (viewModel.preferences.createUserShopNew.equals("0", ignoreCase = true)) {
            fetchBannerProducts()
            fetchProducts(1, true)
        } else {
            createParentUser()
        }

        // Loads the next page when the view is scrolled downward to its bottom edge. Example: last
        // child 3000 px tall and viewport 1200 px, so a downward scroll reaching 1800 requests
        // currentPage + 1, but only if that page is below totalPages and lastPage is false.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                    .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener setOnScrollChangeListener@{ v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.getChildCount() - 1) == null) {
                return@setOnScrollChangeListener
            }

            if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                if (!lastPage) {
                    if (totalPages > currentPage) {
                        ++currentPage
                        fetchProducts(currentPage, true)
                    }
                }
            }
        })

        // Runs on every text change, but only a field that has become empty resets paging and
        // reloads the unsearched list; no full-screen loader is shown.
        Utils.DurationFormatter.addTextWatcher(requireView().findViewById<EditText>(R.id.edtSearch)) {
            if ((requireView().findViewById<EditText>(R.id.edtSearch).getText().toString() == "")) {
                Utils.DurationFormatter.hideKeyboard(requireActivity())
                viewModel.products.clear()
                currentPage = 1
                lastPage = false
                fetchProducts(currentPage, false)
            }
        }

        // Pressing Done runs the search: products and paging are reset, and page 1 is requested
        // with the current text, which fetchProducts reads from this field.
        requireView().findViewById<EditText>(R.id.edtSearch)
                    .setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.DurationFormatter.hideKeyboard(requireActivity())
                viewModel.products.clear()
                currentPage = 1
                lastPage = false
                fetchProducts(1, false)
                return@setOnEditorActionListener true
            }
            false
        }

        // Both navigation rows set clickable to false before starting their screen. onResume turns
        // it back on when this fragment returns, so a second tap during the transition does
        // nothing.
        requireView().findViewById<ConstraintLayout>(R.id.orderHistoryLayout)
                    .setOnClickListener {
            if (viewModel.getClickable().get()) {
                viewModel.setClickable(false)
                startActivity(Intent(context, OrderHistoryActivity::class.java))
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.childRequestLayout)
                    .setOnClickListener {
            if (viewModel.getClickable().get()) {
                viewModel.setClickable(false)
                startActivity(Intent(context, ChildRequestActivity::class.java))
            }
        }

        // Handles taps that the adapter reports through the view model's selectedProduct. Any
        // stockQuantity other than 0 opens product details, and exactly 0 shows the out-of-stock
        // dialog. Each early exit re-enables clicks itself, because no new screen opens to trigger
        // onResume.
        viewModel.selectedProduct.observe(this, Observer<Products> { products: Products? ->
            if (products == null) return@Observer

            if (viewModel.getClickable().get()) {
                viewModel.setClickable(false)

                if (products.stockQuantity != 0L) {
                    // there is no internet
                    if (!Utils.DurationFormatter.isNetworkAvailable(this@ShopFragment.requireActivity())) {
                        viewModel.setClickable(true)
                        Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_network_unavailable), this@ShopFragment.requireActivity())
                        return@Observer
                    }

                    // The details screen gets the id of the first category, so a missing or empty
                    // category list ends with an error toast instead.
                    if (products.categories.isNullOrEmpty()) {
                        viewModel.setClickable(true)

                        Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireContext()), getString(R.string.dialog_error), this@ShopFragment.requireActivity())
                        return@Observer
                    }

                    logAnalytics("go to the product detail", "Parent Shop Fragment")
                    viewModel.setClickable(true)

                    // Extras passed to the details screen: type -1, the product id and the id of
                    // the product's first category.
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra("type", -1)
                    intent.putExtra("product_id", products.productId)
                    intent.putExtra("category_id", products.categories!![0].id)
                    startActivity(intent)
                } else {
                    viewModel.setClickable(true)

                    // The dialog cannot be cancelled, so it closes only through its OK button.
                    MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                            .setTitle(R.string.dialog_title_sorry)
                            .setMessage(R.string.dialog_product_out_of_stock)
                            .setCancelable(false)
                            .setNegativeButton(
                                    resources.getString(R.string.btn_ok)
                            ) {
                                dialog: DialogInterface, id: Int -> dialog.dismiss()
                            }
                            .show()
                }
            }
        })
    }

    /**
     * Overrides an inherited callback; nothing happens on this screen.
     */
    override fun onDismiss() {

    }

    /**
     * Second entry point for a product tap. It runs only when the stored profile's countryId
     * matches the country_code string resource, ignoring case; otherwise a product-unavailable
     * toast is shown. It checks stockQuantity > 0, so here a negative quantity also counts as out
     * of stock.
     */
    override fun onProductAction(products: Products) {
        if (profile != null && profile!!.countryId != null &&
                profile!!.countryId!!.equals(resources.getString(R.string.country_code), ignoreCase = true)) {
            if (viewModel.getClickable().get()) {
                viewModel.setClickable(false)
                if (products.stockQuantity > 0) {
                    if (products.categories.isNullOrEmpty()) {
                        viewModel.setClickable(true)
                        Utils.DurationFormatter.showToast(Toast(requireContext()), getString(R.string.dialog_error), requireActivity())
                        return
                    }
                    logAnalytics("go to the product detail", "Parent Shop Fragment")

                    val intent1 = Intent(context, ProductDetailActivity::class.java)
                    intent1.putExtra("type", -1)
                    intent1.putExtra("product_id", products.productId)
                    intent1.putExtra("category_id", products.categories!![0].id)
                    startActivity(intent1)
                } else {
                    // No screen opens here, so onResume won't re-enable clicks: do it now, as the
                    // other out-of-stock path does.
                    viewModel.setClickable(true)

                    MaterialAlertDialogBuilder(
                            this@ShopFragment.requireActivity(),
                            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                    )
                            .setTitle(R.string.dialog_title_sorry)
                            .setMessage(R.string.dialog_product_out_of_stock)
                            .setCancelable(false)
                            .setNegativeButton(
                                    resources.getString(R.string.btn_ok)
                            ) {
                                dialog: DialogInterface, id: Int -> dialog.dismiss()
                            }
                            .show()
                }
            }
        } else {
            Utils.DurationFormatter.showToast(Toast(requireContext()),
                    getString(R.string.dialog_product_unavailable), requireActivity())
        }
    }

    override fun onRetry() {

    }

    /**
     * Opens the filter bottom sheet with this fragment as its listener. Clicks stay disabled until
     * the sheet reports back through onCategorySelected, which re-enables them whether or not a
     * filter was applied.
     */
    override fun onRefresh() {
        if (viewModel.getClickable().get()) {
            viewModel.setClickable(false)
            val frag = BottomSheetFilter.create(filterListener)
            frag.show(requireActivity().supportFragmentManager, frag.getTag())
        }
    }

    override fun onCategorySelected(
        categoryId: Int,
        itemId: Long?,
        sortValue: Int?,
        sortText: String?,
        isApplied: Boolean
    ) {
        viewModel.setClickable(true)
        if (isApplied) {
            logAnalytics("apply filter for shop products", "Parent Shop Fragment")

            // A categoryId of 1 clears the list before the reload. With other values the current
            // items stay, and processProductListResponse appends the response to them.
            if (categoryId == 1) {
                viewModel.products.clear()
            }

            currentPage = 1
            lastPage = false

            // itemId is forced non-null when a filter is applied. It is kept, so later pages and
            // searches use the same filter.
            filterCategoryId = itemId!!
            // The reload runs only if a sort value or sort text came back. If both are null, the
            // new filter id is stored but nothing is fetched until the next load.
            if (sortValue != null || sortText != null) {
                if (sortText != null) {
                    requireView().findViewById<TextView>(R.id.txtCategory).setText(sortText)
                }

                // Sort mapping: 1 gives "price-ascending", 2 gives "price-descending", and
                // anything else, including null, sends no sort.
                sortOrder = if (sortValue != null && sortValue == 1) {
                    "price-ascending"
                } else if (sortValue != null && sortValue == 2) {
                    "price-descending"
                } else {
                    null
                }

                // Calls the view model directly, so the network check and page-1 clearing in
                // fetchProducts do not apply here.
                viewModel.fetchProducts(PostGetProductsByCountry(requireView().findViewById<EditText>(
                        R.id.edtSearch).getText().toString(),
                        "0", "10", sortOrder,
                        viewModel.preferences.parentNewToken, profile!!.countryId + "",
                        "Parent", categoryId.toString() + "",
                        viewModel.preferences.parentNewId.toString(), filterCategoryId))
                viewModel.observeProducts().observe(this, productListObserver)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports the time since the last onResume; formatDuration receives the pause and resume
        // timestamps.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(requireContext(), "Parent Shop",
                viewModel.preferences.parentNewId.toString(),
                viewModel.preferences.activeNewChildId.toString(),
                Utils.DurationFormatter.formatDuration(pauseTime, resumeTime), "")
    }

    override fun onResume() {
        super.onResume()

        // Re-enables taps that were blocked before opening another screen or the filter sheet.
        viewModel.setClickable(true)

        resumeTime = System.currentTimeMillis()
        (activity as MainActivity).updateNavigationVisibility(3)
        // Refreshes the wish-list badge each time the screen becomes visible.
        fetchWishListCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the banner timer thread together with the view; setting it to null lets the next
        // setupBanners start a new one.
        bannerTimer?.cancel()
        bannerTimer = null
    }

    override fun onStop() {
        super.onStop()
        // handler exists only after banners were set up. This drops runnables already posted; the
        // timer itself is cancelled only in onDestroyView.
        if (::handler.isInitialized) {
            handler.removeCallbacks(updateRunnable)
        }
    }

    /**
     * Asks the view model to create the shop user for this parent and country. The reply arrives
     * in processParentUserResponse, which starts the normal loads.
     */
    private fun createParentUser() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this@ShopFragment.requireActivity())) {
            Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_network_unavailable), this@ShopFragment.requireActivity())
            return
        }

        logAnalytics("Create parent user for shop", "Parent Shop Fragment")

        viewModel.createParentUser(PostGetProductsByCountry(viewModel.preferences.parentNewToken, profile!!.countryId + "",
                "Parent", viewModel.preferences.parentNewId.toString()))
        viewModel.observeParentUser().observe(this, parentUserObserver)
    }

    /**
     * Built lazily, so the same Observer instance is reused on every observe call. LiveData
     * ignores a repeated registration of one observer with the same owner, so repeated loads add
     * no second delivery.
     */
    private val parentUserObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> by lazy {
        Observer { response -> processParentUserResponse(response) }
    }

    /**
     * Loads featured products for the banner pager; the results go to processBannerResponse.
     */
    private fun fetchBannerProducts() {
        // there is no internet
        if (!Utils.DurationFormatter.isNetworkAvailable(this@ShopFragment.requireActivity())) {
            Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_network_unavailable), this@ShopFragment.requireActivity())
            return
        }

        logAnalytics("get banner product list", "Parent Shop Fragment")

        viewModel.fetchBannerProducts(PostGetProductsByCountry(viewModel.preferences.parentNewToken,
                profile!!.countryId + "", "Parent",
                viewModel.preferences.parentNewId.toString()))
        viewModel.observeBannerProducts().observe(this, bannerProductObserver)
    }

    private val bannerProductObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        Observer { response -> processBannerResponse(response) }
    }

    /**
     * Requests the parent's wish-list state; processWishListResponse turns the unseen count into
     * the badge.
     */
    private fun fetchWishListCount() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this@ShopFragment.requireActivity())) {
            Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_network_unavailable), this@ShopFragment.requireActivity())
            return
        }

        viewModel.updateWishListStatus(PostUpdateWishListStatus(viewModel.preferences.parentNewId.toString(),
                viewModel.preferences.parentNewId.toString() + "",
                viewModel.preferences.parentNewToken, "Parent"))
        viewModel.observeWishListCount().observe(this, wishListObserver)
    }

    private val wishListObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        Observer { response -> processWishListResponse(response) }
    }

    /**
     * Requests one page of products using the current search text, sort and filter category. Page
     * 1 clears the shared list first, so its results replace the list; later pages are appended in
     * processProductListResponse.
     */
    private fun fetchProducts(page: Int, showLoading: Boolean) {
        // Stored before the network check, so the LOADING branch of processProductListResponse
        // uses this call's choice.
        showLoader = showLoading

        if (!Utils.DurationFormatter.isNetworkAvailable(this@ShopFragment.requireActivity())) {
            Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_network_unavailable), this@ShopFragment.requireActivity())
            return
        }

        logAnalytics("get product list", "Parent Shop Fragment")

        if (page == 1) {
            viewModel.products.clear()
        }

        // The "10" sent here and the division by 10 when totalPages is computed must stay in step
        // for paging to end at the right page.
        viewModel.fetchProducts(PostGetProductsByCountry(requireView().findViewById<EditText>(R.id.edtSearch).getText().toString(),
                "0", "10", sortOrder,
                viewModel.preferences.parentNewToken,
                profile!!.countryId + "", "Parent", page.toString() + "",
                viewModel.preferences.parentNewId.toString(), filterCategoryId))
        viewModel.observeProducts().observe(this, productListObserver)
    }

    private val productListObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        Observer { response -> processProductListResponse(response) }
    }

    /**
     * Sends a named page event with the parent id and the active child id; every load in this
     * fragment logs through it.
     */
    private fun logAnalytics(pageName: String, segmentPage: String) {
        AnalyticsTracker.shared.trackNamedPageTime(requireContext(), pageName, segmentPage,
                viewModel.preferences.parentNewId.toString(),
                viewModel.preferences.activeNewChildId.toString(), "", "")
    }

    /**
     * Binds the banner list to the pager and indicator, then starts auto-rotation. A Timer thread
     * posts updateRunnable to the main looper after 1 s and then every 2 s, because the pager may
     * be changed only on the main thread.
     */
    private fun setupBanners() {
        bannerAdapter = ProductAdapter(this@ShopFragment.activity as MainActivity, onBoardingViewModel = viewModel)
        bannerAdapter.submitProducts(viewModel.childProducts)
        requireView().findViewById<ViewPager2>(R.id.imgScreens).setAdapter(bannerAdapter)
        requireView().findViewById<CircleIndicator>(R.id.indicator)
                    .setViewPager(requireView().findViewById<ViewPager2>(R.id.imgScreens))

        // The indicator is shown only when there are at least two banners.
        if (viewModel.childProducts.size > 1) {
            requireView().findViewById<CircleIndicator>(R.id.indicator).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<CircleIndicator>(R.id.indicator).setVisibility(View.GONE)
        }

        /** After setting the adapter use the timer  */
        handler = Handler(Looper.getMainLooper())
        updateRunnable = Runnable {
            // Wrap-around example: with 3 banners the ticks show 0, 1 and 2; then bannerIndex
            // equals 3, is reset to 0, and the cycle repeats.
            if (bannerIndex == viewModel.childProducts.size) {
                bannerIndex = 0
            }

            // The view may be gone by the time a posted tick runs, so it is checked before use.
            if (view?.findViewById<ViewPager2>(R.id.imgScreens) != null) {
                view!!.findViewById<ViewPager2>(R.id.imgScreens)
                            .setCurrentItem(bannerIndex++, true)
            }
        }

        // Cancels any earlier timer, so repeated banner responses do not leave several timers
        // running.
        bannerTimer?.cancel()
        bannerTimer = Timer()
        bannerTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(updateRunnable)
            }
        }, 1000, 2000)
    }

    /**
     * Handles the banner request states. LOADING shows the banner spinner, and ERROR hides it and
     * shows a toast. SUCCESS hides the spinner, then either hides the banner block when no
     * products come back or stores the products and starts rotation. A non-zero outer errorCode
     * shows the server's message instead.
     */
    private fun processBannerResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                requireView().findViewById<ConstraintLayout>(R.id.cslBannerLoading).setVisibility(View.GONE)

                if (response.data!!.errorCode == 0) {
                    if (response.data.data!!.planoShopParentBannerProductListResponse!!
                                .products == null || response.data.data!!
                                .planoShopParentBannerProductListResponse!!.products!!
                                .size <= 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.clTopBanner)
                                    .setVisibility(View.GONE)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.clTopBanner)
                                    .setVisibility(View.VISIBLE)
                        viewModel.childProducts = response.data.data!!
                                .planoShopParentBannerProductListResponse!!.products!!
                        setupBanners()
                        // A banner result with products also resets paging to the first page.
                        currentPage = 1
                        lastPage = false
                    }
                } else {
                    Utils.DurationFormatter.showToast(Toast(requireActivity()), response.data.message, requireActivity())
                }
            }

            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
                requireView().findViewById<ConstraintLayout>(R.id.cslBannerLoading).setVisibility(View.VISIBLE)
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                requireView().findViewById<ConstraintLayout>(R.id.cslBannerLoading).setVisibility(View.GONE)

                Utils.DurationFormatter.showToast(Toast(requireActivity()), getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * Reads the reply to user creation; the outer errorCode must be 0. An inner errorCode of "0"
     * or "105" stores "0" in createUserShopNew and starts the banner and page-1 loads, so the next
     * bindViews skips creation. Any other reply stores a value other than "0", so creation is
     * tried again next time.
     */
    private fun processParentUserResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data!!.errorCode == 0 &&
                        response.data.data!!.planoShopParentUserModel!!.errorCode.equals("0", ignoreCase = true)) {
                    viewModel.preferences.createUserShopNew= response.data.data!!
                                .planoShopParentUserModel!!.errorCode

                    fetchBannerProducts()
                    fetchProducts(1, true)
                } else if (response.data.errorCode == 0 &&
                        response.data.data!!.planoShopParentUserModel!!.errorCode.equals("105", ignoreCase = true)) {
                    fetchBannerProducts()
                    fetchProducts(1, true)
                    viewModel.preferences.createUserShopNew = "0"
                } else {
                    viewModel.preferences.createUserShopNew = ""
                }
            }

            ApiResponse.Status.LOADING -> viewModel.setLoading(true)

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)

                Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), getString(R.string.dialog_error), this@ShopFragment.requireActivity())
            }
        }
    }

    /**
     * Applies one page of products. On SUCCESS, a null products list or a totalProduct of 0 or
     * less shows the no-result view. Otherwise the page is appended to the shared list, the
     * adapter is rebuilt and reattached, and the page count is recomputed.
     */
    private fun processProductListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.cslLoading).setVisibility(View.GONE)
                viewModel.setLoading(false)

                if (response.data!!.errorCode == 0) {
                    if (response.data.data!!.planoShopParentProductListResponse!!
                                .products == null || response.data.data!!
                                .planoShopParentProductListResponse!!.totalProduct <= 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.rlvNoResult)
                                    .setVisibility(View.VISIBLE)

                        // When the category label reads "All", the remove-category icon and the
                        // category title are hidden as well.
                        if (requireView().findViewById<TextView>(R.id.txtCategory).getText() == "All") {
                            requireView().findViewById<ImageView>(R.id.imgRemoveCategory)
                                        .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.txtCategoryTitle).setVisibility(View.GONE)
                        }
                        requireView().findViewById<RecyclerView>(R.id.recList).setVisibility(View.GONE)
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.recList)
                                    .setVisibility(View.VISIBLE)
                        requireView().findViewById<ConstraintLayout>(R.id.rlvNoResult)
                                    .setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.imgRemoveCategory)
                                    .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.txtCategoryTitle)
                                    .setVisibility(View.VISIBLE)

                        viewModel.products.addAll(response.data.data!!.planoShopParentProductListResponse!!.products!!)
                        productAdapter = ProductListAdapter(this@ShopFragment.activity as MainActivity, viewModel.products, viewModel)
                        // The page count is the total divided by ten, rounded up. 23 products give
                        // 23 / 10 = 2, plus one for the remainder of 3, so 3 pages; 20 products
                        // give exactly 2.
                        totalPages = response.data.data!!.planoShopParentProductListResponse!!.totalProduct / 10

                        if (response.data.data!!
                                .planoShopParentProductListResponse!!.totalProduct % 10 != 0) {
                            ++totalPages
                        }

                        // Stops scroll paging once the page just loaded is the last one, e.g.
                        // currentPage 3 with totalPages 3.
                        if (currentPage >= totalPages) {
                            lastPage = true
                        }

                        productAdapter.setProducts(viewModel.products)
                        requireView().findViewById<RecyclerView>(R.id.recList).setAdapter(productAdapter)
                    }
                } else {
                    Utils.DurationFormatter.showToast(Toast(requireContext()), response.data.message, requireActivity())
                }

                requireView().findViewById<ProgressBar>(R.id.pgLoading).setVisibility(View.GONE)
            }

            // Pages after the first show the small bottom progress bar. Page 1 shows the
            // full-screen loader only when the caller asked for it.
            ApiResponse.Status.LOADING -> {
                if (currentPage != 1) {
                    requireView().findViewById<ProgressBar>(R.id.pgLoading)
                                .setVisibility(View.VISIBLE)
                } else if (showLoader) {
                    requireView().findViewById<ConstraintLayout>(R.id.cslLoading)
                                .setVisibility(View.VISIBLE)
                }
                viewModel.setLoading(true)
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                requireView().findViewById<ProgressBar>(R.id.pgLoading).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.cslLoading).setVisibility(View.GONE)

                Utils.DurationFormatter.showToast(Toast(requireContext()), getString(R.string.dialog_error), requireActivity())
            }
        }
    }

    /**
     * Shows the unseen wish-list count on MainActivity's badge and in this screen's bCount view.
     * bCount is hidden when the count is 0 or less or the count object is missing. LOADING is
     * ignored.
     */
    private fun processWishListResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode == 0) {
                    if (response.data.data!!
                                .planoShopParentWishListItemCountResponse != null) {
                        (this@ShopFragment.activity as MainActivity).setNotificationBadge(
                                response.data.data!!
                                    .planoShopParentWishListItemCountResponse!!.unseenTotalProduct)
                        if (response.data.data!!
                                    .planoShopParentWishListItemCountResponse!!.unseenTotalProduct > 0) {
                            requireView().findViewById<ConstraintLayout>(R.id.bCount).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.txtCount)
                                        .setText(response.data.data!!
                                                .planoShopParentWishListItemCountResponse!!.unseenTotalProduct.toString())
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.bCount).setVisibility(View.GONE)
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.bCount).setVisibility(View.GONE)
                    }
                } else {
                    Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()), response.data.message, this@ShopFragment.requireActivity())
                }
            }

            ApiResponse.Status.ERROR ->
                Utils.DurationFormatter.showToast(Toast(this@ShopFragment.requireActivity()),
                        getString(R.string.dialog_error), this@ShopFragment.requireActivity())

            else -> {}
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun create(): ShopFragment {
            val args = Bundle()
            val fragment = ShopFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
