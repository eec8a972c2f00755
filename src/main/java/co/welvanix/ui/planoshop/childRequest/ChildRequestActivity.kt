/*
 * Screen that lists a parent's requested products for one child or for all children, split into a
 * today list and an earlier list, with an expandable header for choosing the child. setDataBinding
 * reads the stored profile and asks for the child profiles. Their response builds the header
 * adapter and starts the first product load, and each product response refills the two lists and
 * their adapters. A tap on a product arrives through viewModel.productsResult and opens
 * ProductDetailActivity, first sending a seen update when the item is unseen. The viewModel's
 * loading, emptyList and enabled flags drive the shared UI state.
 */
package co.welvanix.ui.planoshop.childRequest

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.PlanoShopChildProfileListResponse
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.PlanoShopExpandableAdapter
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_child_request.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildRequestActivity : BaseActivity(), ChildRequestView {

    private var childAdapter: PlanoShopExpandableAdapter? = null
    /**
     * Recreated on every successful non-empty product response; stays null until then.
     */
    private var todayAdapter: ChildRequestAdapter? = null
    private var earlierAdapter: ChildRequestAdapter? = null
    /**
     * Set in onResume and read in onPause to measure how long the screen was visible.
     */
    private var resumeTimeMillis = 0L
    private var pauseTimeMillis = 0L
    private var profile: Profile? = null
    /**
     * Default "0" matches the childID of the synthetic "All requests" entry; it is sent as a
     * number in the seen update.
     */
    private var selectedChildId = "0"
    private val session by inject<ProfileDao>()
    private val viewModel: ChildReqViewModel by viewModel()
    private val todayProducts = ArrayList<Products>()
    private val earlierProducts = ArrayList<Products>()
    /**
     * Entries the header can show; with two or more children the synthetic "All requests" entry is
     * first.
     */
    private val childProfiles = ArrayList<PlanoShopChildProfileListResponse>()

    /**
     * Lazy single instances, so repeated observe calls with this activity as owner reuse one
     * observer, which LiveData does not register twice.
     */
    private val childProfileObserver: Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
        Observer { handleChildProfileResponse(it) }
    }

    private val updateSeenObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { handleUpdateSeenResponse(it) }
    }

    private val orderListObserver: Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        Observer { handleOrderListResponse(it) }
    }

    /**
     * Requires profile to be set, as setDataBinding does before any load; offline it only shows a
     * toast.
     */
    private fun loadProducts(planoShopUserId: Int) {
        if (!Utils.isOnline(this)) {
            Utils.makeToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        with(viewModel) {
            fetchRequestedRewards(
                PostGetProductsByCountry(
                    "",
                    "",
                    preferences.profileId,
                    profile!!.countryId.toString(),
                    "Parent",
                    preferences.parentId.toString(),
                    Utils.language,
                    if (planoShopUserId == -1) null else planoShopUserId
                )
            )
            // Observing again after each fetch is harmless because the observer instance is the
            // same.
            observeRequestedRewards().observe(this@ChildRequestActivity, orderListObserver)
        }
    }

    /**
     * Asks for the child profiles with user id 0; handleChildProfileResponse then decides which
     * products to load.
     */
    fun loadProductsByCountry() {
        if (!Utils.isOnline(this)) {
            Utils.makeToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        with(viewModel) {
            fetchChildProfile(
                PostGetProductsByCountry(
                    "",
                    "",
                    preferences.profileId,
                    profile!!.countryId.toString(),
                    "Parent",
                    preferences.parentId.toString(),
                    Utils.language,
                    0
                )
            )
            observeChildProfile().observe(this@ChildRequestActivity, childProfileObserver)
        }
    }


    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        viewDataBinding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        // profile must be read before loadProductsByCountry, which dereferences it.
        profile = session.findFirst()
        loadProductsByCountry()
        // A tapped child becomes the header and everyone else becomes the dropdown. With
        // childProfiles [All, A, B, C], tapping B leaves [All, A, C] below header B, so "All
        // requests" stays selectable. Returning false leaves the click unconsumed.
        expandableListView!!.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val tempChildrenList = ArrayList<PlanoShopChildProfileListResponse>()
            tempChildrenList.addAll(childProfiles)
            val selectedParent = childAdapter!!.getChildren()[childPosition]
            selectedChildId = childAdapter!!.getChildren()[childPosition].childID.toString()
            tempChildrenList.remove(selectedParent)
            if (childAdapter!!.getChildren()[childPosition].planoShopUserID != null) {
                loadProducts(childAdapter!!.getChildren()[childPosition].planoShopUserID!!)
            } else {
                todayProducts.clear()
                earlierProducts.clear()
                viewModel.emptyList.set(true)
            }
            childAdapter!!.setData(selectedParent, tempChildrenList)
            expandableListView.collapseGroup(groupPosition)
            false
        }
        viewModel.productsResult.observe(this, Observer { t -> onProductSelected(t) })

        // Clears only the local earlier list, with no network call. It relies on earlierAdapter,
        // which exists only after a successful non-empty product response.
        tvClearAll.setOnClickListener {
            earlierProducts.clear()
            earlierAdapter!!.setProducts(earlierProducts)
            earlierOverlayLayout.visibility = View.GONE
            if (earlierProducts.isEmpty() && todayProducts.isEmpty())
                viewModel.emptyList.set(true)

        }
        // Same as the earlier section, for the today list and its overlay.
        tvClearAllToday.setOnClickListener {
            todayProducts.clear()
            todayAdapter!!.setProducts(todayProducts)
            overlayLayout.visibility = View.GONE
            if (earlierProducts.isEmpty() && todayProducts.isEmpty())
                viewModel.emptyList.set(true)

        }
    }

    /**
     * LOADING turns on the spinner. Success with errorCode 0 builds the header adapter. An error
     * code or ERROR status hides the spinner and shows a toast.
     */
    private fun handleChildProfileResponse(t: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {
        when (t.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                if (t.data!!.errorCode == 0) {
                    val childAllProfiles = ArrayList<PlanoShopChildProfileListResponse>()
                    // Synthetic header entry that stands for every child; its user id 0 is what
                    // loadProducts(0) sends.
                    val child = PlanoShopChildProfileListResponse().apply {
                        childID = "0"
                        firstName = "All"
                        lastName = "requests"
                        planoShopUserID = 0
                        profileImage = "drawable://2131231250"
                    }

                    childAllProfiles.clear()
                    childAllProfiles.addAll(t.data.data!!.planoShopChildProfileListResponse!!)
                    val profiles = t.data.data!!.planoShopChildProfileListResponse!!
                    // With no children, the list is hidden and products load with id 0.
                    if (profiles.isEmpty()) {
                        childProfiles.addAll(profiles)
                        childAdapter = PlanoShopExpandableAdapter(this, child, childAllProfiles)
                        expandableListView.visibility = View.GONE
                        loadProducts(0)
                    } else if (profiles.size == 1) {
                        childProfiles.addAll(profiles)
                        val selectedChild = childAllProfiles[0]
                        childAllProfiles.removeAt(0)
                        childAdapter =
                            PlanoShopExpandableAdapter(this, selectedChild, childAllProfiles)

                        loadProducts(profiles[0].planoShopUserID ?: 0)
                    } else {
                        childProfiles.add(child)
                        childProfiles.addAll(profiles)
                        childAdapter = PlanoShopExpandableAdapter(this, child, childAllProfiles)
                        loadProducts(0)
                    }
                    expandableListView!!.setAdapter(childAdapter)
                    viewModel.setLoading(false)
                } else {
                    viewModel.setLoading(false)
                    Utils.makeToast(Toast(this), t.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.makeToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }

    /**
     * Success with errorCode 0 shows the empty state when the wrapper is null or both lists are
     * null or empty. Otherwise it copies both lists and rebuilds the adapters. Failure codes and
     * ERROR also show the empty state.
     */
    private fun handleOrderListResponse(t: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (t.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                if (t.data!!.errorCode == 0) {
                    if ((t.data?.data!!.planoShopParentRequestedRewardsListResponse == null)
                        || (t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.todayProducts.isNullOrEmpty() &&
                                t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.earlierProducts.isNullOrEmpty())
                    ) {
                        viewModel.emptyList.set(true)
                        viewModel.setLoading(false)

                    } else {
                        // Cleared before refilling so that switching children does not mix
                        // results.
                        todayProducts.clear()
                        earlierProducts.clear()
                        if (t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.todayProducts != null)
                            todayProducts.addAll(t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.todayProducts!!)
                        if (t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.earlierProducts != null)
                            earlierProducts.addAll(t.data!!.data!!.planoShopParentRequestedRewardsListResponse!!.earlierProducts!!)

                        // Each overlay holds a section and its clear button, shown only when that
                        // section has items.
                        if (todayProducts.isEmpty())
                            overlayLayout.visibility = View.GONE
                        else
                            overlayLayout.visibility = View.VISIBLE


                        if (earlierProducts.isEmpty())
                            earlierOverlayLayout.visibility = View.GONE
                        else
                            earlierOverlayLayout.visibility = View.VISIBLE


                        // New adapters on every load; a list is passed only when it is non-empty.
                        todayAdapter = ChildRequestAdapter(this, viewModel)
                        rvTodayList.adapter = todayAdapter
                        if (todayProducts.isNotEmpty())
                            todayAdapter!!.setProducts(todayProducts)
                        earlierAdapter = ChildRequestAdapter(this, viewModel)
                        rvEarlierList.adapter = earlierAdapter
                        if (earlierProducts.isNotEmpty())
                            earlierAdapter!!.setProducts(earlierProducts)

                        viewModel.setLoading(false)
                        viewModel.emptyList.set(false)
                    }
                } else {
                    viewModel.setLoading(false)
                    viewModel.emptyList.set(true)
                    Utils.makeToast(Toast(this), t.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                viewModel.emptyList.set(true)
                Utils.makeToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_child_request
    }

    override fun showProgress() {
        finish()
    }

    override fun showError() {

    }

    override fun close() {
    }

    /**
     * Runs after the seen update sent by onProductSelected. It rebuilds the detail extras from
     * viewModel.productsResult.value, the product that was tapped, so that value must still be
     * set. enabled is restored on SUCCESS and ERROR.
     */
    private fun handleUpdateSeenResponse(t: ApiResponse<BaseResponse>) {
        when (t.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setEnabled(true)
                if (t.data!!.errorCode == 0) {
                    val intent = Intent(this, ProductDetailActivity::class.java)
                    intent.putExtra("product_id", viewModel.productsResult.value!!.productId)
                    intent.putExtra("from", viewModel.productsResult.value!!.reqChildName)
                    intent.putExtra("wishList_id", viewModel.productsResult.value!!.wishListId)
                    intent.putExtra(
                        "wishList_Item_id",
                        viewModel.productsResult.value!!.wishListItemId
                    )
                    intent.putExtra(
                        "child_id",
                        viewModel.productsResult.value!!.reqChildProfileUrl
                    )
                    // Needs at least one category on the product.
                    intent.putExtra(
                        "category_id",
                        viewModel.productsResult.value!!.categories!![0].id
                    )
                    // Started with startActivity, unlike the direct path, which uses
                    // startActivityForResult.
                    startActivity(intent)
                } else {
                    Utils.makeToast(Toast(this), t.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                Utils.makeToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }


    /**
     * Any result from a started activity, whatever its request code, closes this screen too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * enabled blocks double taps. It is cleared before the network check and set back when
     * offline, after the seen update replies, or in onResume after returning from the detail
     * screen.
     */
    private fun onProductSelected(products: Products?) {
        if (products == null) return
        if (!viewModel.enabled!!.get()) return
        viewModel.setEnabled(false)
        if (!Utils.isOnline(this)) {
            Utils.makeToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            viewModel.setEnabled(true)
            return
        }
        // Unseen items (status 0) are updated on the server before navigating; the detail screen
        // opens from handleUpdateSeenResponse only if errorCode is 0.
        if (products.wishListItemSeenStatus == 0) {
            viewModel.updateWishList(
                PostUpdateWishListStatus(
                    viewModel.preferences.parentId.toString(),
                    "${viewModel.preferences.parentId}",
                    viewModel.preferences.profileId,
                    "Parent",
                    products.productId,
                    0,
                    selectedChildId.toInt(),
                    1,
                    products.wishListItemStatus.toInt(),
                    products.wishListId,
                    products.wishListItemId
                )
            )
            viewModel.observeWishListUpdate().observe(this, updateSeenObserver)
        } else {
            val intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("product_id", products.productId)
            intent.putExtra("from", products.reqChildName)
            intent.putExtra("wishList_id", products.wishListId)
            intent.putExtra("wishList_Item_id", products.wishListItemId)
            intent.putExtra("from", products.reqChildName)
            intent.putExtra("child_id", products.reqChildProfileUrl)
            intent.putExtra("category_id", products.categories!![0].id)
            startActivityForResult(intent, 1035)
        }
    }

    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        // getTimeBetween takes the pause time first and the resume time second, covering the span
        // since the last onResume.
        AnalyticsTracker.trackPageTime(
            this,
            "Child Request",
            "${viewModel.preferences.parentId}",
            "",
            Utils.getTimeBetween(
                pauseTimeMillis,
                resumeTimeMillis
            ),
            ""
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-enables taps, since the direct detail path never resets enabled itself.
        viewModel.setEnabled(true)
        resumeTimeMillis = System.currentTimeMillis()
    }
}
