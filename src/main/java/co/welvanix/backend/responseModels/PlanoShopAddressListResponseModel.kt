/*
 * Gson target pairing an existing address, user, parent and role ids, and delivery information
 * with ErrorCode and ErrorMessage. Every field is nullable, so an absent key leaves null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopAddressListResponseModel {

    @SerializedName("AddressDetail")
    @Expose
    var addressDetail: ExistingShippingAddress? = null

    @SerializedName("PlanoShopUserId")
    @Expose
    var planoShopUserId: Int? = null

    @SerializedName("ParentId")
    @Expose
    var parentId: Int? = null

    @SerializedName("PlanoShopRoleId")
    @Expose
    var planoShopRoleId: Int? = null

    @SerializedName("DeliveryInformation")
    @Expose
    var deliveryInformation: DeliveryInformation? = null

    /**
     * The error fields sit beside the data fields, so one object carries either outcome.
     */
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

}
