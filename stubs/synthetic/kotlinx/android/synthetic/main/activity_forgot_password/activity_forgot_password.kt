// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_forgot_password:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.EditText
import android.widget.TextView

val Activity.edt_email: EditText get() = findViewById(R.id.edt_email)
val Fragment.edt_email: EditText get() = view!!.findViewById(R.id.edt_email)
val View.edt_email: EditText get() = findViewById(R.id.edt_email)
val Dialog.edt_email: EditText get() = findViewById(R.id.edt_email)

val Activity.txt_forgot_password_error: TextView get() = findViewById(R.id.txt_forgot_password_error)
val Fragment.txt_forgot_password_error: TextView get() = view!!.findViewById(R.id.txt_forgot_password_error)
val View.txt_forgot_password_error: TextView get() = findViewById(R.id.txt_forgot_password_error)
val Dialog.txt_forgot_password_error: TextView get() = findViewById(R.id.txt_forgot_password_error)

val Activity.txt_submit: TextView get() = findViewById(R.id.txt_submit)
val Fragment.txt_submit: TextView get() = view!!.findViewById(R.id.txt_submit)
val View.txt_submit: TextView get() = findViewById(R.id.txt_submit)
val Dialog.txt_submit: TextView get() = findViewById(R.id.txt_submit)
