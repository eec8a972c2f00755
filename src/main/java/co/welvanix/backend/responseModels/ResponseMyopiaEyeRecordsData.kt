/*
 * Wraps one page of eye records. The outer object holds MyopiaEyeRecordsData, which carries a list
 * of EyeRecordChartData plus the CurrentPage, PageSize and TotalCount values. The list stays null
 * when EyeRecords is absent, and the three counters default to 0.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponseMyopiaEyeRecordsData {
    @Expose
    @SerializedName("MyopiaEyeRecordsData")
    var myopiaEyeRecordsData: MyopiaEyeRecordsData? = null

    /**
     * Declared inner, so every instance is tied to an enclosing ResponseMyopiaEyeRecordsData
     * object.
     */
    inner class MyopiaEyeRecordsData {
        @Expose
        @SerializedName("EyeRecords")
        var eyeRecords: ArrayList<EyeRecordChartData>? = null

        @Expose
        @SerializedName("CurrentPage")
        var currentPage = 0

        @Expose
        @SerializedName("PageSize")
        var pageSize = 0

        @Expose
        @SerializedName("TotalCount")
        var totalCount = 0
    }
}
