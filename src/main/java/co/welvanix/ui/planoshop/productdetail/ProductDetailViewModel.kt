/*
 * Holds product-detail screen state. It keeps one private LiveData per repository request, and
 * each is exposed read-only through its observe method. The view starts a request, observes the
 * matching LiveData, then calls a notify method that forwards to the navigator. The image URL list
 * is also held here and read by adapter rows by position.
 */
package co.welvanix.ui.planoshop.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.base.BaseViewModel

class ProductDetailViewModel(private val productDetailRepository: ProductDetailRepository) :
    BaseViewModel<ProductDetailNavigator>() {

    /**
     * Only the initial empty list is assigned here, and getImages hands out this same instance for
     * callers to fill.
     */
    private var images: MutableList<String> = arrayListOf()

    /**
     * Created lazily on first access, from either the request method or the observe method. Both
     * get the same instance, which is how an observer sees the repository's result.
     */
    private val productDetailsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }
    private val childProductDetailsResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }
    private val addToDiscountCartResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }
    private val addItemResult: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>() }


    fun addItem(post: PostAddItem) {
        productDetailRepository.addItem(post, addItemResult)
    }

    fun observeAddItemResult(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
        return addItemResult
    }

    fun addToDiscountCart(post: PostAddItem) {
        productDetailRepository.addToDiscountCart(post, addToDiscountCartResult)
    }

    fun observeAddToDiscountCartResult(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
        return addToDiscountCartResult
    }

    /**
     * navigator!! throws if no navigator has been attached, so the view must set one before any
     * notify call.
     */
    fun notifyAddItemSuccess() {
        navigator!!.showCartUpdated()
    }

    fun notifyError() {
        navigator!!.showError()
    }

    fun getChildProductDetails(post: PostGetProductDetail) {
        productDetailRepository.getChildProductDetails(post, childProductDetailsResult)
    }

    fun observeChildProductDetails(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
        return childProductDetailsResult
    }

    /**
     * pos must be within images; with 3 URLs, pos 3 throws IndexOutOfBoundsException.
     */
    fun getImageUrl(pos: Int): String {
        return images[pos]
    }

    /**
     * Returns the held list itself rather than a copy, so changes made by the caller show up in
     * getImageUrl.
     */
    fun getImages(): MutableList<String> {
        return images
    }

    fun getProductDetails(post: PostGetProductDetail) {
        productDetailRepository.getProductDetails(post, productDetailsResult)
    }

    fun observeProductDetails(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>> {
        return productDetailsResult
    }

    fun notifyProductDetails() {
        navigator!!.showProductDetails()
    }
}
