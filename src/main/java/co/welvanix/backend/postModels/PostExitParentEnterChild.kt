/*
 * Gson request body, with only @Expose fields written, carrying an access token, child and parent
 * IDs, device details and a reset flag.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every string defaults to null and is dropped under Gson's default null handling, while isReset
 * is always sent, false unless given; childID goes out under key "childId".
 */
class PostExitParentEnterChild(
	@Expose
	@SerializedName("accessToken")
	val accessToken: String? = null,
	@Expose
	@SerializedName("childId")
	val childID: String? = null,
	@Expose
	@SerializedName("parentID")
	val parentID: String? = null,
	@Expose
	@SerializedName("deviceType")
	val deviceType: String? = null,
	@Expose
	@SerializedName("deviceID")
	val deviceID: String? = null,
	@Expose
	@SerializedName("isReset")
	val isReset: Boolean = false
):BasePostModel()
