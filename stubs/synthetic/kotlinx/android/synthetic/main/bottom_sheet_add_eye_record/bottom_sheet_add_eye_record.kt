// Stands in for the view accessors that kotlin-android-extensions generated for layout bottom_sheet_add_eye_record:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.bottom_sheet_add_eye_record

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton

val Fragment.eye_check_date_data_edt: TextView get() = view!!.findViewById(R.id.eye_check_date_data_edt)

val Fragment.eye_check_left_data_edt: TextView get() = view!!.findViewById(R.id.eye_check_left_data_edt)

val Fragment.eye_check_right_data_edt: TextView get() = view!!.findViewById(R.id.eye_check_right_data_edt)

val Fragment.switch_refractive_error_type: SwitchButton get() = view!!.findViewById(R.id.switch_refractive_error_type)
