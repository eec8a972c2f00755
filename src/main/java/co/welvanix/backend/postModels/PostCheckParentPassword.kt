/*
 * Request body that pairs a child's access token and integer ID with a parent ID and password;
 * childAccessToken is written under the key AccessToken.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCheckParentPassword(

    @SerializedName("AccessToken")
    @Expose
    val childAccessToken: String,
    @SerializedName("parentID")
    @Expose
    val parentID: String,
    @SerializedName("ChildID")
    @Expose
    val childId: Int,
    @SerializedName("Password")
    @Expose
    val password: String
) : BasePostModel()
