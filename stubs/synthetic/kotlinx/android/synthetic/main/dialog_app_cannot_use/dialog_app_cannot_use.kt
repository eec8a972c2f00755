// Stands in for the view accessors that kotlin-android-extensions generated for layout dialog_app_cannot_use:
// each property finds the view with that id in the Dialog it is read on.
package kotlinx.android.synthetic.main.dialog_app_cannot_use

import android.app.Dialog
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView

val Dialog.et_password: EditText get() = findViewById(R.id.et_password)

val Dialog.iv_show: ImageView get() = findViewById(R.id.iv_show)
