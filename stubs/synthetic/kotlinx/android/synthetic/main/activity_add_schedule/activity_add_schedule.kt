// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_add_schedule:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_add_schedule

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Activity.et_schedule_name: EditText get() = findViewById(R.id.et_schedule_name)

val Activity.et_time_from_am_pm: EditText get() = findViewById(R.id.et_time_from_am_pm)

val Activity.et_time_from_hour: EditText get() = findViewById(R.id.et_time_from_hour)

val Activity.et_time_to_am_pm: EditText get() = findViewById(R.id.et_time_to_am_pm)

val Activity.et_time_to_hour: EditText get() = findViewById(R.id.et_time_to_hour)

val Activity.iv_child_avatar: ImageView get() = findViewById(R.id.iv_child_avatar)

val Activity.rv_days: RecyclerView get() = findViewById(R.id.rv_days)

val Activity.tv_child_name: TextView get() = findViewById(R.id.tv_child_name)

val Activity.tv_child_status: TextView get() = findViewById(R.id.tv_child_status)

val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
