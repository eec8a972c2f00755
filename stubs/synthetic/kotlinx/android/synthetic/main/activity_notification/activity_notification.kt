// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_notification:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_notification

import android.app.Activity
import co.welvanix.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

val Activity.earlierLayout: ConstraintLayout get() = findViewById(R.id.earlierLayout)

val Activity.noNotificationLayout: ConstraintLayout get() = findViewById(R.id.noNotificationLayout)

val Activity.recyclerview_earlier: RecyclerView get() = findViewById(R.id.recyclerview_earlier)

val Activity.recyclerview_today: RecyclerView get() = findViewById(R.id.recyclerview_today)

val Activity.recyclerview_yesterday: RecyclerView get() = findViewById(R.id.recyclerview_yesterday)

val Activity.todayLayout: ConstraintLayout get() = findViewById(R.id.todayLayout)

val Activity.yesterdayLayout: ConstraintLayout get() = findViewById(R.id.yesterdayLayout)
