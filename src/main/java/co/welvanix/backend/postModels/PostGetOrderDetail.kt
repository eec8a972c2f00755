/*
 * Request body for one order's details, identified by token, parent and order ID, plus an optional
 * user type and residence country.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private with no getters, so after construction Gson reads them by reflection,
 * and userType and countryResidence must be passed even when null.
 */
class PostGetOrderDetail(
	@Expose
	@SerializedName("accessToken")
	private var accessToken: String,
	@Expose
	@SerializedName("parentId")
	private var parentId: String,
	@Expose
	@SerializedName("orderId")
	private var orderId: String,
	@Expose
	@SerializedName("userType")
	private var userType: String?,
	@Expose
	@SerializedName("countryResidence")
	private var countryResidence: String?
) : BasePostModel()
