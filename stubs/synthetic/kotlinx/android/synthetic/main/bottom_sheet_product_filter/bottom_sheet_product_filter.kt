// Stands in for the view accessors that kotlin-android-extensions generated for layout bottom_sheet_product_filter:
// each property finds the view with that id in the Fragment it is read on.
package kotlinx.android.synthetic.main.bottom_sheet_product_filter

import androidx.fragment.app.Fragment
import co.welvanix.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Fragment.rvCategories: RecyclerView get() = view!!.findViewById(R.id.rvCategories)

val Fragment.txtCategory: TextView get() = view!!.findViewById(R.id.txtCategory)
