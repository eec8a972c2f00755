/*
 * Gson response wrapper that maps the JSON key "childprogressreport" to a ChildProgressReport and
 * exposes it through a read-only getter.
 */
package co.welvanix.backend.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseProgressPage {

    @SerializedName("childprogressreport")
    @Expose
    private ChildProgressReport childprogressreport;

    public ChildProgressReport getChildProgressReport() {
        return childprogressreport;
    }
}
