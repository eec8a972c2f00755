// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_discovery:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.fragment_discovery

import androidx.fragment.app.Fragment
import co.welvanix.R
import androidx.recyclerview.widget.RecyclerView

val Fragment.recyclerViewDiscoveryCards: RecyclerView get() = view!!.findViewById(R.id.recyclerViewDiscoveryCards)
