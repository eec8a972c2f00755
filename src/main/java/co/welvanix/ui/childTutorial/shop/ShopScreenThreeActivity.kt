/*
 * Shows one shop product during the child tutorial and lets the child request it. On binding, it
 * reads type, category_id and product_id from the launching intent and, unless the product id is
 * -1, asks the view model for the product details. The details observer fills the image, name,
 * description, category and cost views and stores productDetails. A call to openNextScreen then
 * sends an add-item request, but only once productDetails is set. A successful reply opens
 * ChildRewardActivity and finishes this screen, and each resume logs a page-time event and may
 * leave for ChildHomeActivity when the tutorial exit flag is set.
 */
package co.welvanix.ui.childTutorial.shop

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.responseModels.PlanoShopParentProductDetailsResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.planoshop.RoundedImageView
import co.welvanix.ui.planoshop.childRequest.ChildRewardActivity
import co.welvanix.utils.Utils
import com.bumptech.glide.Glide
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShopScreenThreeActivity : BaseActivity(), ShopTutorialView {

    /**
     * NONE skips synchronization, so the first access is expected on one thread, here the UI
     * thread from setDataBinding.
     */
    private val shopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ShopTutorialViewModel>()
    }
    private val prefs by lazy(LazyThreadSafetyMode.NONE) {
        get<ProfileDao>()
    }
    /**
     * Stays 0 when the launching intent has no product_id extra, and 0 is still sent in the
     * request; only -1 suppresses the detail request.
     */
    private var productId: Long = 0
    private var categoryId: Long = 0

    /**
     * Assigned only when a detail response passes both error checks, so requestAddItem tests
     * isInitialized to ignore a request made before details arrive.
     */
    private lateinit var productDetails: PlanoShopParentProductDetailsResponse
    /**
     * Carried unchanged into ChildRewardActivity after a successful add-item reply.
     */
    private var type = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_screen_three
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // The view model is bound and given this activity as navigator before any request, so its
        // callbacks can reach this screen once responses start arriving.
        binding!!.setVariable(7, shopViewModel)
        shopViewModel.navigator = this
        if (prefs.count() > 0) {
            prefs.findFirst()
        }

        // If the extra is absent, toString on the null result yields the text "null", and that
        // text is what gets forwarded as type.
        type = intent.getStringExtra("type").toString()


        categoryId = intent.getLongExtra("category_id", 0)
        productId = intent.getLongExtra("product_id", 0)
        // Only -1 skips the request, and nothing is shown to the child in that case, only a debug
        // log.
        if (productId == -1L) {
            timber.log.Timber.d("Invalid product id")
        } else {
            requestProductDetail()
        }


    }

    override fun close() {
        // Reveals the product container, which the layout can keep hidden until this callback
        // runs.
        findViewById<ConstraintLayout>(R.id.container_shop).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.shared.trackPageTime(
            this,
            "Shop Tutorial Request Screen",
            "${shopViewModel.preferences.getChildNumber()}",
            "${shopViewModel.preferences.getChildId()}",
            "",
            ""
        )

        // This is checked on every resume, not just the first. If the exit flag is set, the screen
        // is abandoned for ChildHomeActivity in a fresh task, and finishAffinity closes this
        // task's activities.
        if (shopViewModel.preferences.isExitTutorial) {
            val i = Intent(this, ChildHomeActivity::class.java)
            i.putExtra("child_id", shopViewModel.preferences.getChildId())
            i.putExtra("type", "Start Child Mode")
            i.putExtra("from", true)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            finishAffinity()
        }
    }

    /**
     * Silently does nothing until details have loaded, and shows the network toast instead of
     * sending when offline. The child points sent come from the loaded details, not from user
     * input.
     */
    private fun requestAddItem() {
        if (::productDetails.isInitialized) {
            if (!Utils.durationFormatter.isNetworkAvailable(this)) {
                Utils.durationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable),
                    this
                )
            } else {
                shopViewModel.addItem(
                    PostAddItem(
                        childID = shopViewModel.preferences.getChildId().toLong(),
                        accessToken = shopViewModel.preferences.getDeviceSerialNumber(),
                        parentId = "${shopViewModel.preferences.getChildNumber()}",
                        productID = productId,
                        childPlanoPoints = productDetails.productDetail!!.childPlanoPoints.toLong(),
                        planoShopChildUserID = 0,
                        quantity = 1,
                        userType = "Child"

                    )
                )
                // Observing with the same lazily created observer and owner again is accepted by
                // LiveData without adding a second handler, so repeated requests still give one
                // callback per result.
                shopViewModel.addItemResult.observe(this, addItemObserver)

                // This event is logged when the request is sent, before any reply, so it is
                // recorded even if the add later fails.
                AnalyticsTracker.shared.trackPageTime(
                    this,
                    "Request - The Plano Adventures Set",
                    "${shopViewModel.preferences.getChildNumber()}",
                    "${shopViewModel.preferences.getChildId()}",
                    "",
                    ""
                )
            }
        }
    }

    /**
     * Lazy, so the same Observer instance is reused on every requestAddItem call.
     */
    private val addItemObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
            handleAddItemResponse(it)
        }
    }

    /**
     * When offline it shows a toast and never subscribes, so no details load and requestAddItem
     * stays a no-op for this screen.
     */
    private fun requestProductDetail() {
        if (!Utils.durationFormatter.isNetworkAvailable(this)) {
            Utils.durationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        } else {

            shopViewModel.requestProductDetail(
                PostGetProductDetail(
                    childID = shopViewModel.preferences.getChildId().toLong(),
                    categoryID = categoryId,
                    productID = productId,
                    accessToken = shopViewModel.preferences.getDeviceSerialNumber(),
                    parentId = "${shopViewModel.preferences.getChildNumber()}",
                    userType = "Child"
                )
            )

            shopViewModel.childProductDetailsResult.observe(this, childProductDetailsObserver)

        }
    }

    private val childProductDetailsObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
            handleProductDetails(it)
        }
    }

    /**
     * LOADING only sets the loading flag. SUCCESS checks the outer envelope errorCode, then the
     * inner errorCode and productDetail. ERROR clears loading and shows a generic error, and other
     * statuses are ignored.
     */
    private fun handleProductDetails(resource: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (resource.status) {
            ApiResponse.Status.LOADING -> {
                shopViewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                shopViewModel.loading = false


                // The outer integer code must be 0 and the inner string code must equal "0"
                // ignoring case. For example, an outer 0 with an inner "5" falls to the toast
                // branch below.
                if (resource.data!!.errorCode == 0) {//success
                    if (resource.data.data!!.planoShopChildProductDetailsResponse!!.errorCode.equals(
                            "0",
                            true
                        ) && resource.data.data.planoShopChildProductDetailsResponse!!.productDetail != null
                    ) {

                        productDetails =
                            resource.data.data.planoShopChildProductDetailsResponse!!

                        // The first image's thumbnail is preferred. With a null or empty images
                        // list, the product's own thumbnailUrl is used, and a white placeholder
                        // shows while loading.
                        if (!productDetails.productDetail!!.images.isNullOrEmpty()) {
                            Glide.with(this)
                                .load(productDetails.productDetail!!.images!![0].thumbnailUrl)
                                .placeholder(R.color.white)
                                .centerCrop()
                                .into(findViewById<RoundedImageView>(R.id.img_product))

                        } else {
                            Glide.with(this)
                                .load(productDetails.productDetail!!.thumbnailUrl)
                                .placeholder(R.color.white)
                                .centerCrop()
                                .into(findViewById<RoundedImageView>(R.id.img_product))
                        }
                        // API 24 and above use the flagged overload. Older devices use the
                        // single-argument form, which is the only one available there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            findViewById<TextView>(R.id.tv_product_desc).text =
                                Html.fromHtml(
                                    productDetails.productDetail!!.description,
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                        } else {
                            findViewById<TextView>(R.id.tv_product_desc).text =
                                Html.fromHtml(productDetails.productDetail!!.description)
                        }
                        findViewById<TextView>(R.id.tv_product_name).text =
                            productDetails.productDetail!!.name

                        // Only the first category's name is shown. The text is left empty when
                        // there are no categories.
                        findViewById<TextView>(R.id.tv_product_category).text =
                            productDetails.productDetail!!.categories?.firstOrNull()?.name

                        // Shows the raw point count with no unit or formatting.
                        findViewById<TextView>(R.id.tv_plano_cost).text =
                            "${productDetails.productDetail!!.childPlanoPoints}"
                    } else {

                        // Shows the inner errorMessage when present, otherwise the fixed fallback
                        // text.
                        Utils.durationFormatter.showToast(
                            Toast(this),
                            if (resource.data.data.planoShopChildProductDetailsResponse!!.errorMessage != null) {
                                "${resource.data.data.planoShopChildProductDetailsResponse!!.errorMessage}"
                            } else {
                                " No Detail Available"
                            },
                            this
                        )
                    }

                } else {//error
                    // The outer envelope reported a nonzero code, so its message is shown and the
                    // views keep their layout defaults.
                    Utils.durationFormatter.showToast(Toast(this), resource.data.message, this)
                }
            }

            // A transport-level failure; the server message is not available here, so a generic
            // string resource is shown.
            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                Utils.durationFormatter.run {
                    showToast(Toast(this@ShopScreenThreeActivity), getString(R.string.dialog_error), this@ShopScreenThreeActivity)
                }
            }

            else -> {
            }
        }

    }

    /**
     * Only SUCCESS and ERROR re-enable input through setEnabled(true). LOADING falls to the empty
     * else branch, so any disabled state persists until a final status arrives.
     */
    private fun handleAddItemResponse(resource: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>) {
        when (resource.status) {
            ApiResponse.Status.SUCCESS -> {

                shopViewModel.setEnabled(true)

                AnalyticsTracker.shared.trackPageTime(
                    this,
                    "Shop Tutorial Request Product Successfully",
                    "${shopViewModel.preferences.getChildNumber()}",
                    "${shopViewModel.preferences.getChildId()}",
                    "",
                    ""
                )


                // Outer codes 0 and 118 both count as an accepted envelope. The nested
                // childRewardRequest errorCode must then be non-null and equal "0" ignoring case
                // before navigation happens.
                if (resource.data!!.errorCode == 0 || resource.data.errorCode == 118) {//success
                    if (resource.data.data != null && resource.data.data.planoShopRewardRequestItemResponse!!.childRewardRequest!!.errorCode != null && resource.data.data.planoShopRewardRequestItemResponse!!.childRewardRequest!!.errorCode.equals(
                            "0",
                            true
                        )
                    ) {
                        // The reward screen receives the same type and child id, and finish
                        // removes this screen from the back stack.
                        val intent = Intent(this, ChildRewardActivity::class.java)
                        intent.putExtra("type", type)
                        intent.putExtra("child_id", shopViewModel.preferences.getChildId())
                        startActivity(intent)
                        finish()
                    } else {
                        // error
                        Utils.durationFormatter.showToast(Toast(this), resource.data.message, this)
                    }

                } else {//error
                    Utils.durationFormatter.showToast(Toast(this), resource.data.message, this)
                }
            }

            // Network or server failure re-enables input so the child can try the request again.
            ApiResponse.Status.ERROR -> {
                shopViewModel.setEnabled(true)
                Utils.durationFormatter.run {
                    showToast(Toast(this@ShopScreenThreeActivity), getString(R.string.dialog_error), this@ShopScreenThreeActivity)
                }
            }

            else -> {
            }
        }

    }

    /**
     * The request is sent only once details have loaded, because requestAddItem returns early
     * otherwise.
     */
    override fun openNextScreen() {
        requestAddItem()
    }
}
