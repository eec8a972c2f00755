/*
 * Connects the child request screens to ChildRequestRepository through lazily created LiveData
 * holders. Each fetch or update method passes its private holder to the repository, which delivers
 * ApiResponse results into it. The matching observe method returns the same holder as read-only
 * LiveData, so an observer attached once sees every later fetch. The navigator methods need
 * setNavigator to have been called first, because they dereference getNavigator() with !!.
 */
package co.welvanix.ui.planoshop.childRequest

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.Products
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.base.BaseViewModel

public class ChildReqViewModel(private val repository: ChildRequestRepository,
) : BaseViewModel<ChildRequestView>() {
    /**
     * Public and mutable; ChildRewardActivity observes it and reacts to every non-null product
     * posted here.
     */
    public val productsResult: MutableLiveData<Products> = MutableLiveData<Products>()
    /**
     * True when the last request produced no rewards to show.
     */
    val emptyList = ObservableBoolean()
    public val refreshing = ObservableBoolean(false)

    private val childProfileResult : MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
    }

    private val requestedRewardResult : MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>()
    }

    private val childRewardRequestResult : MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>()
    }


    private val clearNotificationResult : MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    public fun requestChildRewards(postProductList: PostGetProductsByCountry) {
        // Results of the child's own reward requests land in childRewardRequestResult.
        repository.fetchProducts(postProductList, childRewardRequestResult)
    }

    fun observeChildRewardRequest(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> = childRewardRequestResult


    fun onClose(){
        getNavigator()!!.close()
    }

    fun onBack(){
        // On ChildRewardActivity, showProgress finishes the screen, so this acts as back.
        getNavigator()!!.showProgress()
    }
    public fun fetchChildProfile(postGetProfile: PostGetProductsByCountry) {
        repository.fetchChildProfile(postGetProfile, childProfileResult)
    }

    fun observeChildProfile(): LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> = childProfileResult

    fun fetchRequestedRewards(postProductList: PostGetProductsByCountry) {
        // Uses refreshProducts and a separate holder, so its results never reach observers of
        // childRewardRequestResult.
        repository.refreshProducts(postProductList, requestedRewardResult)
    }

    fun observeRequestedRewards(): LiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>> = requestedRewardResult

    fun openShop(){
        // On ChildRewardActivity, showError opens the shop reward screen only when a type extra
        // was given.
        getNavigator()!!.showError()
    }

    fun updateWishList(updateWishListStatus : PostUpdateWishListStatus){
        repository.updateWishListStatus(updateWishListStatus,clearNotificationResult)
    }

    fun observeWishListUpdate(): LiveData<ApiResponse<BaseResponse>> = clearNotificationResult

}
