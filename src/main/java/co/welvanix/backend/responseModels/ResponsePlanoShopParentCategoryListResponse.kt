/*
 * Three nullable lists share the inner PlanoShopParentCategoryListResponse element type. They are
 * keyed for parent categories, child categories and a parent product list. Each element carries
 * category and parent ids, a display order, menu and publish flags and a name, all as var fields
 * bound to JSON keys.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.List

class ResponsePlanoShopParentCategoryListResponse {

    /**
     * Gson matches keys case-sensitively, so this key must arrive with the lower-case first letter
     * shown, unlike the other two keys.
     */
    @Expose
    @SerializedName("planoShopParentCategoriesResponse")
    var planoShopParentCategoriesResponse:List<PlanoShopParentCategoryListResponse>?=null

    @Expose
    @SerializedName("PlanoShopChildCategoryListResponse")
    var planoShopChildCategoryListResponse:List<PlanoShopParentCategoryListResponse>?=null

    /**
     * The property name says category list, but the key read here is
     * PlanoShopParentProductListResponse. The elements still use the category item type.
     */
    @Expose
    @SerializedName("PlanoShopParentProductListResponse")
    var planoShopParentCategoryListResponses:List<PlanoShopParentCategoryListResponse>?=null

    /**
     * The constructor parameters only seed the var fields below. The annotations sit on those
     * fields, so the JSON keys bind to the fields themselves.
     */
    inner class PlanoShopParentCategoryListResponse(
        categoryId : Long,
        parentId : Long,
        displayOrder : Int,
        isIncludeInMenu : Boolean,
        isPublished : Boolean,
        name:String
    ) {
        @Expose
        @SerializedName("CategoryId")
        var categoryId = categoryId

        @Expose
        @SerializedName("ParentId")
        var parentId = parentId

        @Expose
        @SerializedName("DisplayOrder")
        var displayOrder = displayOrder

        /**
         * The JSON key IncludeInMenu maps to the property isIncludeInMenu.
         */
        @Expose
        @SerializedName("IncludeInMenu")
        var isIncludeInMenu = isIncludeInMenu

        @Expose
        @SerializedName("IsPublished")
        var isPublished = isPublished

        @Expose
        @SerializedName("Name")
        var name = name
    }

}
