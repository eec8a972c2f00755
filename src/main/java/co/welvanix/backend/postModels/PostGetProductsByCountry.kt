/*
 * Builds the JSON request body for the product listing call and for several related calls that
 * share its fields. Gson maps each property to the key in its @SerializedName, and @Expose keeps
 * the property in output when the Gson instance excludes unannotated fields. The seven secondary
 * constructors each fill a different subset of the properties. Whatever a constructor leaves out
 * keeps its declared default: null for the strings, 0 for requestorId and 0 for categoryID.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetProductsByCountry : BasePostModel {

    @Expose
    @SerializedName("brand")
    private var brand: String? = null

    @Expose
    @SerializedName("category")
    private var category: String? = null

    @Expose
    @SerializedName("maxPrice")
    private var maxPrice: String? = null

    @Expose
    @SerializedName("minPrice")
    private var minPrice: String? = null

    /**
     * Public and nullable but defaults to 0, so it is sent as 0 unless the last constructor
     * replaces it; passing null there clears it.
     */
    @Expose
    @SerializedName("requestorId")
    var requestorId: Int? = 0

    @Expose
    @SerializedName("accessToken")
    private var accessToken: String? = null

    @Expose
    @SerializedName("countryResidence")
    private var countryResidence: String? = null

    @Expose
    @SerializedName("userType")
    private var userType: String? = null

    @Expose
    @SerializedName("parentId")
    private var parentId: String? = null

    @Expose
    @SerializedName("childID")
    private var childID: String? = null

    @Expose
    @SerializedName("timeZone")
    private var timeZone: String? = null

    /**
     * The JSON key is all lower case, unlike the Kotlin name parentEmail; the key, not the
     * property name, is what appears in the body.
     */
    @Expose
    @SerializedName("parentemail")
    private var parentEmail: String? = null

    @Expose
    @SerializedName("countryId")
    private var countryId: String? = null

    @Expose
    @SerializedName("pageSize")
    private var pageSize: String? = null

    @Expose
    @SerializedName("sort")
    private var sort: String? = null

    @Expose
    @SerializedName("page")
    private var page: String? = null

    /**
     * Non-null Long, so it always carries a value; constructors without a categoryID parameter
     * leave it at 0.
     */
    @Expose
    @SerializedName("categoryID")
    private var categoryID: Long = 0


    @Expose
    @SerializedName("query")
    private var query: String? = null


    /**
     * Paging, sorting and category variant without a search query, so query stays null.
     */
    constructor(
        childID: String?,
        pageSize: String?,
        sort: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        page: String?,
        parentId: String,
        categoryID: Long
    ) {
        this.childID = childID
        this.pageSize = pageSize
        this.sort = sort
        this.accessToken = accessToken
        // The underscored parameter feeds the countryResidence property, which is serialized as
        // "countryResidence".
        this.countryResidence = country_Residence
        this.userType = userType
        this.page = page
        this.parentId = parentId
        this.categoryID = categoryID
    }


    /**
     * Same fields as the constructor above plus query, so a search can be combined with paging,
     * sort and category.
     */
    constructor(
        query: String?,
        childID: String?,
        pageSize: String?,
        sort: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        page: String?,
        parentId: String,
        categoryID: Long
    ) {
        this.childID = childID
        this.query = query
        this.pageSize = pageSize
        this.sort = sort
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.page = page
        this.parentId = parentId
        this.categoryID = categoryID
    }


    /**
     * Identity-only variant with token, residence, user type, parent and child; the paging fields
     * stay null and categoryID stays 0.
     */
    constructor(
        childID: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        parentId: String
    ) {
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.parentId = parentId
        this.childID = childID
    }


    /**
     * Same as the constructor above but without a child, so childID is left null.
     */
    constructor(
        accessToken: String,
        country_Residence: String,
        userType: String,
        parentId: String
    ) {
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.parentId = parentId
    }


    /**
     * Adds parentEmail and countryId to the identity fields.
     */
    constructor(
        parentEmail: String?,
        childID: String?,
        countryId: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        parentId: String
    ) {
        this.parentEmail = parentEmail
        this.childID = childID
        this.countryId = countryId
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.parentId = parentId
    }


    /**
     * Adds timeZone to the identity fields; parentEmail stays null.
     */
    constructor(
        childID: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        parentId: String,
        timeZone: String
    ) {
        this.childID = childID
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.parentId = parentId
        this.timeZone = timeZone
    }

    /**
     * Only constructor that sets requestorId; since the parameter is Int?, a null argument
     * overwrites the default 0.
     */
    constructor(
        parentEmail: String?,
        childID: String?,
        accessToken: String,
        country_Residence: String,
        userType: String,
        parentId: String,
        timeZone: String,
        requestorId: Int?
    ) {
        this.parentEmail = parentEmail
        this.childID = childID
        this.accessToken = accessToken
        this.countryResidence = country_Residence
        this.userType = userType
        this.parentId = parentId
        this.timeZone = timeZone
        this.requestorId = requestorId
    }

}
