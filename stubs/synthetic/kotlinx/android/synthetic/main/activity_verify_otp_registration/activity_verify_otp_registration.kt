// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_verify_otp_registration:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_verify_otp_registration

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import co.welvanix.viewPager.PinView

val Activity.pinView: PinView get() = findViewById(R.id.pinView)
val Fragment.pinView: PinView get() = view!!.findViewById(R.id.pinView)
val View.pinView: PinView get() = findViewById(R.id.pinView)
val Dialog.pinView: PinView get() = findViewById(R.id.pinView)

val Activity.tvError: TextView get() = findViewById(R.id.tvError)
val Fragment.tvError: TextView get() = view!!.findViewById(R.id.tvError)
val View.tvError: TextView get() = findViewById(R.id.tvError)
val Dialog.tvError: TextView get() = findViewById(R.id.tvError)

val Activity.tvHeader: TextView get() = findViewById(R.id.tvHeader)
val Fragment.tvHeader: TextView get() = view!!.findViewById(R.id.tvHeader)
val View.tvHeader: TextView get() = findViewById(R.id.tvHeader)
val Dialog.tvHeader: TextView get() = findViewById(R.id.tvHeader)

val Activity.tvResend: TextView get() = findViewById(R.id.tvResend)
val Fragment.tvResend: TextView get() = view!!.findViewById(R.id.tvResend)
val View.tvResend: TextView get() = findViewById(R.id.tvResend)
val Dialog.tvResend: TextView get() = findViewById(R.id.tvResend)

val Activity.tvVerifyDesc: TextView get() = findViewById(R.id.tvVerifyDesc)
val Fragment.tvVerifyDesc: TextView get() = view!!.findViewById(R.id.tvVerifyDesc)
val View.tvVerifyDesc: TextView get() = findViewById(R.id.tvVerifyDesc)
val Dialog.tvVerifyDesc: TextView get() = findViewById(R.id.tvVerifyDesc)
