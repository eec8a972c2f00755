// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_eye_break_instruction:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_eye_break_instruction

import android.app.Activity
import co.welvanix.R
import android.widget.ImageView

val Activity.ivAnimatedImage: ImageView get() = findViewById(R.id.ivAnimatedImage)

val Activity.ivEndImage: ImageView get() = findViewById(R.id.ivEndImage)

val Activity.ivPhone: ImageView get() = findViewById(R.id.ivPhone)
