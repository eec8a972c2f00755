/*
 * Shows the shop tutorial's product step. On setup it either loads banner products directly or
 * first registers the child with the shop, depending on a stored preference flag. Both requests go
 * through ShopTutorialViewModel, and this activity observes the LiveData results and turns them
 * into loading state, a toast or the banner views. The first product of a successful banner
 * response is kept in product, and openNextScreen later reads it to pass its ids on, so that
 * response must arrive before navigation. onResume sends the user to child home whenever the exit
 * preference is set.
 */
package co.welvanix.ui.childTutorial.shop

import android.content.Intent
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
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.planoshop.RoundedImageView
import co.welvanix.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopScreenTwoActivity : BaseActivity(), ShopTutorialView {

    /**
     * Assigned only in showBannerProducts when the returned list is non-empty; openNextScreen
     * reads it, so it has to be set before that call.
     */
    private lateinit var product: Products
    private val shopViewModel: ShopTutorialViewModel by viewModel()
    private val userRepository by inject<ProfileDao>()
    /**
     * Stays null unless the local profile store holds at least one record; only its countryId is
     * used, when building the registration request.
     */
    private var profile: Profile? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_screen_two
    }

    /**
     * Binds the view model into the layout and makes this activity its navigator before any
     * request, so layout actions reaching closeView or navigateNext land here. A stored flag of
     * "0" (case ignored) goes straight to banner products; any other value, including empty,
     * registers the child first.
     */
    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        viewDataBinding!!.setVariable(7, shopViewModel)
        shopViewModel.navigator = this

        if (userRepository.count() > 0) {
            profile = userRepository.findFirst()
        }
        // Calling toString on a missing extra gives the text "null", so type is never Kotlin null;
        // it is passed on unchanged to the next screen.
        type = intent.getStringExtra("type").toString().trim()
        if (shopViewModel.preferences.createChildShopNew.equals("0", true)) {
            fetchBannerProducts()
        } else {
            fetchProductsByCountry()
        }
    }

    /**
     * Starts empty and is overwritten from the launching intent in setDataBinding.
     */
    private var type = ""

    /**
     * Reached through the view model's closeView; it makes the container visible rather than
     * finishing the activity.
     */
    override fun close() {
        findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.shared.trackPageTime(
            this,
            "Shop Tutorial Select Product",
            shopViewModel.preferences.parentNewId.toString(),
            shopViewModel.preferences.activeNewChildId.toString(),
            "","")
        // When the exit flag is set, the user goes to child home with the active child id, and
        // finishAffinity clears the activities below this one so no tutorial step stays on the
        // back stack.
        if (shopViewModel.preferences.isExitTutorial) {
            val intent =
                Intent(this@ShopScreenTwoActivity, ChildHomeActivity::class.java)
            intent.putExtra(
                "child_id",
                shopViewModel.preferences.activeNewChildId
            )
            intent.putExtra("type", "Start Child Mode")
            intent.putExtra("from", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }

    }

    /**
     * Passes type, the banner product's id and its first category's id to the next step. finish
     * removes this step, so pressing back does not return to it. Requires product to be set and
     * its categories to be non-empty.
     */
    override fun openNextScreen() {
        val intent =
            Intent(this@ShopScreenTwoActivity, ShopScreenThreeActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("product_id", product.productId)
        intent.putExtra("category_id", product.categories!![0].id)
        startActivity(intent)
        finish()
    }

    /**
     * Lazy so that one Observer instance is reused; LiveData ignores a repeat observe call with
     * the same observer and owner instead of adding a second subscription.
     */
    private val createChildUserObserver by lazy {
        Observer { it: ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>> ->
            handleChildUserResponse(it)
        }
    }

    private val bannerProductListObserver by lazy {
        Observer { it: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>> ->
            showBannerProducts(it)
        }
    }

    /**
     * Sends the registration request with parent and child ids, the child token and the profile
     * country, which is empty when unknown. The answer arrives on createChildUserResult. Without a
     * network connection only a toast is shown.
     */
    private fun fetchProductsByCountry() {
        if (Utils.isNetworkAvailable(this)) {
            shopViewModel.createChildUser(
                PostGetProductsByCountry(
                    shopViewModel.preferences.parentNewId.toString(),
                    shopViewModel.preferences.activeNewChildId.toString(),
                    "", shopViewModel.preferences.childNewToken,
                    country_Residence = if (profile != null && profile!!.countryId != null) profile!!.countryId + "" else "",
                    "Child",
                    parentId = shopViewModel.preferences.parentNewId.toString()
                )
            )
            shopViewModel.createChildUserResult.observe(this, createChildUserObserver)
        } else {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        }
    }

    /**
     * Requests banner products for the active child, with the result coming back on
     * childBannerProductListResult. It is called directly from setDataBinding or after a
     * successful registration.
     */
    private fun fetchBannerProducts() {
        if (Utils.isNetworkAvailable(this)) {
            shopViewModel.requestBannerProducts(
                PostGetProductsByCountry(
                    shopViewModel.preferences.activeNewChildId.toString(),
                    shopViewModel.preferences.childNewToken,
                    "STW",
                    "Child",
                    parentId = shopViewModel.preferences.parentNewId.toString()
                )
            )
            shopViewModel.childBannerProductListResult.observe(this, bannerProductListObserver)
        } else {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        }
    }

    /**
     * Maps each response state onto the view model's loading flag and onto the banner views or a
     * toast.
     */
    private fun showBannerProducts(it: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                shopViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                shopViewModel.loading = false
                // An envelope errorCode of 0 means success; any other code shows the server's
                // message as a toast.
                if (it.data!!.errorCode == 0) {
                    val it1 = it.data?.data!!.planoShopChildBannerProductsListModel
                    // Only the first product is shown and kept. A null or empty list hides the
                    // banner and leaves product unset.
                    if (it1!!.products != null && it1!!.products!!.size > 0) {
                        product = it1!!.products!![0]
                        // Loads the thumbnail as a bitmap cropped to fill the view. It caches both
                        // the source and the transformed image on disk and shows a half-size
                        // thumbnail first.
                        val requestOptions =
                            Glide.with(this).asBitmap()
                        requestOptions.load(product.thumbnailUrl)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.5f).into(findViewById<RoundedImageView>(R.id.iv_banner))

                        findViewById<TextView>(R.id.txt_name).text = product.name
                        findViewById<TextView>(R.id.tv_store_category_name).text =
                            product.categories!![0].name
                        findViewById<TextView>(R.id.txt_points).text =
                            product.childPlanoPoints.toString()
                    } else {
                        findViewById<ConstraintLayout>(R.id.clBanner).visibility = View.GONE
                    }

                } else {
                    Utils.showToast(
                        Toast(this),
                        it.data?.message,
                        this
                    )
                }
            }
            // Request failures show a generic error toast and clear the loading flag.
            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    /**
     * Only when the envelope code is 0 and the nested user model's code is "0" does it load banner
     * products and store that code as createChildShopNew. That lets later launches skip
     * registration. Any non-zero code clears the flag to empty, so the next launch registers
     * again.
     */
    private fun handleChildUserResponse(it: ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                shopViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                shopViewModel.loading = false
                if (it.data!!.errorCode == 0) {
                    val it1 = it.data?.data!!.planoShopChildUserModel
                    if (it1!!.errorCode.equals("0", true)) {
                        fetchBannerProducts()
                        shopViewModel.preferences.createChildShopNew =
                            it.data!!.data!!.planoShopChildUserModel!!.errorCode
                    } else {
                        shopViewModel.preferences.createChildShopNew = ""
                    }
                } else {
                    shopViewModel.preferences.createChildShopNew = ""
                }
            }
            // Transport errors leave the stored flag as it was and only show a generic error
            // toast.
            ApiResponse.Status.ERROR -> {
                shopViewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

}
