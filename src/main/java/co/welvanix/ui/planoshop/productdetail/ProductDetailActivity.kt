/*
 * Shows one shop product and lets a parent buy it or a child request it. setDataBinding reads the
 * launch extras and sends either a parent or a child detail request. The matching observer stores
 * the reply in productDetailResponse and calls bindProductDetails, which fills in the text, the
 * prices, an auto-scrolling image pager and the label of the action button. A tap on that button
 * reaches showCartUpdated, which opens the purchase URL, adds the item to the discount cart or
 * sends a child item request. Each request's observer then opens the next screen or shows a toast,
 * and onActivityResult passes the outcome back to the caller and finishes. The ViewModel's enabled
 * flag guards the button: a tap turns it off, and onResume, failures and the stock dialog turn it
 * back on.
 */
package co.welvanix.ui.planoshop.productdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.responseModels.PlanoShopParentProductDetailsResponse
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.RoundedImageView
import co.welvanix.ui.planoshop.cartDetail.CartActivity
import co.welvanix.ui.shop.cardDetails.ProductChildConfirmationActivity
import co.welvanix.utils.Utils
import co.welvanix.viewPager.CircleIndicator
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode

/**
 * Registered as the ViewModel's navigator in setDataBinding. The overrides showCartUpdated,
 * showProductDetails and showError are the navigator callbacks.
 */
class ProductDetailActivity : BaseActivity(), ProductDetailNavigator {
    private val viewModel: ProductDetailViewModel by viewModel()
    private val profilePreferences: ProfileDao by inject()
    private var imageUrl: String? = null
    /**
     * Comes from the "product_id" extra and defaults to 0. Only -1 makes setDataBinding finish at
     * once.
     */
    private var productId: Long = 0
    private var categoryId: Long = 0
    /**
     * A value of -1 or 0 selects the parent flow. Any other value selects the child flow and is
     * also sent as the child id, both in the detail request and as the first field of PostAddItem.
     */
    private var productType = 0
    private var profile: Profile? = null
    /**
     * Null until a detail request succeeds. bindProductDetails, addItemToCart, addToDiscountCart
     * and the discount-cart observer all dereference it with !!, so they depend on that load
     * having finished first.
     */
    private var productDetailResponse: PlanoShopParentProductDetailsResponse? = null
    /**
     * Copied from the loaded detail after binding. showCartUpdated shows the out-of-stock dialog
     * when it is 0.
     */
    private var stockQuantity: Long = 0
    /**
     * Set in bindProductDetails. A null or empty value hides the website button and stops every
     * path that would open a browser.
     */
    private var purchaseUrl: String? = null
    /**
     * Index of the next page that advanceSlide will show. It wraps to 0 once it reaches the image
     * count.
     */
    private var slideIndex = 0
    /**
     * Created in bindProductDetails on the main looper. This lets the timer thread hand page
     * changes to the UI thread.
     */
    lateinit var handler: Handler
    private lateinit var update: Runnable
    /**
     * Cancelled and replaced on each bind, and cancelled again in onDestroy.
     */
    private var slideTimer: Timer? = null
    /**
     * onPause uses this together with pauseTime to report how long the screen was visible.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * Guards the child request flow in showCartUpdated. addItemToCart and the error branch of
     * addItemObserver reset it.
     */
    private var hasRequested = false
    /**
     * Sent only with the parent detail request. Both wishlist ids default to 0 when the extra is
     * absent.
     */
    private var wishListId: Long = 0
    private var wishListItemId: Long = 0
    /**
     * A non-empty value shows the customer block, with this text as the customer name. It also
     * switches wishlist products to the special price.
     */
    private var fromSource: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_detail
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // Binds the ViewModel into the layout first, then registers this activity as navigator,
        // before any request can answer.
        binding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        categoryId = intent.getLongExtra("category_id", 0)
        productId = intent.getLongExtra("product_id", 0)
        wishListId = intent.getLongExtra("wishList_id", 0)
        wishListItemId = intent.getLongExtra("wishList_Item_id", 0)
        fromSource = intent.getStringExtra("from")
        // The "child_id" extra is used only as the customer image URL. It is shown only when
        // fromSource is non-empty.
        imageUrl = intent.getStringExtra("child_id")
        productType = intent.getIntExtra("type", 0)
        // Profile stays null when the DAO holds no rows. Both detail requests then send an empty
        // country_Residence.
        if (profilePreferences.count() > 0) {
            profile = profilePreferences.findFirst()
        }
        // Only -1 is rejected. A missing extra gives 0, which still goes on to a request.
        if (productId == -1L) {
            timber.log.Timber.d("Invalid product id")
            finish()
        } else {
            // The label set here is provisional. bindProductDetails sets the final label once the
            // prices are known.
            if (productType == -1 || productType == 0) {
                findViewById<TextView>(R.id.tv_buyNow).text = getString(R.string.buy_now)
                loadParentProductDetail()
            } else {
                findViewById<TextView>(R.id.tv_buyNow).text = getString(R.string.req_for_product)
                loadChildProductDetail()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProductDetails() {
        // A non-empty fromSource shows the customer image and name and starts from the special
        // price. Otherwise the customer block is hidden and the plano price is used.
        if (!fromSource.isNullOrEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                // placeholder drawable
                .placeholder(2131231353)
                .into(findViewById<RoundedImageView>(R.id.iv_customerImage))
            findViewById<TextView>(R.id.tv_customerName).text = fromSource
            findViewById<ConstraintLayout>(R.id.consCustomer).visibility = View.VISIBLE
            // For parent types this text is overwritten at 210, and for child types at 216 or 218.
            // It shows only until those lines run.
            findViewById<TextView>(R.id.productPrice).text =
                productDetailResponse!!.productDetail!!.productSpecialPrice?.priceString
        } else {
            findViewById<ConstraintLayout>(R.id.consCustomer).visibility = View.GONE
            findViewById<TextView>(R.id.productPrice).text =
                productDetailResponse!!.productDetail!!.productPlanoPrice?.priceString
        }
        findViewById<TextView>(R.id.discountPrice).text =
                productDetailResponse!!.productDetail!!.productOldPrice?.priceString
        findViewById<TextView>(R.id.discountPrice).paintFlags =
            findViewById<TextView>(R.id.discountPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        purchaseUrl = productDetailResponse!!.productDetail!!.productPurchaseUrl

        // The image list is shared with the adapter and with advanceSlide. Clearing it keeps a
        // reload from adding the images a second time.
        viewModel.getImages().clear()
        // An empty image list becomes one empty string. The pager then gets one page and the
        // indicator stays hidden.
        if (productDetailResponse!!.productDetail!!.images!!.size == 0)
            viewModel.getImages().add("")
        else {
            for (i in productDetailResponse!!.productDetail!!.images!!.indices) {
                viewModel.getImages()
                    .add(productDetailResponse!!.productDetail!!.images!![i].thumbnailUrl!!)
            }
        }


        // Builds a new adapter over the shared list on each bind. It replaces any earlier adapter
        // on the pager.
        val adapter = ProductDetailAdapter(this, viewModel.getImages(), viewModel)
        adapter.setImages(viewModel.getImages())
        val viewPager = findViewById<ViewPager2>(R.id.pord_detail_pager)
        viewPager!!.adapter = adapter
        val indicator = findViewById<CircleIndicator>(R.id.indicator)
        indicator.setViewPager(findViewById<ViewPager2>(R.id.pord_detail_pager))
        // The dots appear only when there are at least two images to page through.
        if (viewModel.getImages().size > 1) {
            indicator.visibility = View.VISIBLE
        } else {
            indicator.visibility = View.GONE
        }

        // TimerTask runs on a background thread, so each tick posts the page change to this
        // main-looper handler rather than touching the pager directly.
        handler = Handler(Looper.getMainLooper())
        update = Runnable { advanceSlide(this) }

        // Auto-scrolls the image pager every two seconds
        slideTimer?.cancel()
        // The first slide fires after 1 s and then every 2 s. The timer cancelled just above keeps
        // a reload from running two timers at once.
        slideTimer = Timer()
        slideTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 1000L, 2000L)
        // From API 24 onward the description is parsed with the mode flag. Older devices use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.tv_productDescription)!!.text = Html.fromHtml(
                productDetailResponse!!.productDetail!!.description,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            findViewById<TextView>(R.id.tv_productDescription)!!.text =
                Html.fromHtml(productDetailResponse!!.productDetail!!.description)
        }
        findViewById<TextView>(R.id.tv_productName).text =
            productDetailResponse!!.productDetail!!.name

        // Shows the first category's name. The response must carry at least one category, or the
        // !! and [0] throw.
        findViewById<TextView>(R.id.tv_category).text =
            productDetailResponse!!.productDetail!!.categories!![0].name

        // productPrice ends up in the struck-through discountPrice view and discountPrice in the
        // productPrice view. The names describe the values, not the views they fill.
        val productPrice: String
        val discountPrice: String
        // In all three parent cases the old price becomes the struck-through text, or "" when its
        // price is 0.0. The shown price is a leading space plus the price string, or "FREE" when
        // the price is 0.0. For example, an old price of 0.0 and a plano price of 0.0 give an
        // empty strike line and "FREE".
        if (productType == -1 || productType == 0) {
            if (fromSource.isNullOrEmpty()) {
                productPrice = if (productDetailResponse!!.productDetail!!.productOldPrice?.price!! != 0.0) {
                    productDetailResponse!!.productDetail!!.productOldPrice?.priceString.toString()
                } else {
                    ""
                }
                if (productDetailResponse!!.productDetail!!.productPlanoPrice?.price!! != 0.0) {
                    discountPrice =
                        " " + productDetailResponse!!.productDetail!!.productPlanoPrice?.priceString
                } else {
                    discountPrice = "FREE"
                }
            } else if (productDetailResponse!!.productDetail!!.isWishListProduct) {
                if (productDetailResponse!!.productDetail!!.productSpecialPrice?.price!! == 0.0) {
                    discountPrice = "FREE"
                } else {
                    discountPrice =
                        " " + productDetailResponse!!.productDetail!!.productSpecialPrice?.priceString
                }
                productPrice = if (productDetailResponse!!.productDetail!!.productOldPrice?.price!! != 0.0) {
                    productDetailResponse!!.productDetail!!.productOldPrice?.priceString.toString()
                } else {
                    ""
                }
            } else {
                // A non-wishlist product reached from a customer source falls back to the same
                // plano-price rules as the first branch.
                productPrice = if (productDetailResponse!!.productDetail!!.productOldPrice?.price!! != 0.0) {
                    productDetailResponse!!.productDetail!!.productOldPrice?.priceString.toString()
                } else {
                    ""
                }
                if (productDetailResponse!!.productDetail!!.productPlanoPrice?.price!! != 0.0) {
                    discountPrice =
                        " " + productDetailResponse!!.productDetail!!.productPlanoPrice?.priceString
                } else {
                    discountPrice = "FREE"
                }
            }
            findViewById<TextView>(R.id.discountPrice).text = productPrice
            findViewById<TextView>(R.id.productPrice).text = discountPrice
            findViewById<TextView>(R.id.discountPrice).paintFlags =
                findViewById<TextView>(R.id.discountPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Child products have no old price. childPlanoPoints of 0 shows "Free", and 250 shows
            // "Points 250".
            findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
            if (productDetailResponse!!.productDetail!!.childPlanoPoints == 0) {
                findViewById<TextView>(R.id.productPrice).text = "Free"
            } else {
                findViewById<TextView>(R.id.productPrice).text =
                    "Points " + productDetailResponse!!.productDetail!!.childPlanoPoints
            }
            discountPrice = ""
        }

        // A free parent product turns the action button into a website link. The button is shown
        // only when a purchase URL exists, and this label is what showCartUpdated later compares
        // against.
        if (discountPrice.equals("FREE", ignoreCase = true)) {
            if (purchaseUrl != null && !purchaseUrl!!.equals(
                    "",
                    ignoreCase = true
                )
            ) {
                findViewById<TextView>(R.id.tv_buyNow).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_buyNow).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_buyNow).text = getString(R.string.label_visit_website)
        } else {
            findViewById<TextView>(R.id.tv_buyNow).text = getString(R.string.buy_now)
        }
        // The separate website button depends only on purchaseUrl, whatever the price.
        if (purchaseUrl != null && !purchaseUrl!!.equals("", ignoreCase = true)) {
            findViewById<TextView>(R.id.tv_viewWebsite).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_viewWebsite).visibility = View.GONE
        }
        // Runs last, so child types always end with the request label whatever the price checks
        // chose.
        if (productType != -1 && productType != 0) {
            findViewById<TextView>(R.id.tv_buyNow).text = getString(R.string.req_for_product)
        }
    }

    companion object {
        /**
         * Receives the activity explicitly because it sits in the companion object. With 3 images,
         * successive ticks show pages 0, 1 and 2. The index then reaches 3, resets to 0, and page
         * 0 is shown again, since the post-increment passes the value before it increases.
         */
        private fun advanceSlide(activity: ProductDetailActivity) {
            if (activity.slideIndex == activity.viewModel.getImages().size) {
                activity.slideIndex = 0
            }
            activity.findViewById<ViewPager2>(R.id.pord_detail_pager)
                ?.setCurrentItem(activity.slideIndex++, true)
        }
    }

    /**
     * Sends a named page-time event with the given tag and title and the user and account ids. The
     * last two fields are left empty.
     */
    private fun sendAnalytics(tag: String, title: String) {
        AnalyticsTracker.shared
            .trackNamedPageTime(
                this,
                tag,
                title,
                viewModel.preferences.getUserId().toString(), viewModel.preferences.getAccountId().toString(), "", ""
            )
    }

    /**
     * Sends the child's request for this product, carrying the child token, the user id, the
     * product id and the product's child points. With no network it clears hasRequested and
     * re-enables the button, so a later tap can try again.
     */
    private fun addItemToCart() {
        AnalyticsTracker.shared.trackNamedPageTime(
            this, "Request Product $productId", " Plano Product Detail",
            viewModel.preferences.getUserId().toString(), viewModel.preferences.getAccountId().toString(), "", ""
        )
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            hasRequested = false
            viewModel.setEnabled(true)
            Utils.DurationFormatter.showToast(Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            viewModel.addItem(
                PostAddItem(
                    productType.toLong(),
                    viewModel.preferences.getChildToken(),
                    viewModel.preferences.getUserId().toString(),
                    productId,
                    productDetailResponse!!.productDetail!!.childPlanoPoints.toLong(),
                    0L,
                    1,
                    "Child"
                )
            )
            // The observer is attached after the request is sent. LiveData ignores a repeat
            // observe of the same observer with the same owner, so retries do not stack callbacks.
            viewModel.observeAddItemResult().observe(this, addItemObserver)
        }
    }

    /**
     * A top-level errorCode other than 0 or 118 shows the server message. For 0 or 118 the
     * confirmation screen opens only when the nested childRewardRequest errorCode equals "0"; any
     * other outcome shows the message. hasRequested stays true after a success reply, so later
     * taps send nothing.
     */
    private val addItemObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    viewModel.setEnabled(true)

                    if (it.data!!.errorCode != 0 && it.data!!.errorCode != 118)
                        Utils.DurationFormatter.showToast(Toast(this),
                            it.data!!.message, this
                        )
                    else if (it.data!!.data != null && it.data!!.data!!.planoShopRewardRequestItemResponse!!.childRewardRequest!!.errorCode != null && it.data!!.data!!.planoShopRewardRequestItemResponse!!.childRewardRequest!!.errorCode.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        // onActivityResult has no branch for request code 1023. Returning from the
                        // confirmation screen therefore finishes this activity with RESULT_OK and
                        // its launch intent.
                        startActivityForResult(
                            Intent(
                                this,
                                ProductChildConfirmationActivity::class.java
                            ), 1023
                        )
                    } else {
                        Utils.DurationFormatter.showToast(Toast(this),
                            it.data!!.message, this
                        )
                    }
                }
                // Nothing is shown while loading. The button stays disabled from the tap until
                // SUCCESS or ERROR arrives.
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.setEnabled(true)
                    hasRequested = false
                    Utils.DurationFormatter.showToast(Toast(this),
                        getString(R.string.dialog_error), this
                    )
                }
            }
        }

    /**
     * Adds one unit to the parent's discount cart with the parent token. It charges the special
     * price only for a wishlist product opened from a customer source, and the regular price
     * otherwise.
     */
    private fun addToDiscountCart() {
        sendAnalytics("add to discount cart $productId", "Child Product Detail")
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            viewModel.setEnabled(true)
            Utils.DurationFormatter.showToast(Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            viewModel.addToDiscountCart(
                PostAddItem(
                    viewModel.preferences.getParentToken(),
                    viewModel.preferences.getUserId().toString(),
                    productId,
                    1,
                    if(productDetailResponse!!.productDetail!!.isWishListProduct && !fromSource.isNullOrEmpty()) productDetailResponse!!.productDetail!!.specialPrice!!.toDouble()
                    else productDetailResponse!!.productDetail!!.price!!.toDouble(),
                    "Parent"
                )
            )
            viewModel.observeAddToDiscountCartResult().observe(this, addToDiscountCartObserver)
        }
    }

    /**
     * Both the top-level errorCode and the nested discount-cart errorCode must be 0 before the
     * cart opens. Otherwise the nested error message or the top-level message is shown and the
     * user stays on this screen.
     */
    private val addToDiscountCartObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    viewModel.setEnabled(true)

                    if (it.data!!.errorCode == 0) {
                        if (it.data!!.data!!.planoShopAddToDiscountCartResponseModel!!.errorCode != null && it.data!!.data!!.planoShopAddToDiscountCartResponseModel!!.errorCode.equals(
                                "0", true
                            )
                        ) {

                            // This local productId holds the product detail object, not the id. It
                            // hides the field of the same name inside this block.
                            val productId = productDetailResponse!!.productDetail
                            // Copies the price that addToDiscountCart charged into specialPrice.
                            // The detail object passed as the "product_id" extra then carries that
                            // charged price in one field, whichever branch chose it.
                            productId!!.specialPrice =
                                if(productDetailResponse!!.productDetail!!.isWishListProduct && !fromSource.isNullOrEmpty()) productDetailResponse!!.productDetail!!.specialPrice
                                else  productDetailResponse!!.productDetail!!.price
                            // Request code 1012 is the one onActivityResult handles, using the
                            // payment_status and routing extras that come back.
                            startActivityForResult(
                                Intent(this, CartActivity::class.java).putExtra(
                                    "product_id",
                                    productId
                                ).putExtra(
                                    "from",
                                    "product"
                                ), 1012
                            )
                        } else {
                            Utils.DurationFormatter.showToast(Toast(this),
                                it.data!!.data!!.planoShopAddToDiscountCartResponseModel!!.errorMessage!!, this
                            )
                        }
                    } else {
                        Utils.DurationFormatter.showToast(Toast(this),
                            it.data!!.message, this
                        )
                    }
                }
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.setEnabled(true)
                    Utils.DurationFormatter.showToast(Toast(this),
                        getString(R.string.dialog_error), this
                    )
                }
            }
        }

    /**
     * With no network only a toast appears. The activity stays open with the detail layout left as
     * it was.
     */
    private fun loadChildProductDetail() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            // Uses the child token and sends productType as childID. It sends no wishlist ids.
            sendAnalytics("load product detail", "Child Product Detail")
            // country_Residence is "" when there is no profile or no countryId.
            viewModel.getChildProductDetails(
                PostGetProductDetail(
                    parentId = viewModel.preferences.getUserId().toString(),
                    productID = productId,
                    accessToken = viewModel.preferences.getChildToken(),
                    categoryID = categoryId,
                    childID = productType.toLong(),
                    userType = "Child",
                    country_Residence = if (profile != null) {
                        when {
                            profile!!.countryId!=null -> {
                                profile!!.countryId + ""
                            }
                            else -> ""
                        }
                    } else {
                        ""
                    }
                )
            )
            viewModel.observeChildProductDetails().observe(this, childDetailsObserver)
        }
    }

    /**
     * A SUCCESS result is accepted only when the top-level code is 0, the nested code is "0" and
     * productDetail is present. Every other outcome, including ERROR, shows a toast and finishes
     * the activity.
     */
    private val childDetailsObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        {
            when (it.status) {
                ApiResponse.Status.LOADING ->
                    viewModel.loading = true

                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false

                    if (it.data!!.errorCode == 0) {
                        if (it.data!!.data!!.planoShopChildProductDetailsResponse!!.errorCode.equals(
                                "0", true
                            ) && it.data!!.data!!.planoShopChildProductDetailsResponse!!.productDetail != null
                        ) {
                            // Must be stored before bindProductDetails runs, because binding reads
                            // every value from this field.
                            productDetailResponse =
                                it.data!!.data!!.planoShopChildProductDetailsResponse
                            findViewById<ConstraintLayout>(R.id.prodd_layout).visibility = View.VISIBLE
                            bindProductDetails()
                            // Assigned after binding, so showCartUpdated sees the loaded stock
                            // only once the views are filled.
                            stockQuantity =
                                it.data!!.data!!.planoShopChildProductDetailsResponse!!.productDetail!!.stockQuantity
                        } else {
                            findViewById<ConstraintLayout>(R.id.prodd_layout).visibility = View.GONE
                            // Falls back to a fixed "No Detail Available" text when the server
                            // gives no error message.
                            Utils.DurationFormatter.showToast(Toast(this), (if (it.data!!.data!!.planoShopChildProductDetailsResponse!!.errorMessage != null) it.data!!.data!!.planoShopChildProductDetailsResponse!!.errorMessage.toString() else " No Detail Available"), this
                            )
                            finish()
                        }
                    } else {
                        Utils.DurationFormatter.showToast(Toast(this),
                            it.data!!.message,
                            this
                        )
                        finish()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false

                    Utils.DurationFormatter.showToast(Toast(this),
                        getString(R.string.dialog_error), this
                    )
                    finish()
                }
            }
        }

    /**
     * The parent variant sends the parent token and the wishlist ids. It sends no childID.
     */
    private fun loadParentProductDetail() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this
            )
        } else {
            sendAnalytics("load product detail", "Parent Product Detail")

            viewModel.getProductDetails(
                PostGetProductDetail(
                    parentId = viewModel.preferences.getUserId().toString(),
                    productID = productId,
                    accessToken = viewModel.preferences.getParentToken(),
                    categoryID = categoryId,
                    userType = "Parent",
                    country_Residence = if (profile != null) {
                        if(profile!!.countryId!=null){
                            profile!!.countryId + ""
                        }else ""
                    } else {
                        ""
                    },
                    wishListID = wishListId,
                    wishListItemID = wishListItemId
                )
            )
            viewModel.observeProductDetails().observe(this, parentDetailsObserver)
        }
    }

    /**
     * Has the same acceptance rules as childDetailsObserver, but reads the parent response object,
     * planoShopParentProductListResponse.
     */
    private val parentDetailsObserver =
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
        {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }

                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (it.data!!.errorCode == 0) {
                        // The nested errorCode is compared with "0" ignoring case, and a null
                        // productDetail counts as failure even when the code is "0".
                        if (it.data!!.data!!.planoShopParentProductListResponse!!.errorCode.equals("0", true) && it.data!!.data!!.planoShopParentProductListResponse!!.productDetail != null) {
                            productDetailResponse =
                                it.data!!.data!!.planoShopParentProductListResponse
                            findViewById<ConstraintLayout>(R.id.prodd_layout).visibility =
                                View.VISIBLE
                            bindProductDetails()
                            stockQuantity =
                                it.data!!.data!!.planoShopParentProductListResponse!!.productDetail!!.stockQuantity
                        } else {
                            findViewById<ConstraintLayout>(R.id.prodd_layout).visibility = View.GONE
                            // Shows the server error message, or the fixed fallback text when none
                            // is given.
                            Utils.DurationFormatter.showToast(Toast(this),
                                (if (it.data!!.data!!.planoShopParentProductListResponse!!.errorMessage != null) it.data!!.data!!.planoShopParentProductListResponse!!.errorMessage!! else " No Detail Available"), this
                            )
                            finish()
                        }
                    } else {
                        Utils.DurationFormatter.showToast(Toast(this),
                            it.data!!.message, this
                        )
                        finish()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.DurationFormatter.showToast(Toast(this),
                        getString(R.string.dialog_error), this
                    )
                    finish()
                }
            }
        }

    /**
     * Handles a tap on the action button. When enabled is false it returns at once, which absorbs
     * repeated taps. Otherwise it disables the button before choosing a path.
     */
    override fun showCartUpdated() {
        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            if (productType == -1 || productType == 0) {
                // The branch is chosen by the button's current text, which bindProductDetails set
                // to the visit-website label only for a free parent product.
                if (findViewById<TextView>(R.id.tv_buyNow).text == getString(R.string.label_visit_website)
                ) {
                    // With no URL nothing opens, and the button stays disabled until onResume
                    // enables it again.
                    if (purchaseUrl != null && !purchaseUrl!!.equals("", ignoreCase = true)) {
                        sendAnalytics("View website link of product", "Parent Product Detail")
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(purchaseUrl)
                            )
                        )
                    }
                } else if (profile != null && profile!!.countryId != null && profile!!.countryId!!.equals(
                            resources.getString(R.string.country_code), true
                        )
                ) {
                    // Reached only when the profile's countryId equals the country_code string,
                    // ignoring case. Every other profile, including a null one, gets the
                    // unavailable toast below.
                    if (productDetailResponse != null) {
                        // A stock of 0 shows a dialog that cannot be cancelled. Its OK button
                        // enables the action button again.
                        if (stockQuantity == 0L) {
                            MaterialAlertDialogBuilder(
                                this,
                                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialogItems
                            )
                                .setTitle(R.string.dialog_title_sorry)
                                .setMessage(R.string.dialog_product_out_of_stock)
                                .setCancelable(false)
                                .setNegativeButton(
                                    resources.getString(R.string.btn_ok)
                                ) { dialogInterface, _ ->
                                    viewModel.setEnabled(true)

                                    dialogInterface.dismiss()

                                }.show()
                        } else
                            addToDiscountCart()
                    }

                } else {
                    // Re-enables the button so the user can tap again after reading the toast.
                    viewModel.setEnabled(true)
                    Utils.DurationFormatter.showToast(Toast(this),
                        getString(R.string.dialog_product_unavailable), this
                    )
                }
            } else {
                // A child request is sent at most once per activity instance. hasRequested is
                // cleared only when the request could not be sent or failed.
                if (!hasRequested) {
                    hasRequested = true
                    addItemToCart()

                }
            }
        }
    }

    /**
     * Any error the ViewModel reports through the navigator simply closes the screen.
     */
    override fun showError() {
        finish()
    }

    /**
     * Opens the purchase URL in whatever app handles ACTION_VIEW. Any exception from the launch,
     * such as no handler being found, is swallowed and nothing is shown.
     */
    override fun showProductDetails() {
        try {
            if (purchaseUrl != null && !purchaseUrl!!.equals("", ignoreCase = true)) {
                sendAnalytics("View website link of product", "Parent Product Detail")
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(purchaseUrl)))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Every path finishes this activity with RESULT_OK. For request 1012 with OK in the child
     * flow: fromButton "requests" plus from "wishList" returns payment_status with from
     * "wishList", and fromButton "requests" alone returns the launch intent. Any other child case
     * returns payment_status with from "back". Any other request code or result returns the launch
     * intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            // Request 1012 with RESULT_OK requires a result intent. A null one throws at the !!.
            val name = data!!.getStringExtra("payment_status")
            if (productType != -1 && productType != 0) {
                if (data.hasExtra("fromButton") && data.getStringExtra("fromButton").equals("requests", true)) {
                    if (data.hasExtra("from") && data.getStringExtra("from").equals("wishList", true)) {
                        val intent = Intent()
                        intent.putExtra("payment_status", name)
                        intent.putExtra("from", "wishList")
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        setResult(RESULT_OK, this.intent)
                        finish()
                    }
                } else {
                    val intent = Intent()
                    intent.putExtra("from", "back")
                    intent.putExtra("payment_status", name)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else if (intent.hasExtra("from") && intent.getStringExtra("from").equals("wishList", true)) {
                // This local intent hides the activity's intent property. For a parent product
                // opened from a wishlist, the caller receives payment_status with from "back".
                val intent = Intent()
                intent.putExtra("from", "back")
                intent.putExtra("payment_status", name)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                setResult(RESULT_OK, this.intent)
                finish()
            }
        } else {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Reports the time on screen since the last onResume. formatDuration receives pauseTime first
     * and resumeTime second.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared
            .trackPageTime(this,
                "Product Detail", viewModel.preferences.getUserId().toString(), "",
                Utils.DurationFormatter.formatDuration(pauseTime, resumeTime), ""
            )
    }

    override fun onResume() {
        super.onResume()
        // Returning from the browser, the cart or another screen always makes the action button
        // tappable again.
        viewModel.setEnabled(true)
        resumeTime = System.currentTimeMillis()
    }

    /**
     * The isInitialized check is needed because handler is created only once details are bound.
     * This removes page changes already queued on the main thread.
     */
    override fun onStop() {
        super.onStop()
        if (this::handler.isInitialized) {
            handler.removeCallbacks(update)
        }
    }

    override fun onDestroy() {
        // Cancels the timer before the activity is torn down so its thread stops posting, then
        // drops the reference.
        slideTimer?.cancel()
        slideTimer = null
        if (this::handler.isInitialized) {
            handler.removeCallbacks(update)
        }
        super.onDestroy()
    }

}
