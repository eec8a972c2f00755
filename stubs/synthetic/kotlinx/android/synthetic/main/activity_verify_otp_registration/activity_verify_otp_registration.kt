// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_verify_otp_registration:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_verify_otp_registration

import android.app.Activity
import co.welvanix.R
import android.widget.TextView
import co.welvanix.viewPager.PinView

val Activity.pinView: PinView get() = findViewById(R.id.pinView)

val Activity.tvError: TextView get() = findViewById(R.id.tvError)

val Activity.tvHeader: TextView get() = findViewById(R.id.tvHeader)

val Activity.tvResend: TextView get() = findViewById(R.id.tvResend)

val Activity.tvVerifyDesc: TextView get() = findViewById(R.id.tvVerifyDesc)
