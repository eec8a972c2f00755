// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_verify_email:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_verify_email

import android.app.Activity
import co.welvanix.R
import android.widget.TextView

val Activity.tv_confirmation_text: TextView get() = findViewById(R.id.tv_confirmation_text)
