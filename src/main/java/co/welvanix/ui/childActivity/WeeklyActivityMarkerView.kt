/*
 * Chart marker that shows the alert count and date of a highlighted weekly activity bar. The
 * entry's x value, truncated to an Int, indexes the list given at construction, so bars must sit
 * at x = 0, 1, 2 in list order. The marker is drawn centred above the touched point.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.responseModels.WeeklyActivityBreakDown
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@SuppressLint("ViewConstructor")
class WeeklyActivityMarkerView(
    context: Context,
    layoutResource: Int,
    private var weeklyFaceToScreenBreakDownList: List<WeeklyActivityBreakDown>
) : MarkerView(context, layoutResource) {

    private val contentText: TextView = findViewById(R.id.tvContent)

    /**
     * Shifts left by half the width and up by the full height, so the marker sits centred above
     * the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Update the displayed content with details from the clicked bar
        contentText.text = weeklyFaceToScreenBreakDownList[e?.x?.toInt()!!].totalAlerts.toString() + " alerts"
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        // The trailing Z is stripped so the string matches the pattern, and only the date part is
        // kept and shown as day and short month.
        val text = LocalDate.parse(weeklyFaceToScreenBreakDownList[e?.x?.toInt()!!].date?.replace("Z", ""), formatter)
        findViewById<TextView>(ResourceIds.tvDate).text = text.toString("dd MMM")
        super.refreshContent(e, highlight)
    }
}
