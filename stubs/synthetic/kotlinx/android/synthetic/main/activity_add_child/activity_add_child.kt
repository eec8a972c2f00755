// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_add_child:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_add_child

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton

/**
 * Each accessor here calls findViewById on every read. The accessors that
 * kotlin-android-extensions generated kept the found views in a per-Activity cache and returned a
 * platform type. Because these are declared non-null, a layout without the id throws a
 * NullPointerException on read, where the generated accessors gave null.
 */
val Activity.continueBtn: TextView get() = findViewById(R.id.continueBtn)

val Activity.editImage: ImageView get() = findViewById(R.id.editImage)

val Activity.editTextFirstName: EditText get() = findViewById(R.id.editTextFirstName)

val Activity.editTextLastName: EditText get() = findViewById(R.id.editTextLastName)

val Activity.editTextMonths: EditText get() = findViewById(R.id.editTextMonths)

val Activity.editTextMonthsGlasses: EditText get() = findViewById(R.id.editTextMonthsGlasses)

val Activity.editTextYears: EditText get() = findViewById(R.id.editTextYears)

val Activity.editTextYearsGlasses: EditText get() = findViewById(R.id.editTextYearsGlasses)

val Activity.et_month: EditText get() = findViewById(R.id.et_month)

val Activity.et_year: EditText get() = findViewById(R.id.et_year)

val Activity.etDOBMonth: EditText get() = findViewById(R.id.etDOBMonth)

val Activity.etDOBYear: EditText get() = findViewById(R.id.etDOBYear)

val Activity.etFirstName: EditText get() = findViewById(R.id.etFirstName)

val Activity.etGlassMonth: EditText get() = findViewById(R.id.etGlassMonth)

val Activity.etGlassYear: EditText get() = findViewById(R.id.etGlassYear)

val Activity.etLastEyeMonth: EditText get() = findViewById(R.id.etLastEyeMonth)

val Activity.etLastEyeYear: EditText get() = findViewById(R.id.etLastEyeYear)

val Activity.etLastName: EditText get() = findViewById(R.id.etLastName)

val Activity.eyeWearingHeading: TextView get() = findViewById(R.id.eyeWearingHeading)

val Activity.femaleRadio: RadioButton get() = findViewById(R.id.femaleRadio)

val Activity.iv_add_child: ImageView get() = findViewById(R.id.iv_add_child)

val Activity.ivChildProfilePhoto: ImageView get() = findViewById(R.id.ivChildProfilePhoto)

val Activity.ivProfileImage: ImageView get() = findViewById(R.id.ivProfileImage)

val Activity.layoutChildForm: LinearLayout get() = findViewById(R.id.layoutChildForm)

val Activity.layoutDegreeUnit: LinearLayout get() = findViewById(R.id.layoutDegreeUnit)

val Activity.layoutPrescriptionToggle: LinearLayout get() = findViewById(R.id.layoutPrescriptionToggle)

val Activity.maleRadio: RadioButton get() = findViewById(R.id.maleRadio)

val Activity.rbGlassAnswer: RadioButton get() = findViewById(R.id.rbGlassAnswer)

val Activity.rbGlassNo: RadioButton get() = findViewById(R.id.rbGlassNo)

val Activity.rbGlassYes: RadioButton get() = findViewById(R.id.rbGlassYes)

val Activity.rbMale: RadioButton get() = findViewById(R.id.rbMale)

val Activity.skipBtn: TextView get() = findViewById(R.id.skipBtn)

val Activity.svWrapper: ScrollView get() = findViewById(R.id.svWrapper)

val Activity.switch_degree_unit: SwitchButton get() = findViewById(R.id.switch_degree_unit)

val Activity.switch_glasses_status: SwitchButton get() = findViewById(R.id.switch_glasses_status)

val Activity.switchBtn: SwitchButton get() = findViewById(R.id.switchBtn)

val Activity.tvChildName: TextView get() = findViewById(R.id.tvChildName)

val Activity.tvErrMsg: TextView get() = findViewById(R.id.tvErrMsg)

val Activity.tvLeftEyeBefore: TextView get() = findViewById(R.id.tvLeftEyeBefore)

val Activity.tvLeftEyeToday: TextView get() = findViewById(R.id.tvLeftEyeToday)

val Activity.tvLeftSide: TextView get() = findViewById(R.id.tvLeftSide)

val Activity.tvLeftSide1: TextView get() = findViewById(R.id.tvLeftSide1)

val Activity.tvMonthTitle: TextView get() = findViewById(R.id.tvMonthTitle)

val Activity.tvRightEyeBefore: TextView get() = findViewById(R.id.tvRightEyeBefore)

val Activity.tvRightEyeToday: TextView get() = findViewById(R.id.tvRightEyeToday)

val Activity.tvRightSide: TextView get() = findViewById(R.id.tvRightSide)

val Activity.tvRightSide1: TextView get() = findViewById(R.id.tvRightSide1)

val Activity.tvScan: TextView get() = findViewById(R.id.tvScan)
