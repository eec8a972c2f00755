/*
 * Request body for feedback: the sender's email and name, a category, free text and a rating. All
 * of them are strings, so the rating goes out as JSON text rather than a number.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostUpdateFeedback(
    @SerializedName("Email")
    @Expose
    val email: String,
    @SerializedName("Name")
    @Expose
    val name: String,
    @SerializedName("CategoryName")
    @Expose
    val categoryName: String,
    @SerializedName("Description")
    @Expose
    val description: String,
    @SerializedName("rating")
    @Expose
    val rating: String
) : BasePostModel()
