/*
 * Request body for changing an address: the identifier and token fields are private and can be set
 * only through the constructor, while addressDetail is public and mutable.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import co.welvanix.backend.responseModels.ExistingShippingAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * addressDetail defaults to null, and Gson's default settings leave null fields out, so in that
 * case the body has no addressDetail key.
 */
data class PostChangeAddress(
    @SerializedName("parentId")
    @Expose
    private var parentId: String = "",
    @SerializedName("country_Residence")
    @Expose
    private var country_Residence: String = "",
    @SerializedName("userType")
    @Expose
    private var userType: String = "",
    @SerializedName("accessToken")
    @Expose
    private var accessToken: String = "",
    @SerializedName("userAddressId")
    @Expose
    private var userAddressId: Long = 0,
    @SerializedName("addressDetail")
    @Expose
    var addressDetail: ExistingShippingAddress? = null
) : BasePostModel()
