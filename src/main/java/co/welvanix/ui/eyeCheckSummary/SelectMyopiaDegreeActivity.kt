/*
 * Lets the user pick a myopia degree for one eye from the stored list and returns the chosen
 * position to the caller. setDataBinding loads and trims the list, sets the title, builds the
 * adapter and observes its selection. A selection ends the screen with RESULT_OK, while the close
 * button ends it without setting a result.
 */
package co.welvanix.ui.eyeCheckSummary

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.responseModels.EyeDegree
import co.welvanix.base.BaseActivity
import co.welvanix.repository.EyeDegreeDao

import org.koin.android.ext.android.inject

class SelectMyopiaDegreeActivity : BaseActivity() {

    private lateinit var adapter: EyeDegreeAdapter
    private var degrees = mutableListOf<EyeDegree>()
    private val degreeRepository by inject<EyeDegreeDao>()
    private var countrySearch = 0


    /**
     * The adapter's selected position is returned under the selected_country key; a null emission
     * is ignored.
     */
    private fun onDegreeSelected(integer: Int?) {
        if (integer == null) return
        val index = integer as Int
        val returnIntent = Intent()
        returnIntent.putExtra("selected_country", index)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // Removes the first stored entry before display, so adapter positions sit one lower than
        // the same entries in findAll's list. An empty list is shown as it is.
        degrees = degreeRepository.findAll().toMutableList()
        if (degrees.isNotEmpty()) {
            degrees.removeAt(0)
        }

        countrySearch = intent.getIntExtra("country_search", 0)

        // A missing type extra compares as not equal, so anything other than "left" in any letter
        // case shows the right-eye title.
        if (intent.getStringExtra("type").equals("left", true))
            findViewById<TextView>(ResourceIds.titleText).text =
                getString(R.string.title_left_eye)
        else
            findViewById<TextView>(ResourceIds.titleText).text =
                getString(R.string.title_right_eye)


        adapter = EyeDegreeAdapter(degrees, countrySearch)
        adapter.setDegrees(degrees)
        val list = findViewById<RecyclerView>(ResourceIds.degreeList)
        list.adapter = adapter


        adapter.selectedPosition.observe(this, Observer { i -> onDegreeSelected(i) })

        findViewById<ImageView>(ResourceIds.closeButton).setOnClickListener { v ->
            onCloseClicked(v)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_myopia_degree
    }

}
