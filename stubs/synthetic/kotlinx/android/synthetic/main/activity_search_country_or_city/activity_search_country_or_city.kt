// Stands in for the view accessors that kotlin-android-extensions generated for layout activity_search_country_or_city:
// each property finds the view with that id in the Activity it is read on.
package kotlinx.android.synthetic.main.activity_search_country_or_city

import android.app.Activity
import co.welvanix.R
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Activity.editTextSearch: EditText get() = findViewById(R.id.editTextSearch)

val Activity.list: RecyclerView get() = findViewById(R.id.list)

val Activity.titletext: TextView get() = findViewById(R.id.titletext)
