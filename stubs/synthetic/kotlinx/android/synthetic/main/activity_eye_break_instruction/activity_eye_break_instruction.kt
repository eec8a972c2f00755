// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_eye_break_instruction:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_eye_break_instruction

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ImageView

val Activity.ivAnimatedImage: ImageView get() = findViewById(R.id.ivAnimatedImage)
val Fragment.ivAnimatedImage: ImageView get() = view!!.findViewById(R.id.ivAnimatedImage)
val View.ivAnimatedImage: ImageView get() = findViewById(R.id.ivAnimatedImage)
val Dialog.ivAnimatedImage: ImageView get() = findViewById(R.id.ivAnimatedImage)

val Activity.ivEndImage: ImageView get() = findViewById(R.id.ivEndImage)
val Fragment.ivEndImage: ImageView get() = view!!.findViewById(R.id.ivEndImage)
val View.ivEndImage: ImageView get() = findViewById(R.id.ivEndImage)
val Dialog.ivEndImage: ImageView get() = findViewById(R.id.ivEndImage)

val Activity.ivPhone: ImageView get() = findViewById(R.id.ivPhone)
val Fragment.ivPhone: ImageView get() = view!!.findViewById(R.id.ivPhone)
val View.ivPhone: ImageView get() = findViewById(R.id.ivPhone)
val Dialog.ivPhone: ImageView get() = findViewById(R.id.ivPhone)
