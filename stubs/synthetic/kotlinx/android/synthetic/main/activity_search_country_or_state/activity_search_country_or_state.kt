// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_search_country_or_state:
// each property finds the view with that id in the Activity, Fragment, View or Dialog it is read on.
package kotlinx.android.synthetic.main.activity_search_country_or_state

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Activity.editTextSearch: EditText get() = findViewById(R.id.editTextSearch)
val Fragment.editTextSearch: EditText get() = view!!.findViewById(R.id.editTextSearch)
val View.editTextSearch: EditText get() = findViewById(R.id.editTextSearch)
val Dialog.editTextSearch: EditText get() = findViewById(R.id.editTextSearch)

val Activity.rvCountryState: RecyclerView get() = findViewById(R.id.rvCountryState)
val Fragment.rvCountryState: RecyclerView get() = view!!.findViewById(R.id.rvCountryState)
val View.rvCountryState: RecyclerView get() = findViewById(R.id.rvCountryState)
val Dialog.rvCountryState: RecyclerView get() = findViewById(R.id.rvCountryState)

val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: TextView get() = view!!.findViewById(R.id.tvTitle)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Dialog.tvTitle: TextView get() = findViewById(R.id.tvTitle)
