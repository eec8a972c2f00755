// Stands in for the view accessors that kotlin-android-extensions generated for layout dialog_schedule_reward:
// each property finds the view with that id in the Dialog it is read on.
package kotlinx.android.synthetic.main.dialog_schedule_reward

import android.app.Dialog
import co.welvanix.R
import android.widget.TextView

val Dialog.reward: TextView get() = findViewById(R.id.reward)
