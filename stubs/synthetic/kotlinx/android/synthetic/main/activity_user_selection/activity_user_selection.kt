// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_user_selection:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_user_selection

import android.app.Activity
import co.welvanix.R
import android.widget.TextView
import com.yarolegovich.discretescrollview.DiscreteScrollView

val Activity.rv_profiles: DiscreteScrollView get() = findViewById(R.id.rv_profiles)

val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)

val Activity.tv_profileSelection: TextView get() = findViewById(R.id.tv_profileSelection)
