/*
 * Holds the shop tutorial's request results. Each request method hands a request model and a
 * private MutableLiveData to a repository, which fills it, while screens observe the read-only
 * LiveData view. Navigation calls are forwarded to the navigator, which must be set before
 * closeView or navigateNext runs.
 */
package co.welvanix.ui.childTutorial.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel
import co.welvanix.base.BaseViewModel
import co.welvanix.ui.planoshop.PlanoShopRepository
import co.welvanix.ui.planoshop.productdetail.ProductDetailRepository

class ShopTutorialViewModel(
    private val shopRepository: PlanoShopRepository,
    private val productDetailRepository: ProductDetailRepository
) : BaseViewModel<ShopTutorialView>() {

    /**
     * Each source is created lazily on first access and exposed only through its LiveData getter,
     * so outside code can read results but cannot post them.
     */
    private val addItemResultSource by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }
    val addItemResult: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> get() = addItemResultSource

    private val childProductDetailsSource by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }
    val childProductDetailsResult: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> get() = childProductDetailsSource

    private val createChildUserSource by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>() }
    val createChildUserResult: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>> get() = createChildUserSource

    private val childBannerProductListSource by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>() }
    val childBannerProductListResult: LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> get() = childBannerProductListSource

    /**
     * Throws if no navigator has been assigned, because of the non-null assertion.
     */
    fun closeView() {
        navigator!!.close()
    }

    fun navigateNext() {
        navigator!!.openNextScreen()
    }

    /**
     * Product detail and add-item results each land in their own source, separate from the
     * registration and banner sources.
     */
    fun requestProductDetail(post: PostGetProductDetail) {
        productDetailRepository.getChildProductDetails(post, childProductDetailsSource)
    }

    fun addItem(post: PostAddItem) {
        productDetailRepository.addItem(post, addItemResultSource)

    }

    /**
     * Registration goes through the shop repository's fetchUserList, whose response fills
     * createChildUserSource.
     */
    fun createChildUser(post: PostGetProductsByCountry) {
        shopRepository.fetchUserList(post, createChildUserSource)
    }

    /**
     * Banner products come from fetchProductList into childBannerProductListSource; the request
     * model type is the same one used for registration.
     */
    fun requestBannerProducts(post: PostGetProductsByCountry) {
        shopRepository.fetchProductList(post, childBannerProductListSource)
    }
}
