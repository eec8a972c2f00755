// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_forgot_password:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.TextView

val Activity.edt_email: EditText get() = findViewById(R.id.edt_email)

val Activity.txt_forgot_password_error: TextView get() = findViewById(R.id.txt_forgot_password_error)

val Activity.txt_submit: TextView get() = findViewById(R.id.txt_submit)
