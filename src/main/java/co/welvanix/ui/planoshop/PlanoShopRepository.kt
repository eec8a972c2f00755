/*
 * Exposes the PlanoShop endpoints used by this screen as one-line methods, each pairing a request
 * body with a caller-supplied MutableLiveData holder. Every public method builds a nested
 * ResponseBaseDataSource subclass holding the repository, the body and the holder, then calls
 * execute on it. The only code each subclass adds is a getResponse override making one suspending
 * PlanoShopApi call, so how that call is run and how its result reaches the holder is left to
 * ResponseBaseDataSource. Users, banner products and categories each have a fetch and a refresh
 * method sharing request and result types but hitting different endpoints.
 */
package co.welvanix.ui.planoshop

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel

import org.koin.core.KoinComponent

import retrofit2.Response

/**
 * Each fetch method wraps one PlanoShopApi call in its own ResponseBaseDataSource subclass. The
 * outcome goes to the caller's MutableLiveData holder rather than being returned, and every call builds a fresh
 * task.
 */
class PlanoShopRepository(private val planoShopInterface: PlanoShopApi) : KoinComponent {
    /**
     * Nested rather than inner, so it has no hidden link to an outer instance and takes the
     * repository explicitly to reach its private planoShopInterface; every task class below is
     * built the same way.
     */
    class UserListFetchTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentUserModel>>(baseResponse) {
        /**
         * Sends the body to createChildUser; the refresh task below sends the same body type to
         * createParentUser and yields the same envelope type.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentUserModel>> {
            return repository.planoShopInterface.createChildUser(post)
        }
    }
    /**
     * Nothing is returned; the caller learns the outcome only by observing baseResponse, which the
     * task is constructed with.
     */
    fun fetchUserList(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>) {
        UserListFetchTask(this, post, baseResponse).execute()
    }
    class UserListRefreshTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentUserModel>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentUserModel>> {
            return repository.planoShopInterface.createParentUser(post)
        }
    }
    /**
     * Uses the same holder type as fetchUserList, so one LiveData can receive the result of either
     * the child or the parent user call.
     */
    fun fetchUserListRefresh(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentUserModel>>>) {
        UserListRefreshTask(this, post, baseResponse).execute()
    }
    class ProductListFetchTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(baseResponse) {
        /**
         * Calls getChildBannerProductList, while the refresh task below calls
         * getParentBannerProductList with the same body type.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
            return repository.planoShopInterface.getChildBannerProductList(post)
        }
    }
    /**
     * The holder type is shared with the refresh, by-country, all-products and wish list methods,
     * since all of them yield a ResponsePlanoShopParentProductListResponse envelope.
     */
    fun fetchProductList(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) {
        ProductListFetchTask(this, post, baseResponse).execute()
    }
    class ProductListRefreshTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
            return repository.planoShopInterface.getParentBannerProductList(post)
        }
    }
    fun fetchProductListRefresh(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) {
        ProductListRefreshTask(this, post, baseResponse).execute()
    }
    class CategoryListFetchTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>(baseResponse) {
        /**
         * Calls getAllCategories, whereas the refresh task below calls getCategoryList; both
         * return a ResponsePlanoShopParentCategoryListResponse envelope.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>> {
            return repository.planoShopInterface.getAllCategories(post)
        }
    }
    /**
     * Each call builds and executes a new task, so two quick calls with the same holder each post
     * to it in whatever order ResponseBaseDataSource delivers them.
     */
    fun fetchCategoryList(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>) {
        CategoryListFetchTask(this, post, baseResponse).execute()
    }
    class CategoryListRefreshTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>> {
            return repository.planoShopInterface.getCategoryList(post)
        }
    }
    fun fetchCategoryListRefresh(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>>) {
        CategoryListRefreshTask(this, post, baseResponse).execute()
    }

    class ProductListByCountryTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
            // Uses getProductList, a different endpoint from the banner and all-products calls,
            // though the body and result types are the same.
            return repository.planoShopInterface.getProductList(post)
        }
    }
    fun fetchProductListByCountry(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) {
        ProductListByCountryTask(this, post, baseResponse).execute()
    }

    class ProductListAllTask(private val repository: PlanoShopRepository, private val post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
            // Uses getProducts with the same PostGetProductsByCountry body as the other product
            // queries.
            return repository.planoShopInterface.getProducts(post)
        }
    }
    fun fetchProductListAll(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) {
        ProductListAllTask(this, post, baseResponse).execute()
    }

    /**
     * The only task taking a PostUpdateWishListStatus instead of PostGetProductsByCountry; it
     * still reports through a product list envelope holder.
     */
    class WishListUpdateTask(private val repository: PlanoShopRepository, private val status: PostUpdateWishListStatus, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) :
        ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
            // The endpoint called is getWishListItemUnseenCount, and its response is typed as a
            // ResponsePlanoShopParentProductListResponse envelope.
            return repository.planoShopInterface.getWishListItemUnseenCount(status)
        }
    }
    fun updateWishListStatus(post: PostUpdateWishListStatus, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>) {
        // The argument named post here is passed into the task's status field.
        WishListUpdateTask(this, post, baseResponse).execute()
    }
}
