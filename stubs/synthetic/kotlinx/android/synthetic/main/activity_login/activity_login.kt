// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_login:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

val Activity.btnLostVerify: TextView get() = findViewById(R.id.btnLostVerify)

val Activity.btnPasswordVisible: ImageView get() = findViewById(R.id.btnPasswordVisible)

val Activity.errorMessage: TextView get() = findViewById(R.id.errorMessage)

val Activity.et_emailAddress: EditText get() = findViewById(R.id.et_emailAddress)

val Activity.etPassword: EditText get() = findViewById(R.id.etPassword)
