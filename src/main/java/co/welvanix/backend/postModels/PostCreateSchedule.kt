/*
 * Request body for creating or updating a child's schedule.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private and optional, defaulting to null except scheduleID, which defaults to
 * 0. Outside code cannot read them back, so it can only construct, copy, compare or print
 * instances. Gson still serializes them by reading the fields reflectively.
 */
data class PostCreateSchedule  (
    @Expose
    @SerializedName("childID")
    private val childID: String? = null,

    @Expose
    @SerializedName("scheduleID")
    private val scheduleID: Int? = 0,

    @Expose
    @SerializedName("title")
    private val title: String? = null,

    @Expose
    @SerializedName("fromTime")
    private val fromTime: String? = null,

    @Expose
    @SerializedName("toTime")
    private val toTime: String? = null,

    @Expose
    @SerializedName("schedulePeriod")
    private val schedulePeriod: String? = null,

    @Expose
    @SerializedName("accessToken")
    private val accessToken: String? = null,

    @Expose
    @SerializedName("parentID")
    private val parentID: String? = null,

    @Expose
    @SerializedName("timeZoneValue")
    private val timeZoneValue: String? = null

    ) : BasePostModel()
