// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_weekly_f2_s:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.fragment_weekly_f2_s

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart

val Activity.barChart: BarChart get() = findViewById(R.id.barChart)
val Fragment.barChart: BarChart get() = view!!.findViewById(R.id.barChart)
val View.barChart: BarChart get() = findViewById(R.id.barChart)
val Dialog.barChart: BarChart get() = findViewById(R.id.barChart)

val Activity.dailyAverageAlertText: TextView get() = findViewById(R.id.dailyAverageAlertText)
val Fragment.dailyAverageAlertText: TextView get() = view!!.findViewById(R.id.dailyAverageAlertText)
val View.dailyAverageAlertText: TextView get() = findViewById(R.id.dailyAverageAlertText)
val Dialog.dailyAverageAlertText: TextView get() = findViewById(R.id.dailyAverageAlertText)

val Activity.dailyAverageChangeText: TextView get() = findViewById(R.id.dailyAverageChangeText)
val Fragment.dailyAverageChangeText: TextView get() = view!!.findViewById(R.id.dailyAverageChangeText)
val View.dailyAverageChangeText: TextView get() = findViewById(R.id.dailyAverageChangeText)
val Dialog.dailyAverageChangeText: TextView get() = findViewById(R.id.dailyAverageChangeText)

val Activity.loadingLayout: ConstraintLayout get() = findViewById(R.id.loadingLayout)
val Fragment.loadingLayout: ConstraintLayout get() = view!!.findViewById(R.id.loadingLayout)
val View.loadingLayout: ConstraintLayout get() = findViewById(R.id.loadingLayout)
val Dialog.loadingLayout: ConstraintLayout get() = findViewById(R.id.loadingLayout)

val Activity.totalAlertChangeText: TextView get() = findViewById(R.id.totalAlertChangeText)
val Fragment.totalAlertChangeText: TextView get() = view!!.findViewById(R.id.totalAlertChangeText)
val View.totalAlertChangeText: TextView get() = findViewById(R.id.totalAlertChangeText)
val Dialog.totalAlertChangeText: TextView get() = findViewById(R.id.totalAlertChangeText)

val Activity.totalAlertText: TextView get() = findViewById(R.id.totalAlertText)
val Fragment.totalAlertText: TextView get() = view!!.findViewById(R.id.totalAlertText)
val View.totalAlertText: TextView get() = findViewById(R.id.totalAlertText)
val Dialog.totalAlertText: TextView get() = findViewById(R.id.totalAlertText)
