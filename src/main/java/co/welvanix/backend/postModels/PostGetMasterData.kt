/*
 * Request body for master data, pairing a required access token with a parent ID.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its keys are "AccessToken" and "parentId", capitalized differently from the Kotlin property
 * names.
 */
class PostGetMasterData(
	@Expose
	@SerializedName("AccessToken")
	val accessToken: String,
	@Expose
	@SerializedName("parentId")
	val parentId: String
) : BasePostModel()
