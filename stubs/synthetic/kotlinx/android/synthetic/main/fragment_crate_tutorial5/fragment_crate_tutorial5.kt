// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_crate_tutorial5:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_crate_tutorial5

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView

val Fragment.tv_next: TextView get() = view!!.findViewById(R.id.tv_next)
