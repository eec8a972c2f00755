// Stands in for the view accessors that kotlin-android-extensions generated for layout fragment_discovery:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.fragment_discovery

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import androidx.recyclerview.widget.RecyclerView

val Activity.recyclerViewDiscoveryCards: RecyclerView get() = findViewById(R.id.recyclerViewDiscoveryCards)
val Fragment.recyclerViewDiscoveryCards: RecyclerView get() = view!!.findViewById(R.id.recyclerViewDiscoveryCards)
val View.recyclerViewDiscoveryCards: RecyclerView get() = findViewById(R.id.recyclerViewDiscoveryCards)
val Dialog.recyclerViewDiscoveryCards: RecyclerView get() = findViewById(R.id.recyclerViewDiscoveryCards)
