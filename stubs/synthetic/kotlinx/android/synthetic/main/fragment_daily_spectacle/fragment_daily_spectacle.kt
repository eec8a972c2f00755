// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_daily_spectacle:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_daily_spectacle

import androidx.fragment.app.Fragment
import co.welvanix.R
import com.github.mikephil.charting.charts.BarChart

val Fragment.chart1: BarChart get() = view!!.findViewById(R.id.chart1)
