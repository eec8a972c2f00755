// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_add_child:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_add_child

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton

val Activity.continueBtn: TextView get() = findViewById(R.id.continueBtn)
val Fragment.continueBtn: TextView get() = view!!.findViewById(R.id.continueBtn)
val View.continueBtn: TextView get() = findViewById(R.id.continueBtn)
val Dialog.continueBtn: TextView get() = findViewById(R.id.continueBtn)

val Activity.editImage: ImageView get() = findViewById(R.id.editImage)
val Fragment.editImage: ImageView get() = view!!.findViewById(R.id.editImage)
val View.editImage: ImageView get() = findViewById(R.id.editImage)
val Dialog.editImage: ImageView get() = findViewById(R.id.editImage)

val Activity.editTextFirstName: EditText get() = findViewById(R.id.editTextFirstName)
val Fragment.editTextFirstName: EditText get() = view!!.findViewById(R.id.editTextFirstName)
val View.editTextFirstName: EditText get() = findViewById(R.id.editTextFirstName)
val Dialog.editTextFirstName: EditText get() = findViewById(R.id.editTextFirstName)

val Activity.editTextLastName: EditText get() = findViewById(R.id.editTextLastName)
val Fragment.editTextLastName: EditText get() = view!!.findViewById(R.id.editTextLastName)
val View.editTextLastName: EditText get() = findViewById(R.id.editTextLastName)
val Dialog.editTextLastName: EditText get() = findViewById(R.id.editTextLastName)

val Activity.editTextMonths: EditText get() = findViewById(R.id.editTextMonths)
val Fragment.editTextMonths: EditText get() = view!!.findViewById(R.id.editTextMonths)
val View.editTextMonths: EditText get() = findViewById(R.id.editTextMonths)
val Dialog.editTextMonths: EditText get() = findViewById(R.id.editTextMonths)

val Activity.editTextMonthsGlasses: EditText get() = findViewById(R.id.editTextMonthsGlasses)
val Fragment.editTextMonthsGlasses: EditText get() = view!!.findViewById(R.id.editTextMonthsGlasses)
val View.editTextMonthsGlasses: EditText get() = findViewById(R.id.editTextMonthsGlasses)
val Dialog.editTextMonthsGlasses: EditText get() = findViewById(R.id.editTextMonthsGlasses)

val Activity.editTextYears: EditText get() = findViewById(R.id.editTextYears)
val Fragment.editTextYears: EditText get() = view!!.findViewById(R.id.editTextYears)
val View.editTextYears: EditText get() = findViewById(R.id.editTextYears)
val Dialog.editTextYears: EditText get() = findViewById(R.id.editTextYears)

val Activity.editTextYearsGlasses: EditText get() = findViewById(R.id.editTextYearsGlasses)
val Fragment.editTextYearsGlasses: EditText get() = view!!.findViewById(R.id.editTextYearsGlasses)
val View.editTextYearsGlasses: EditText get() = findViewById(R.id.editTextYearsGlasses)
val Dialog.editTextYearsGlasses: EditText get() = findViewById(R.id.editTextYearsGlasses)

val Activity.et_month: EditText get() = findViewById(R.id.et_month)
val Fragment.et_month: EditText get() = view!!.findViewById(R.id.et_month)
val View.et_month: EditText get() = findViewById(R.id.et_month)
val Dialog.et_month: EditText get() = findViewById(R.id.et_month)

val Activity.et_year: EditText get() = findViewById(R.id.et_year)
val Fragment.et_year: EditText get() = view!!.findViewById(R.id.et_year)
val View.et_year: EditText get() = findViewById(R.id.et_year)
val Dialog.et_year: EditText get() = findViewById(R.id.et_year)

val Activity.etDOBMonth: EditText get() = findViewById(R.id.etDOBMonth)
val Fragment.etDOBMonth: EditText get() = view!!.findViewById(R.id.etDOBMonth)
val View.etDOBMonth: EditText get() = findViewById(R.id.etDOBMonth)
val Dialog.etDOBMonth: EditText get() = findViewById(R.id.etDOBMonth)

val Activity.etDOBYear: EditText get() = findViewById(R.id.etDOBYear)
val Fragment.etDOBYear: EditText get() = view!!.findViewById(R.id.etDOBYear)
val View.etDOBYear: EditText get() = findViewById(R.id.etDOBYear)
val Dialog.etDOBYear: EditText get() = findViewById(R.id.etDOBYear)

val Activity.etFirstName: EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName: EditText get() = view!!.findViewById(R.id.etFirstName)
val View.etFirstName: EditText get() = findViewById(R.id.etFirstName)
val Dialog.etFirstName: EditText get() = findViewById(R.id.etFirstName)

val Activity.etGlassMonth: EditText get() = findViewById(R.id.etGlassMonth)
val Fragment.etGlassMonth: EditText get() = view!!.findViewById(R.id.etGlassMonth)
val View.etGlassMonth: EditText get() = findViewById(R.id.etGlassMonth)
val Dialog.etGlassMonth: EditText get() = findViewById(R.id.etGlassMonth)

val Activity.etGlassYear: EditText get() = findViewById(R.id.etGlassYear)
val Fragment.etGlassYear: EditText get() = view!!.findViewById(R.id.etGlassYear)
val View.etGlassYear: EditText get() = findViewById(R.id.etGlassYear)
val Dialog.etGlassYear: EditText get() = findViewById(R.id.etGlassYear)

val Activity.etLastEyeMonth: EditText get() = findViewById(R.id.etLastEyeMonth)
val Fragment.etLastEyeMonth: EditText get() = view!!.findViewById(R.id.etLastEyeMonth)
val View.etLastEyeMonth: EditText get() = findViewById(R.id.etLastEyeMonth)
val Dialog.etLastEyeMonth: EditText get() = findViewById(R.id.etLastEyeMonth)

val Activity.etLastEyeYear: EditText get() = findViewById(R.id.etLastEyeYear)
val Fragment.etLastEyeYear: EditText get() = view!!.findViewById(R.id.etLastEyeYear)
val View.etLastEyeYear: EditText get() = findViewById(R.id.etLastEyeYear)
val Dialog.etLastEyeYear: EditText get() = findViewById(R.id.etLastEyeYear)

val Activity.etLastName: EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName: EditText get() = view!!.findViewById(R.id.etLastName)
val View.etLastName: EditText get() = findViewById(R.id.etLastName)
val Dialog.etLastName: EditText get() = findViewById(R.id.etLastName)

val Activity.eyeWearingHeading: TextView get() = findViewById(R.id.eyeWearingHeading)
val Fragment.eyeWearingHeading: TextView get() = view!!.findViewById(R.id.eyeWearingHeading)
val View.eyeWearingHeading: TextView get() = findViewById(R.id.eyeWearingHeading)
val Dialog.eyeWearingHeading: TextView get() = findViewById(R.id.eyeWearingHeading)

val Activity.femaleRadio: RadioButton get() = findViewById(R.id.femaleRadio)
val Fragment.femaleRadio: RadioButton get() = view!!.findViewById(R.id.femaleRadio)
val View.femaleRadio: RadioButton get() = findViewById(R.id.femaleRadio)
val Dialog.femaleRadio: RadioButton get() = findViewById(R.id.femaleRadio)

val Activity.iv_add_child: ImageView get() = findViewById(R.id.iv_add_child)
val Fragment.iv_add_child: ImageView get() = view!!.findViewById(R.id.iv_add_child)
val View.iv_add_child: ImageView get() = findViewById(R.id.iv_add_child)
val Dialog.iv_add_child: ImageView get() = findViewById(R.id.iv_add_child)

val Activity.ivChildProfilePhoto: ImageView get() = findViewById(R.id.ivChildProfilePhoto)
val Fragment.ivChildProfilePhoto: ImageView get() = view!!.findViewById(R.id.ivChildProfilePhoto)
val View.ivChildProfilePhoto: ImageView get() = findViewById(R.id.ivChildProfilePhoto)
val Dialog.ivChildProfilePhoto: ImageView get() = findViewById(R.id.ivChildProfilePhoto)

val Activity.ivProfileImage: ImageView get() = findViewById(R.id.ivProfileImage)
val Fragment.ivProfileImage: ImageView get() = view!!.findViewById(R.id.ivProfileImage)
val View.ivProfileImage: ImageView get() = findViewById(R.id.ivProfileImage)
val Dialog.ivProfileImage: ImageView get() = findViewById(R.id.ivProfileImage)

val Activity.maleRadio: RadioButton get() = findViewById(R.id.maleRadio)
val Fragment.maleRadio: RadioButton get() = view!!.findViewById(R.id.maleRadio)
val View.maleRadio: RadioButton get() = findViewById(R.id.maleRadio)
val Dialog.maleRadio: RadioButton get() = findViewById(R.id.maleRadio)

val Activity.rbGlassAnswer: RadioButton get() = findViewById(R.id.rbGlassAnswer)
val Fragment.rbGlassAnswer: RadioButton get() = view!!.findViewById(R.id.rbGlassAnswer)
val View.rbGlassAnswer: RadioButton get() = findViewById(R.id.rbGlassAnswer)
val Dialog.rbGlassAnswer: RadioButton get() = findViewById(R.id.rbGlassAnswer)

val Activity.rbGlassNo: RadioButton get() = findViewById(R.id.rbGlassNo)
val Fragment.rbGlassNo: RadioButton get() = view!!.findViewById(R.id.rbGlassNo)
val View.rbGlassNo: RadioButton get() = findViewById(R.id.rbGlassNo)
val Dialog.rbGlassNo: RadioButton get() = findViewById(R.id.rbGlassNo)

val Activity.rbGlassYes: RadioButton get() = findViewById(R.id.rbGlassYes)
val Fragment.rbGlassYes: RadioButton get() = view!!.findViewById(R.id.rbGlassYes)
val View.rbGlassYes: RadioButton get() = findViewById(R.id.rbGlassYes)
val Dialog.rbGlassYes: RadioButton get() = findViewById(R.id.rbGlassYes)

val Activity.rbMale: RadioButton get() = findViewById(R.id.rbMale)
val Fragment.rbMale: RadioButton get() = view!!.findViewById(R.id.rbMale)
val View.rbMale: RadioButton get() = findViewById(R.id.rbMale)
val Dialog.rbMale: RadioButton get() = findViewById(R.id.rbMale)

val Activity.skipBtn: TextView get() = findViewById(R.id.skipBtn)
val Fragment.skipBtn: TextView get() = view!!.findViewById(R.id.skipBtn)
val View.skipBtn: TextView get() = findViewById(R.id.skipBtn)
val Dialog.skipBtn: TextView get() = findViewById(R.id.skipBtn)

val Activity.svWrapper: ScrollView get() = findViewById(R.id.svWrapper)
val Fragment.svWrapper: ScrollView get() = view!!.findViewById(R.id.svWrapper)
val View.svWrapper: ScrollView get() = findViewById(R.id.svWrapper)
val Dialog.svWrapper: ScrollView get() = findViewById(R.id.svWrapper)

val Activity.switch_degree_unit: SwitchButton get() = findViewById(R.id.switch_degree_unit)
val Fragment.switch_degree_unit: SwitchButton get() = view!!.findViewById(R.id.switch_degree_unit)
val View.switch_degree_unit: SwitchButton get() = findViewById(R.id.switch_degree_unit)
val Dialog.switch_degree_unit: SwitchButton get() = findViewById(R.id.switch_degree_unit)

val Activity.switch_glasses_status: SwitchButton get() = findViewById(R.id.switch_glasses_status)
val Fragment.switch_glasses_status: SwitchButton get() = view!!.findViewById(R.id.switch_glasses_status)
val View.switch_glasses_status: SwitchButton get() = findViewById(R.id.switch_glasses_status)
val Dialog.switch_glasses_status: SwitchButton get() = findViewById(R.id.switch_glasses_status)

val Activity.switchBtn: SwitchButton get() = findViewById(R.id.switchBtn)
val Fragment.switchBtn: SwitchButton get() = view!!.findViewById(R.id.switchBtn)
val View.switchBtn: SwitchButton get() = findViewById(R.id.switchBtn)
val Dialog.switchBtn: SwitchButton get() = findViewById(R.id.switchBtn)

val Activity.tvChildName: TextView get() = findViewById(R.id.tvChildName)
val Fragment.tvChildName: TextView get() = view!!.findViewById(R.id.tvChildName)
val View.tvChildName: TextView get() = findViewById(R.id.tvChildName)
val Dialog.tvChildName: TextView get() = findViewById(R.id.tvChildName)

val Activity.tvErrMsg: TextView get() = findViewById(R.id.tvErrMsg)
val Fragment.tvErrMsg: TextView get() = view!!.findViewById(R.id.tvErrMsg)
val View.tvErrMsg: TextView get() = findViewById(R.id.tvErrMsg)
val Dialog.tvErrMsg: TextView get() = findViewById(R.id.tvErrMsg)

val Activity.tvLeftEyeBefore: TextView get() = findViewById(R.id.tvLeftEyeBefore)
val Fragment.tvLeftEyeBefore: TextView get() = view!!.findViewById(R.id.tvLeftEyeBefore)
val View.tvLeftEyeBefore: TextView get() = findViewById(R.id.tvLeftEyeBefore)
val Dialog.tvLeftEyeBefore: TextView get() = findViewById(R.id.tvLeftEyeBefore)

val Activity.tvLeftEyeToday: TextView get() = findViewById(R.id.tvLeftEyeToday)
val Fragment.tvLeftEyeToday: TextView get() = view!!.findViewById(R.id.tvLeftEyeToday)
val View.tvLeftEyeToday: TextView get() = findViewById(R.id.tvLeftEyeToday)
val Dialog.tvLeftEyeToday: TextView get() = findViewById(R.id.tvLeftEyeToday)

val Activity.tvLeftSide: TextView get() = findViewById(R.id.tvLeftSide)
val Fragment.tvLeftSide: TextView get() = view!!.findViewById(R.id.tvLeftSide)
val View.tvLeftSide: TextView get() = findViewById(R.id.tvLeftSide)
val Dialog.tvLeftSide: TextView get() = findViewById(R.id.tvLeftSide)

val Activity.tvLeftSide1: TextView get() = findViewById(R.id.tvLeftSide1)
val Fragment.tvLeftSide1: TextView get() = view!!.findViewById(R.id.tvLeftSide1)
val View.tvLeftSide1: TextView get() = findViewById(R.id.tvLeftSide1)
val Dialog.tvLeftSide1: TextView get() = findViewById(R.id.tvLeftSide1)

val Activity.tvMonthTitle: TextView get() = findViewById(R.id.tvMonthTitle)
val Fragment.tvMonthTitle: TextView get() = view!!.findViewById(R.id.tvMonthTitle)
val View.tvMonthTitle: TextView get() = findViewById(R.id.tvMonthTitle)
val Dialog.tvMonthTitle: TextView get() = findViewById(R.id.tvMonthTitle)

val Activity.tvRightEyeBefore: TextView get() = findViewById(R.id.tvRightEyeBefore)
val Fragment.tvRightEyeBefore: TextView get() = view!!.findViewById(R.id.tvRightEyeBefore)
val View.tvRightEyeBefore: TextView get() = findViewById(R.id.tvRightEyeBefore)
val Dialog.tvRightEyeBefore: TextView get() = findViewById(R.id.tvRightEyeBefore)

val Activity.tvRightEyeToday: TextView get() = findViewById(R.id.tvRightEyeToday)
val Fragment.tvRightEyeToday: TextView get() = view!!.findViewById(R.id.tvRightEyeToday)
val View.tvRightEyeToday: TextView get() = findViewById(R.id.tvRightEyeToday)
val Dialog.tvRightEyeToday: TextView get() = findViewById(R.id.tvRightEyeToday)

val Activity.tvRightSide: TextView get() = findViewById(R.id.tvRightSide)
val Fragment.tvRightSide: TextView get() = view!!.findViewById(R.id.tvRightSide)
val View.tvRightSide: TextView get() = findViewById(R.id.tvRightSide)
val Dialog.tvRightSide: TextView get() = findViewById(R.id.tvRightSide)

val Activity.tvRightSide1: TextView get() = findViewById(R.id.tvRightSide1)
val Fragment.tvRightSide1: TextView get() = view!!.findViewById(R.id.tvRightSide1)
val View.tvRightSide1: TextView get() = findViewById(R.id.tvRightSide1)
val Dialog.tvRightSide1: TextView get() = findViewById(R.id.tvRightSide1)

val Activity.tvScan: TextView get() = findViewById(R.id.tvScan)
val Fragment.tvScan: TextView get() = view!!.findViewById(R.id.tvScan)
val View.tvScan: TextView get() = findViewById(R.id.tvScan)
val Dialog.tvScan: TextView get() = findViewById(R.id.tvScan)
