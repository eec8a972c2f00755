// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_gold_tutorial1:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_gold_tutorial1

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.ImageView

val Fragment.img_hand: ImageView get() = view!!.findViewById(R.id.img_hand)
