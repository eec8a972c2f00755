/*
 * Holds a Gson-mapped product listing for one category: its name, slug and meta text, the parent
 * category id, banner timing, and products split into all, today and earlier lists, each with its
 * own count. Each list is nullable and stays null when its key is missing, so callers must check
 * before iterating.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopParentProductListResponse {
    @SerializedName("BannerSlideTime")
    @Expose
    var bannerSlideTime: Double? = null

    @SerializedName("BannerTransitionTime")
    @Expose
    var bannerTransitionTime: Double? = null

    @SerializedName("CategoryId")
    @Expose
    var categoryId: Long = 0

    @SerializedName("CategoryMetaDescription")
    @Expose
    var categoryMetaDescription: String? = null

    @SerializedName("CategoryMetaKeywords")
    @Expose
    var categoryMetaKeywords: String? = null

    @SerializedName("CategoryMetaTitle")
    @Expose
    var categoryMetaTitle: String? = null

    @SerializedName("CategoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("CategorySlug")
    @Expose
    var categorySlug: String? = null

    @SerializedName("CurrentSearchOption")
    @Expose
    var currentSearchOption: CurrentSearchOption? = null

    @SerializedName("EarlierProducts")
    @Expose
    var earlierProducts: List<Products>? = null

    /**
     * Declared non-null with a default, unlike the nullable ErrorMessage beside it, so a missing
     * ErrorCode key leaves that default in place instead of null.
     */
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String = ""

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("ParentCategorId")
    @Expose
    var parentCategorId: Long = 0

    @SerializedName("Products")
    @Expose
    var products: List<Products>? = null

    /**
     * Despite the Kotlin name, this holds the TotalEarlierProducts count that pairs with the
     * earlierProducts list.
     */
    @SerializedName("TotalEarlierProducts")
    @Expose
    var todayEarlierProduct: Int = 0

    @SerializedName("TodayProducts")
    @Expose
    var todayProducts: List<Products>? = null

    @SerializedName("TotalTodayProducts")
    @Expose
    var todayTotalProduct: Int = 0

    @SerializedName("TotalProduct")
    @Expose
    var totalProduct: Int = 0

    /**
     * Maps the JSON key TotalUnSeenProductCount and stays 0 when the response omits it.
     */
    @SerializedName("TotalUnSeenProductCount")
    @Expose
    var unseenTotalProduct: Int = 0

}
