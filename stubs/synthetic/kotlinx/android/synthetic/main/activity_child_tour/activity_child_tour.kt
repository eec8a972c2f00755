// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_child_tour:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_child_tour

import android.app.Activity
import co.welvanix.R
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.viewPager.CircleIndicator

val Activity.indicator: CircleIndicator get() = findViewById(R.id.indicator)

val Activity.pager: ViewPager2 get() = findViewById(R.id.pager)
