// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_gold_tutorial3:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.fragment_gold_tutorial3

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import androidx.constraintlayout.widget.ConstraintLayout

val Activity.layoutBG: ConstraintLayout get() = findViewById(R.id.layoutBG)
val Fragment.layoutBG: ConstraintLayout get() = view!!.findViewById(R.id.layoutBG)
val View.layoutBG: ConstraintLayout get() = findViewById(R.id.layoutBG)
val Dialog.layoutBG: ConstraintLayout get() = findViewById(R.id.layoutBG)
