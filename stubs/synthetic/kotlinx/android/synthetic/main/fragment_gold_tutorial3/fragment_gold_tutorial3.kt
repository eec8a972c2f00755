// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_gold_tutorial3:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_gold_tutorial3

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * view!! throws whenever the fragment has no view, before it is created or after it is destroyed,
 * and a missing id throws too; kotlin-android-extensions gave null in both cases.
 */
val Fragment.layoutBG: ConstraintLayout get() = view!!.findViewById(R.id.layoutBG)

val Fragment.imgTree: ImageView get() = view!!.findViewById(R.id.imgTree)

val Fragment.imgIcon: ImageView get() = view!!.findViewById(R.id.imgIcon)

val Fragment.imgSway1: ImageView get() = view!!.findViewById(R.id.imgSway1)

val Fragment.imgSway1Temp: ImageView get() = view!!.findViewById(R.id.imgSway1Temp)

val Fragment.imgSway1Temp2: ImageView get() = view!!.findViewById(R.id.imgSway1Temp2)

val Fragment.imgSway1Temp3: ImageView get() = view!!.findViewById(R.id.imgSway1Temp3)

val Fragment.imgSway1Temp4: ImageView get() = view!!.findViewById(R.id.imgSway1Temp4)

val Fragment.imgSway1Temp5: ImageView get() = view!!.findViewById(R.id.imgSway1Temp5)

val Fragment.imgSway5: ImageView get() = view!!.findViewById(R.id.imgSway5)

val Fragment.imgSway5Temp: ImageView get() = view!!.findViewById(R.id.imgSway5Temp)

val Fragment.imgSway5Temp2: ImageView get() = view!!.findViewById(R.id.imgSway5Temp2)

val Fragment.imgSway5Temp3: ImageView get() = view!!.findViewById(R.id.imgSway5Temp3)

val Fragment.imgSway5Temp4: ImageView get() = view!!.findViewById(R.id.imgSway5Temp4)

val Fragment.imgSway5Temp5: ImageView get() = view!!.findViewById(R.id.imgSway5Temp5)

val Fragment.imgTreeTemp: ImageView get() = view!!.findViewById(R.id.imgTreeTemp)

val Fragment.imgTreeTemp2: ImageView get() = view!!.findViewById(R.id.imgTreeTemp2)
