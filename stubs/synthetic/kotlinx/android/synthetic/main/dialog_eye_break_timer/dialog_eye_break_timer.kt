// Stands in for the view accessors that kotlin-android-extensions generated for layout dialog_eye_break_timer:
// each property finds the view with that id in the Dialog it is read on.
package kotlinx.android.synthetic.main.dialog_eye_break_timer

import android.app.Dialog
import co.welvanix.R
import android.widget.ProgressBar
import android.widget.TextView

val Dialog.progressBar: ProgressBar get() = findViewById(R.id.progressBar)

val Dialog.timerText: TextView get() = findViewById(R.id.timerText)
