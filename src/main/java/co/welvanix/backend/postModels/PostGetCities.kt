/*
 * Request body for a city list, holding one required country value.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The countryId property is written under the JSON key "sortname", not "countryId".
 */
class PostGetCities(
	@Expose
	@SerializedName("sortname")
	val countryId: String
) : BasePostModel()
