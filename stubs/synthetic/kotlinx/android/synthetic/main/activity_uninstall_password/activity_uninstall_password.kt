// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_uninstall_password:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_uninstall_password

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

val Activity.binding_edtPassword: EditText get() = findViewById(R.id.binding_edtPassword)

val Activity.binding_imgClose: ImageView get() = findViewById(R.id.binding_imgClose)

val Activity.binding_imgEye: ImageView get() = findViewById(R.id.binding_imgEye)

val Activity.binding_tvUninstall: TextView get() = findViewById(R.id.binding_tvUninstall)
