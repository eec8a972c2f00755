/*
 * Holds one order history row from JSON; unlike OrderDetail, id is an Int and OrderStatus a
 * String.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderHistoryListItem {
    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("CreatedOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("OrderItems")
    @Expose
    var orderItems: List<OrderItem>? = null

    @SerializedName("OrderStatus")
    @Expose
    var orderStatus: String? = null

    /**
     * All response fields are nullable, so an absent SubTotal stays null.
     */
    @SerializedName("SubTotal")
    @Expose
    var subTotal: Double? = null

    // Filled in on the client, not part of the response
    var displayCreatedOn : String? = null


}
