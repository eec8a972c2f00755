/*
 * Holds the parent ID, access token, child ID, schedule ID and schedule status flag that Gson
 * writes into a JSON request body under the keys given by each @SerializedName.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a private var with no getter, so only reflection-based serializers such as
 * Gson read them. The key ScheduleID is capitalized while the other keys start lowercase.
 */
class PostSchedule(
                      @Expose
                    @SerializedName("parentID")
                    private var parentID: String? = null,
                    @Expose
                    @SerializedName("accessToken")
                    private var accessToken: String? = null,
                    @Expose
                    @SerializedName("childID")
                    private var childID: Int? = null,
                    @SerializedName("ScheduleID")
                    @Expose
                    private var scheduleID: Int? = null,
                    @Expose
                    @SerializedName("scheduleStatus")
                    private var scheduleStatus: Boolean? = null) :
    BasePostModel()
