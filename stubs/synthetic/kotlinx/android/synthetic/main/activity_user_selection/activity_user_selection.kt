// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_user_selection:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_user_selection

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import com.yarolegovich.discretescrollview.DiscreteScrollView

val Activity.rv_profiles: DiscreteScrollView get() = findViewById(R.id.rv_profiles)
val Fragment.rv_profiles: DiscreteScrollView get() = view!!.findViewById(R.id.rv_profiles)
val View.rv_profiles: DiscreteScrollView get() = findViewById(R.id.rv_profiles)
val Dialog.rv_profiles: DiscreteScrollView get() = findViewById(R.id.rv_profiles)

val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Fragment.tv_next: TextView get() = view!!.findViewById(R.id.tv_next)
val View.tv_next: TextView get() = findViewById(R.id.tv_next)
val Dialog.tv_next: TextView get() = findViewById(R.id.tv_next)

val Activity.tv_profileSelection: TextView get() = findViewById(R.id.tv_profileSelection)
val Fragment.tv_profileSelection: TextView get() = view!!.findViewById(R.id.tv_profileSelection)
val View.tv_profileSelection: TextView get() = findViewById(R.id.tv_profileSelection)
val Dialog.tv_profileSelection: TextView get() = findViewById(R.id.tv_profileSelection)
