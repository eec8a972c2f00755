// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_notification:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_notification

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

val Activity.earlierLayout: ConstraintLayout get() = findViewById(R.id.earlierLayout)
val Fragment.earlierLayout: ConstraintLayout get() = view!!.findViewById(R.id.earlierLayout)
val View.earlierLayout: ConstraintLayout get() = findViewById(R.id.earlierLayout)
val Dialog.earlierLayout: ConstraintLayout get() = findViewById(R.id.earlierLayout)

val Activity.noNotificationLayout: ConstraintLayout get() = findViewById(R.id.noNotificationLayout)
val Fragment.noNotificationLayout: ConstraintLayout get() = view!!.findViewById(R.id.noNotificationLayout)
val View.noNotificationLayout: ConstraintLayout get() = findViewById(R.id.noNotificationLayout)
val Dialog.noNotificationLayout: ConstraintLayout get() = findViewById(R.id.noNotificationLayout)

val Activity.recyclerview_earlier: RecyclerView get() = findViewById(R.id.recyclerview_earlier)
val Fragment.recyclerview_earlier: RecyclerView get() = view!!.findViewById(R.id.recyclerview_earlier)
val View.recyclerview_earlier: RecyclerView get() = findViewById(R.id.recyclerview_earlier)
val Dialog.recyclerview_earlier: RecyclerView get() = findViewById(R.id.recyclerview_earlier)

val Activity.recyclerview_today: RecyclerView get() = findViewById(R.id.recyclerview_today)
val Fragment.recyclerview_today: RecyclerView get() = view!!.findViewById(R.id.recyclerview_today)
val View.recyclerview_today: RecyclerView get() = findViewById(R.id.recyclerview_today)
val Dialog.recyclerview_today: RecyclerView get() = findViewById(R.id.recyclerview_today)

val Activity.recyclerview_yesterday: RecyclerView get() = findViewById(R.id.recyclerview_yesterday)
val Fragment.recyclerview_yesterday: RecyclerView get() = view!!.findViewById(R.id.recyclerview_yesterday)
val View.recyclerview_yesterday: RecyclerView get() = findViewById(R.id.recyclerview_yesterday)
val Dialog.recyclerview_yesterday: RecyclerView get() = findViewById(R.id.recyclerview_yesterday)

val Activity.todayLayout: ConstraintLayout get() = findViewById(R.id.todayLayout)
val Fragment.todayLayout: ConstraintLayout get() = view!!.findViewById(R.id.todayLayout)
val View.todayLayout: ConstraintLayout get() = findViewById(R.id.todayLayout)
val Dialog.todayLayout: ConstraintLayout get() = findViewById(R.id.todayLayout)

val Activity.yesterdayLayout: ConstraintLayout get() = findViewById(R.id.yesterdayLayout)
val Fragment.yesterdayLayout: ConstraintLayout get() = view!!.findViewById(R.id.yesterdayLayout)
val View.yesterdayLayout: ConstraintLayout get() = findViewById(R.id.yesterdayLayout)
val Dialog.yesterdayLayout: ConstraintLayout get() = findViewById(R.id.yesterdayLayout)
