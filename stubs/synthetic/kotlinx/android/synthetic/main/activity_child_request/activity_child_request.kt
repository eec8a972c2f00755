// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_child_request:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_child_request

import android.app.Activity
import co.welvanix.R
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

val Activity.earlierOverlayLayout: ConstraintLayout get() = findViewById(R.id.earlierOverlayLayout)

val Activity.expandableListView: ExpandableListView get() = findViewById(R.id.expandableListView)

val Activity.overlayLayout: ConstraintLayout get() = findViewById(R.id.overlayLayout)

val Activity.rvEarlierList: RecyclerView get() = findViewById(R.id.rvEarlierList)

val Activity.rvTodayList: RecyclerView get() = findViewById(R.id.rvTodayList)

val Activity.tvClearAll: TextView get() = findViewById(R.id.tvClearAll)

val Activity.tvClearAllToday: TextView get() = findViewById(R.id.tvClearAllToday)
