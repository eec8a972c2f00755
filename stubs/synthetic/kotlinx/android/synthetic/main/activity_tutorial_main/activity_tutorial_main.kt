// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_tutorial_main:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_tutorial_main

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

val Activity.clDistance: ConstraintLayout get() = findViewById(R.id.clDistance)
val Fragment.clDistance: ConstraintLayout get() = view!!.findViewById(R.id.clDistance)
val View.clDistance: ConstraintLayout get() = findViewById(R.id.clDistance)
val Dialog.clDistance: ConstraintLayout get() = findViewById(R.id.clDistance)

val Activity.clEyeBreak: ConstraintLayout get() = findViewById(R.id.clEyeBreak)
val Fragment.clEyeBreak: ConstraintLayout get() = view!!.findViewById(R.id.clEyeBreak)
val View.clEyeBreak: ConstraintLayout get() = findViewById(R.id.clEyeBreak)
val Dialog.clEyeBreak: ConstraintLayout get() = findViewById(R.id.clEyeBreak)

val Activity.clPosture: ConstraintLayout get() = findViewById(R.id.clPosture)
val Fragment.clPosture: ConstraintLayout get() = view!!.findViewById(R.id.clPosture)
val View.clPosture: ConstraintLayout get() = findViewById(R.id.clPosture)
val Dialog.clPosture: ConstraintLayout get() = findViewById(R.id.clPosture)

val Activity.ivDistancePointsIcon: ImageView get() = findViewById(R.id.ivDistancePointsIcon)
val Fragment.ivDistancePointsIcon: ImageView get() = view!!.findViewById(R.id.ivDistancePointsIcon)
val View.ivDistancePointsIcon: ImageView get() = findViewById(R.id.ivDistancePointsIcon)
val Dialog.ivDistancePointsIcon: ImageView get() = findViewById(R.id.ivDistancePointsIcon)

val Activity.ivDistanceTreasure: ImageView get() = findViewById(R.id.ivDistanceTreasure)
val Fragment.ivDistanceTreasure: ImageView get() = view!!.findViewById(R.id.ivDistanceTreasure)
val View.ivDistanceTreasure: ImageView get() = findViewById(R.id.ivDistanceTreasure)
val Dialog.ivDistanceTreasure: ImageView get() = findViewById(R.id.ivDistanceTreasure)

val Activity.ivEyeBreakPointsIcon: ImageView get() = findViewById(R.id.ivEyeBreakPointsIcon)
val Fragment.ivEyeBreakPointsIcon: ImageView get() = view!!.findViewById(R.id.ivEyeBreakPointsIcon)
val View.ivEyeBreakPointsIcon: ImageView get() = findViewById(R.id.ivEyeBreakPointsIcon)
val Dialog.ivEyeBreakPointsIcon: ImageView get() = findViewById(R.id.ivEyeBreakPointsIcon)

val Activity.ivEyeBreakTreasure: ImageView get() = findViewById(R.id.ivEyeBreakTreasure)
val Fragment.ivEyeBreakTreasure: ImageView get() = view!!.findViewById(R.id.ivEyeBreakTreasure)
val View.ivEyeBreakTreasure: ImageView get() = findViewById(R.id.ivEyeBreakTreasure)
val Dialog.ivEyeBreakTreasure: ImageView get() = findViewById(R.id.ivEyeBreakTreasure)

val Activity.ivPosturePointsIcon: ImageView get() = findViewById(R.id.ivPosturePointsIcon)
val Fragment.ivPosturePointsIcon: ImageView get() = view!!.findViewById(R.id.ivPosturePointsIcon)
val View.ivPosturePointsIcon: ImageView get() = findViewById(R.id.ivPosturePointsIcon)
val Dialog.ivPosturePointsIcon: ImageView get() = findViewById(R.id.ivPosturePointsIcon)

val Activity.ivPostureTreasure: ImageView get() = findViewById(R.id.ivPostureTreasure)
val Fragment.ivPostureTreasure: ImageView get() = view!!.findViewById(R.id.ivPostureTreasure)
val View.ivPostureTreasure: ImageView get() = findViewById(R.id.ivPostureTreasure)
val Dialog.ivPostureTreasure: ImageView get() = findViewById(R.id.ivPostureTreasure)

val Activity.tvAllCompleted: TextView get() = findViewById(R.id.tvAllCompleted)
val Fragment.tvAllCompleted: TextView get() = view!!.findViewById(R.id.tvAllCompleted)
val View.tvAllCompleted: TextView get() = findViewById(R.id.tvAllCompleted)
val Dialog.tvAllCompleted: TextView get() = findViewById(R.id.tvAllCompleted)

val Activity.tvDistancePoints: TextView get() = findViewById(R.id.tvDistancePoints)
val Fragment.tvDistancePoints: TextView get() = view!!.findViewById(R.id.tvDistancePoints)
val View.tvDistancePoints: TextView get() = findViewById(R.id.tvDistancePoints)
val Dialog.tvDistancePoints: TextView get() = findViewById(R.id.tvDistancePoints)

val Activity.tvDistanceTitle: TextView get() = findViewById(R.id.tvDistanceTitle)
val Fragment.tvDistanceTitle: TextView get() = view!!.findViewById(R.id.tvDistanceTitle)
val View.tvDistanceTitle: TextView get() = findViewById(R.id.tvDistanceTitle)
val Dialog.tvDistanceTitle: TextView get() = findViewById(R.id.tvDistanceTitle)

val Activity.tvEyeBreakPoints: TextView get() = findViewById(R.id.tvEyeBreakPoints)
val Fragment.tvEyeBreakPoints: TextView get() = view!!.findViewById(R.id.tvEyeBreakPoints)
val View.tvEyeBreakPoints: TextView get() = findViewById(R.id.tvEyeBreakPoints)
val Dialog.tvEyeBreakPoints: TextView get() = findViewById(R.id.tvEyeBreakPoints)

val Activity.tvEyeBreakTitle: TextView get() = findViewById(R.id.tvEyeBreakTitle)
val Fragment.tvEyeBreakTitle: TextView get() = view!!.findViewById(R.id.tvEyeBreakTitle)
val View.tvEyeBreakTitle: TextView get() = findViewById(R.id.tvEyeBreakTitle)
val Dialog.tvEyeBreakTitle: TextView get() = findViewById(R.id.tvEyeBreakTitle)

val Activity.tvHeading: TextView get() = findViewById(R.id.tvHeading)
val Fragment.tvHeading: TextView get() = view!!.findViewById(R.id.tvHeading)
val View.tvHeading: TextView get() = findViewById(R.id.tvHeading)
val Dialog.tvHeading: TextView get() = findViewById(R.id.tvHeading)

val Activity.tvPosturePoints: TextView get() = findViewById(R.id.tvPosturePoints)
val Fragment.tvPosturePoints: TextView get() = view!!.findViewById(R.id.tvPosturePoints)
val View.tvPosturePoints: TextView get() = findViewById(R.id.tvPosturePoints)
val Dialog.tvPosturePoints: TextView get() = findViewById(R.id.tvPosturePoints)

val Activity.tvPostureTitle: TextView get() = findViewById(R.id.tvPostureTitle)
val Fragment.tvPostureTitle: TextView get() = view!!.findViewById(R.id.tvPostureTitle)
val View.tvPostureTitle: TextView get() = findViewById(R.id.tvPostureTitle)
val Dialog.tvPostureTitle: TextView get() = findViewById(R.id.tvPostureTitle)

val Activity.tvSubHeading: TextView get() = findViewById(R.id.tvSubHeading)
val Fragment.tvSubHeading: TextView get() = view!!.findViewById(R.id.tvSubHeading)
val View.tvSubHeading: TextView get() = findViewById(R.id.tvSubHeading)
val Dialog.tvSubHeading: TextView get() = findViewById(R.id.tvSubHeading)
