/*
 * Gson maps each field by its SerializedName. A missing key leaves the Int fields at 0 and the
 * strings null, so a card without CardTypeID reads as type 0.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A card shown on the parent's discovery page. cardTypeID 3 shows the image alone.
 */
class DiscoveryCards {
    @SerializedName("CardID")
    @Expose
    var cardID: Int = 0

    @SerializedName("CardTypeID")
    @Expose
    var cardTypeID: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Description")
    @Expose
    var description: String? = null

    @SerializedName("ButtonText")
    @Expose
    var buttonText: String? = null

    @SerializedName("ButtonRedirectURL")
    @Expose
    var buttonRedirectURL: String? = null

    @SerializedName("ImageURL")
    @Expose
    var imageURL: String? = null
}
