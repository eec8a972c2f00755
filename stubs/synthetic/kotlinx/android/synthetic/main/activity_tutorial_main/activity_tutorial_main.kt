// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_tutorial_main:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_tutorial_main

import android.app.Activity
import co.welvanix.R
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Unlike the kotlin-android-extensions accessors, which cached views and returned null for an id
 * the Activity lacks, these search on each read and throw when it is absent.
 */
val Activity.clDistance: ConstraintLayout get() = findViewById(R.id.clDistance)

val Activity.clEyeBreak: ConstraintLayout get() = findViewById(R.id.clEyeBreak)

val Activity.clPosture: ConstraintLayout get() = findViewById(R.id.clPosture)

val Activity.ivDistancePointsIcon: ImageView get() = findViewById(R.id.ivDistancePointsIcon)

val Activity.ivDistanceTreasure: ImageView get() = findViewById(R.id.ivDistanceTreasure)

val Activity.ivEyeBreakPointsIcon: ImageView get() = findViewById(R.id.ivEyeBreakPointsIcon)

val Activity.ivEyeBreakTreasure: ImageView get() = findViewById(R.id.ivEyeBreakTreasure)

val Activity.ivPosturePointsIcon: ImageView get() = findViewById(R.id.ivPosturePointsIcon)

val Activity.ivPostureTreasure: ImageView get() = findViewById(R.id.ivPostureTreasure)

val Activity.tvAllCompleted: TextView get() = findViewById(R.id.tvAllCompleted)

val Activity.tvDistancePoints: TextView get() = findViewById(R.id.tvDistancePoints)

val Activity.tvDistanceTitle: TextView get() = findViewById(R.id.tvDistanceTitle)

val Activity.tvEyeBreakPoints: TextView get() = findViewById(R.id.tvEyeBreakPoints)

val Activity.tvEyeBreakTitle: TextView get() = findViewById(R.id.tvEyeBreakTitle)

val Activity.tvHeading: TextView get() = findViewById(R.id.tvHeading)

val Activity.tvPosturePoints: TextView get() = findViewById(R.id.tvPosturePoints)

val Activity.tvPostureTitle: TextView get() = findViewById(R.id.tvPostureTitle)

val Activity.tvSubHeading: TextView get() = findViewById(R.id.tvSubHeading)
