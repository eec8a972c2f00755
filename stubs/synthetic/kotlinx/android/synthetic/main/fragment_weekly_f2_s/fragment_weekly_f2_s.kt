// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_weekly_f2_s:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_weekly_f2_s

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart

val Fragment.barChart: BarChart get() = view!!.findViewById(R.id.barChart)

val Fragment.dailyAverageAlertText: TextView get() = view!!.findViewById(R.id.dailyAverageAlertText)

val Fragment.dailyAverageChangeText: TextView get() = view!!.findViewById(R.id.dailyAverageChangeText)

val Fragment.loadingLayout: ConstraintLayout get() = view!!.findViewById(R.id.loadingLayout)

val Fragment.totalAlertChangeText: TextView get() = view!!.findViewById(R.id.totalAlertChangeText)

val Fragment.totalAlertText: TextView get() = view!!.findViewById(R.id.totalAlertText)
