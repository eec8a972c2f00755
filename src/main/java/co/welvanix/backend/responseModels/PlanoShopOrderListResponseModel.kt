/*
 * Holds a Gson-mapped order history response that splits orders into current, previous and earlier
 * month lists, alongside the active search option, the ids, a total count and error fields.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopOrderListResponseModel {
    @SerializedName("CurrentMonthListItems")
    @Expose
    var currentMonthListItems: List<OrderHistoryListItem>? = null

    @SerializedName("CurrentSearchOption")
    @Expose
    var currentSearchOption: CurrentSearchOption? = null

    @SerializedName("EarlierMonthListItems")
    @Expose
    var earlierMonthListItems: List<OrderHistoryListItem>? = null

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    /**
     * The private setter lets Gson fill this field by reflection while Kotlin callers can only
     * read it. The value stays 0 when the key is absent.
     */
    @SerializedName("PlanoID")
    @Expose
    var planoID: Long = 0
        private set

    @SerializedName("PlanoShopUserID")
    @Expose
    var planoShopUserID: Long = 0
        private set

    @SerializedName("PreviousMonthListItems")
    @Expose
    var previousMonthListItems: List<OrderHistoryListItem>? = null

    @SerializedName("TotalOrder")
    @Expose
    var totalOrder: Int = 0

}
