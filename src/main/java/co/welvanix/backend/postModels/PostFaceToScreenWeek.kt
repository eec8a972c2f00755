/*
 * Request body that names a parent and child and asks about one week of face-to-screen data, with
 * every value held as an optional string.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * weekNumber and timeDifference travel as strings, not numbers, and any field left null is omitted
 * under Gson's default settings.
 */
class PostFaceToScreenWeek(
	@Expose
	@SerializedName("parentID")
	val parentID: String? = null,
	@Expose
	@SerializedName("accessToken")
	val accessToken: String? = null,
	@Expose
	@SerializedName("childID")
	val childID: String? = null,
	@Expose
	@SerializedName("weekNumber")
	val weekNumber: String? = null,
	@Expose
	@SerializedName("timeDifference")
	val timeDifference: String? = null
) : BasePostModel()
