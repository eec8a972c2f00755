/*
 * Lists the rewards one child has requested and lets the user open a reward's detail page or see a
 * popup instead. setDataBinding reads the "type" and "child_id" extras; type decides the header,
 * back arrow and tap behaviour, and a non-zero child id starts the load. loadProducts sends the
 * request through ChildReqViewModel, and handleResponse turns LOADING, SUCCESS and ERROR results
 * into the loading flag, the empty state and a new list adapter. The view model calls back into
 * close, showProgress and showError as this screen's navigator.
 */
package co.welvanix.ui.planoshop.childRequest

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildRewardActivity : BaseActivity(), ChildRequestView {


    private val viewModel: ChildReqViewModel by viewModel()
    private val repository: ProfileDao by inject()
    private var type: String? = null
    private var profile: Profile? = null
    /**
     * Zero means no child was given, and then no rewards are requested.
     */
    private var childId : Int = 0
    private var adapter: ChildRequestAdapter? = null
    private var products: MutableList<Products> = ArrayList()

    public override fun getLayoutId(): Int {
        return R.layout.activity_child_reward
    }

    public override fun setDataBinding(dataBinding: ViewDataBinding?) {
        // 7 is the layout's binding variable id for the view model
        dataBinding!!.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        // Reads the first stored profile only when one exists; otherwise profile stays null and
        // the request sends an empty country id.
        if(repository.count()>0) {
            profile = repository.findFirst()
        }
        viewModel.refreshing.set(true)

        type = intent.getStringExtra("type")
        if(!(type.isNullOrEmpty()))
        {
            findViewById<ConstraintLayout>(ResourceIds.headerLayout).visibility = View.VISIBLE
            findViewById<ImageView>(ResourceIds.backArrow).visibility = View.INVISIBLE
        }
        else{
            findViewById<ConstraintLayout>(ResourceIds.headerLayout).visibility = View.GONE
            findViewById<ImageView>(ResourceIds.backArrow).visibility = View.VISIBLE
        }
        if (intent.getExtras() != null) {
            // getIntExtra falls back to 0 when the extra is missing, which skips loading below.
            childId = intent.getIntExtra("child_id",0)
        }
        if(childId!=0){
            loadProducts()
        }
        viewModel.productsResult.observe(this) { product ->
            if(product != null) {
                // Opening the detail page is only allowed without a type and while clicks are enabled
                if (type.isNullOrEmpty() && viewModel.enabled!!.get()) {
                    // Disables further taps so a double tap cannot open two detail pages; onResume
                    // turns them back on.
                    viewModel.setEnabled(false)
                    if (!(Utils.isNetworkAvailable(this))) {
                        Utils.showToast(
                            Toast(this),
                            getString(R.string.dialog_network_unavailable),
                            this
                        )
                        viewModel.setEnabled(true)
                    } else {
                        val productIntent = Intent(this, ProductDetailActivity::class.java)
                        productIntent.putExtra("product_id", product.productId)
                        // ProductDetailActivity receives the child id under "type" and the
                        // requesting child's profile URL under "child_id".
                        productIntent.putExtra("type", childId)
                        productIntent.putExtra("from",product.reqChildName)
                        productIntent.putExtra("child_id",product.reqChildProfileUrl)
                        // Requires every tapped product to have at least one category, since the
                        // first one is read with !!.
                        productIntent.putExtra("category_id",product.categories!![0].id)
                        startActivity(productIntent)
                    }
                }
                else{
                    findViewById<ConstraintLayout>(ResourceIds.popupLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    public override fun showProgress() {
        // Finishes the screen; ChildReqViewModel.onBack reaches it through the navigator.
        finish()
    }

    public override fun close() {
        // With a type the popup is shown, without one it is hidden.
        if(!(type.isNullOrEmpty()))
        {
            findViewById<ConstraintLayout>(ResourceIds.popupLayout).visibility = View.VISIBLE
        }
        else{
            findViewById<ConstraintLayout>(ResourceIds.popupLayout).visibility = View.GONE
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes this screen as well, whatever its code.
        finish()
    }

    override fun onResume() {
        // Re-enables taps whenever the screen comes back, including after the detail page closes.
        viewModel.setEnabled(true)
        super.onResume()
    }

    public override fun showError() {
        if(!(type.isNullOrEmpty())) {
            val shopTutorialView = Intent(this, co.welvanix.ui.childTutorial.reward.ShopRewardActivity::class.java)
            shopTutorialView.putExtra("type", type)
            startActivity(shopTutorialView)
            // Finishing here keeps back navigation from returning to this list.
            finish()
        }
    }

    // Requests the rewards this child has asked for
    private fun loadProducts(){
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        } else {
            // The child id is sent as text, so child 42 becomes "42"; the country id is sent as
            // text, or as an empty string when there is no profile or country.
            viewModel.requestChildRewards(PostGetProductsByCountry("" + childId, "10","",viewModel.preferences.getAccessToken(), if(profile?.countryId!=null) profile!!.countryId.toString()+"" else "", "Child", "1", viewModel.preferences.getLanguageId().toString(),0))
            // requestObserver is a single lazy instance, and LiveData ignores re-adding the same
            // observer for the same owner, so repeated loads do not stack observers.
            viewModel.observeChildRewardRequest().observe(this, requestObserver)
        }
    }

    private val requestObserver : Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> { response ->
            handleResponse(response)

        }
    }

    private fun handleResponse(response: ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                // A zero errorCode is the only case treated as success; any other value shows the
                // server's message.
                if(response.data!!.errorCode==0) {
                    val productList = response.data!!.data
                    val featuredProductList = productList!!.planoShopChildRequestedRewardsListResponse?.products
                    // Needs both a requested rewards object and a non-empty product list before
                    // anything is shown.
                    if (productList.planoShopChildRequestedRewardsListResponse != null && !featuredProductList.isNullOrEmpty()) {
                        viewModel.emptyList.set(false)
                            products.clear()
                            products.addAll(featuredProductList)
                            // Builds a new adapter on each successful response and attaches it
                            // before handing it the refreshed list.
                            adapter = ChildRequestAdapter(this, viewModel)
                            findViewById<RecyclerView>(ResourceIds.rewardList).adapter = adapter
                            adapter!!.setProducts(products)
                    } else {
                        viewModel.emptyList.set(true)
                    }
                } else{
                    // A non-zero errorCode also empties the list view.
                    viewModel.emptyList.set(true)
                    Utils.showToast(
                        Toast(this),
                        response.data!!.message,
                        this
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                viewModel.emptyList.set(true)
                // Network or server failures show a generic error toast rather than a message from
                // the response.
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }
}
