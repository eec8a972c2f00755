/*
 * Search settings read from JSON: query text, brand and category filters, a price range, a sort
 * key and paging. All setters are public, and the numeric fields default to 0 when their key is
 * missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentSearchOption {
    @SerializedName("Brand")
    @Expose
    var brand: String? = null

    @SerializedName("Category")
    @Expose
    var category: String? = null

    @SerializedName("MaxPrice")
    @Expose
    var maxPrice: Int = 0

    @SerializedName("MinPrice")
    @Expose
    var minPrice: Int = 0

    @SerializedName("Page")
    @Expose
    var page: Int = 0

    @SerializedName("PageSize")
    @Expose
    var pageSize: Int = 0

    @SerializedName("Query")
    @Expose
    var query: String? = null

    @SerializedName("Sort")
    @Expose
    var sort: String? = null
}
