/*
 * Chart marker for weekly screen-time bars that shows the highlighted day's total used time as
 * hours and minutes, with the digits in bold, along with the day's date. The entry's x value,
 * truncated to an Int, indexes the list given at construction, so bars must sit at x = 0, 1, 2 in
 * list order. The date string loses its trailing Z before it is parsed, and only its date part is
 * shown.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.responseModels.WeeklyScreenTimeBreakDown
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@SuppressLint("ViewConstructor")
class WeeklyScreenTimeMarkerView(
    context: Context,
    layoutResource: Int,
    private var weeklyScreenTimeBreakDownList: List<WeeklyScreenTimeBreakDown>
) : MarkerView(context, layoutResource) {

    private val contentText: TextView = findViewById(R.id.tvContent)

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Update the displayed content with details from the clicked bar
        contentText.text = "y " + e?.y

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val text = LocalDate.parse(weeklyScreenTimeBreakDownList[e?.x?.toInt()!!]?.date?.replace("Z", ""), formatter)


        //set string with 8 index "0"
        if (weeklyScreenTimeBreakDownList[e?.x?.toInt()!!]?.totalUsedScreenTimeString.isNullOrEmpty()) {
            // A missing or empty total is written back into the list item as zero time, so the
            // slicing below gets a fixed-width string.
            weeklyScreenTimeBreakDownList[e?.x?.toInt()!!]?.totalUsedScreenTimeString = "00:00:00"
        }

        //if string is like 02:15:46 replace this with 02h 15m
        var newText = weeklyScreenTimeBreakDownList[e?.x?.toInt()!!]?.totalUsedScreenTimeString?.replaceRange(2, 3, "h ")?.replaceRange(6, 7, "m")?.replaceRange(7, 9, "")
        // For "02:15:46", replacing the first colon gives "02h 15:46". Index 6 then becomes "m",
        // giving "02h 15m46", and the seconds are dropped to leave "02h 15m".
        val spannableString = SpannableStringBuilder(newText)
        try {
            // Spans 0–2 and 4–6 bold the hour and minute digits of that result, for example "02"
            // and "15".
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {

        }


        findViewById<TextView>(ResourceIds.tvDate).text = text?.toString("dd MMM")

        contentText.text = spannableString
        super.refreshContent(e, highlight)
    }
}
