// Stands in for the view accessors that kotlin-android-extensions generated for layout dialog_eye_break_timer:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.dialog_eye_break_timer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ProgressBar
import android.widget.TextView

val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar: ProgressBar get() = view!!.findViewById(R.id.progressBar)
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Dialog.progressBar: ProgressBar get() = findViewById(R.id.progressBar)

val Activity.timerText: TextView get() = findViewById(R.id.timerText)
val Fragment.timerText: TextView get() = view!!.findViewById(R.id.timerText)
val View.timerText: TextView get() = findViewById(R.id.timerText)
val Dialog.timerText: TextView get() = findViewById(R.id.timerText)
