/*
 * Two nullable user models of the same type, one under the parent key and one under the child key.
 * Each stays null when its key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsePlanoShopParentUserModel {

    @Expose
    @SerializedName("PlanoShopParentUserModel")
    var planoShopParentUserModel: PlanoShopParentUserModel?=null

    @Expose
    @SerializedName("PlanoShopChildUserModel")
    var planoShopChildUserModel: PlanoShopParentUserModel?=null

}
