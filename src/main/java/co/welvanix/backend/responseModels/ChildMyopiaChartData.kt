/*
 * Gson model for one page of EyeRecordChartData entries plus the total count, page size and
 * current page number; ChildProgressReport nests it under the ChildMyopiaChartData key.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildMyopiaChartData{

    @SerializedName("EyeRecords")
    @Expose
     var eyeRecords: List<EyeRecordChartData>? = null

    @SerializedName("TotalCount")
    @Expose
     var totalCount: Int? = null

    @SerializedName("PageSize")
    @Expose
     var pageSize: Int? = null

    @SerializedName("CurrentPage")
    @Expose
    var currentPage: Int? = null
}
