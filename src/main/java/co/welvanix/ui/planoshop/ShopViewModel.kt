/*
 * Holds the shop screens' state and brokers their network calls through PlanoShopRepository. Each
 * fetch method hands the repository its own private MutableLiveData, and the matching observe
 * method exposes that same object as read-only LiveData. A screen therefore observes a channel and
 * then calls its fetch to receive results. The product and category lists, the selection indexes
 * and the observable flags are shared with data-binding layouts and adapters such as
 * ProductAdapter. Tap handlers pass taps on to the navigator inherited from BaseViewModel, which
 * must be attached before any of them runs.
 */
package co.welvanix.ui.planoshop

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse.PlanoShopParentCategoryListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseViewModel

class ShopViewModel(private val repository: PlanoShopRepository) :
    BaseViewModel<ProductActionListener>() {
    val selectedProduct = MutableLiveData<Products>()
    /**
     * This list is replaced as a whole by callers, whereas products and categories below are
     * filled in place.
     */
    var childProducts: List<Products> = ArrayList()
    val products: MutableList<Products> = ArrayList()
    val categories: MutableList<PlanoShopParentCategoryListResponse> = ArrayList()
    /**
     * Both selection indexes hold null until one of the setters further down is called.
     */
    val selectedCategoryIndex = ObservableField<Int>()
    val selectedChildIndex = ObservableField<Int>()
    /**
     * ProductAdapter reads this flag to choose between points text and a saving percentage on each
     * card.
     */
    val pointsEnabled = ObservableBoolean(false)

    val favoriteStatus = ObservableField(false)

    /** Whether a tap may open another screen; cleared on the first tap, set again on return. */
    @get:JvmName("clickableFlag") val clickable = ObservableBoolean(true)
    fun getClickable(): ObservableBoolean = clickable
    fun setClickable(clickable: Boolean) = this.clickable.set(clickable)
    /** The filter sheet shows its empty layout instead of the list while this is set. */
    val emptyState = ObservableBoolean(false)

    /**
     * Each result channel is created lazily on its first access, which can come from either its
     * fetch or its observe method, and both methods share the same instance.
     */
    private val createChildUserResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>() }
    private val createParentUserResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>() }

    private val bannerProductListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }
    private val categoryResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>() }

    private val childBannerProductListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }
    private val childCategoryResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>() }
    private val childProductListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }
    private val productListResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }

    private val wishListCountResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }

    fun observeChildBannerProducts(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> =
        childBannerProductListResult

    /**
     * Category fetches for the child screen go through the repository's refresh variant, while
     * fetchCategories uses the plain one.
     */
    fun fetchChildCategories(post: PostGetProductsByCountry) {
        repository.fetchCategoryListRefresh(post, childCategoryResult)
    }

    fun observeChildCategories(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>> =
        childCategoryResult

    fun fetchChildProducts(post: PostGetProductsByCountry) {
        repository.fetchProductListByCountry(post, childProductListResult)
    }

    fun observeChildProducts(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> =
        childProductListResult

    fun observeProducts(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> =
        productListResult

    /**
     * This uses the repository's fetchProductListAll, whereas the child product fetch above uses
     * the by-country call.
     */
    fun fetchProducts(post: PostGetProductsByCountry) {
        repository.fetchProductListAll(post, productListResult)
    }

    /**
     * An index outside the current products list throws IndexOutOfBoundsException.
     */
    fun getProductAt(index: Int) = products[index]

    fun observeCategories(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>> =
        categoryResult

    fun fetchCategories(post: PostGetProductsByCountry) {
        repository.fetchCategoryList(post, categoryResult)
    }

    fun getCategoryAt(index: Int): PlanoShopParentCategoryListResponse =
        categories[index]

    fun observeBannerProducts(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> =
        bannerProductListResult

    /**
     * The parent banner fetch uses fetchProductListRefresh, while fetchChildBannerProducts at the
     * end of this class uses fetchProductList.
     */
    fun fetchBannerProducts(post: PostGetProductsByCountry) {
        repository.fetchProductListRefresh(post, bannerProductListResult)
    }

    fun observeWishListCount(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> =
        wishListCountResult

    /**
     * The wish-list update result is published on wishListCountResult, so observers of
     * observeWishListCount receive it.
     */
    fun updateWishListStatus(post: PostUpdateWishListStatus) {
        repository.updateWishListStatus(post, wishListCountResult)
    }

    fun selectChildProduct(integer: Int?) {
        // An empty list makes this a no-op; otherwise the index must be non-null, so with three
        // products an index of 2 selects the third one.
        if (childProducts.size == 0) return
        selectedProduct.value = childProducts[integer!!]
    }

    fun selectProduct(integer: Int?) {
        // This follows the same rule for the main products list: the call is ignored when the list
        // is empty, and the index is unwrapped otherwise.
        if (products.size == 0) return
        selectedProduct.value = products[integer!!]
    }

    fun openChildProducts() {
        // The call is forwarded to the navigator's onRefresh, so the navigator decides which
        // screen opens.
        navigator!!.onRefresh()
    }

    fun openCart() {
        // The call is forwarded to the navigator's onRetry.
        navigator!!.onRetry()
    }

    fun openProductDetail(products: Products) {
        // The given product is passed unchanged to the navigator's onProductAction.
        navigator!!.onProductAction(products)

    }

    fun setSelectedChildIndex(i: Int) {
        selectedChildIndex.set(i)
    }

    fun setSelectedCategoryIndex(i: Int) {
        selectedCategoryIndex.set(i)
    }

    fun createChildUser(post: PostGetProductsByCountry) {
        // The child user request goes through fetchUserList, while the parent one below uses
        // fetchUserListRefresh, and each has its own result channel.
        repository.fetchUserList(post, createChildUserResult)
    }

    fun observeChildUser(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> =
        createChildUserResult

    fun createParentUser(post: PostGetProductsByCountry) {
        repository.fetchUserListRefresh(post, createParentUserResult)
    }

    fun observeParentUser(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> =
        createParentUserResult

    fun onNavigateBack() {
        navigator!!.onDismiss()
    }

    /**
     * A position outside the current childProducts list throws IndexOutOfBoundsException.
     */
    fun getChildProductAt(position: Int): Products = childProducts[position]

    fun fetchChildBannerProducts(models: PostGetProductsByCountry) {
        // Results go to the channel exposed by observeChildBannerProducts near the top of the
        // class.
        repository.fetchProductList(models, childBannerProductListResult)
    }
}
