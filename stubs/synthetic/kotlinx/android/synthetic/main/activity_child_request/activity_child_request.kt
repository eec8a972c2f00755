// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_child_request:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_child_request

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

val Activity.earlierOverlayLayout: ConstraintLayout get() = findViewById(R.id.earlierOverlayLayout)
val Fragment.earlierOverlayLayout: ConstraintLayout get() = view!!.findViewById(R.id.earlierOverlayLayout)
val View.earlierOverlayLayout: ConstraintLayout get() = findViewById(R.id.earlierOverlayLayout)
val Dialog.earlierOverlayLayout: ConstraintLayout get() = findViewById(R.id.earlierOverlayLayout)

val Activity.expandableListView: ExpandableListView get() = findViewById(R.id.expandableListView)
val Fragment.expandableListView: ExpandableListView get() = view!!.findViewById(R.id.expandableListView)
val View.expandableListView: ExpandableListView get() = findViewById(R.id.expandableListView)
val Dialog.expandableListView: ExpandableListView get() = findViewById(R.id.expandableListView)

val Activity.overlayLayout: ConstraintLayout get() = findViewById(R.id.overlayLayout)
val Fragment.overlayLayout: ConstraintLayout get() = view!!.findViewById(R.id.overlayLayout)
val View.overlayLayout: ConstraintLayout get() = findViewById(R.id.overlayLayout)
val Dialog.overlayLayout: ConstraintLayout get() = findViewById(R.id.overlayLayout)

val Activity.rvEarlierList: RecyclerView get() = findViewById(R.id.rvEarlierList)
val Fragment.rvEarlierList: RecyclerView get() = view!!.findViewById(R.id.rvEarlierList)
val View.rvEarlierList: RecyclerView get() = findViewById(R.id.rvEarlierList)
val Dialog.rvEarlierList: RecyclerView get() = findViewById(R.id.rvEarlierList)

val Activity.rvTodayList: RecyclerView get() = findViewById(R.id.rvTodayList)
val Fragment.rvTodayList: RecyclerView get() = view!!.findViewById(R.id.rvTodayList)
val View.rvTodayList: RecyclerView get() = findViewById(R.id.rvTodayList)
val Dialog.rvTodayList: RecyclerView get() = findViewById(R.id.rvTodayList)

val Activity.tvClearAll: TextView get() = findViewById(R.id.tvClearAll)
val Fragment.tvClearAll: TextView get() = view!!.findViewById(R.id.tvClearAll)
val View.tvClearAll: TextView get() = findViewById(R.id.tvClearAll)
val Dialog.tvClearAll: TextView get() = findViewById(R.id.tvClearAll)

val Activity.tvClearAllToday: TextView get() = findViewById(R.id.tvClearAllToday)
val Fragment.tvClearAllToday: TextView get() = view!!.findViewById(R.id.tvClearAllToday)
val View.tvClearAllToday: TextView get() = findViewById(R.id.tvClearAllToday)
val Dialog.tvClearAllToday: TextView get() = findViewById(R.id.tvClearAllToday)
