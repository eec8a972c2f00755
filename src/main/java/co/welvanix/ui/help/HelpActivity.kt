/*
 * Shows help questions as collapsible groups, each opening to its answer text. The view model's
 * category map arrives through LiveData, is wrapped in a HelpAdapter and bound to the animated
 * list with the first group opened. Click and expand listeners animate each group, and expanding
 * one collapses the group recorded in expandedGroup. The time between onResume and onPause is
 * reported to analytics as the Help FAQ page time.
 */
package co.welvanix.ui.help

import android.view.View
import android.widget.ExpandableListView
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.expandAnimation.AnimatedExpandableListView
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpActivity : BaseActivity(), HelpNavigator {

    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }

    private val viewModel: HelpViewModel by viewModel()

    private var helpAdapter: HelpAdapter? = null
    /**
     * Position of the group opened last; it starts at 0 because bindCategories opens group 0.
     * Collapsing a group by click leaves it unchanged.
     */
    private var expandedGroup = 0

    private var pausedAt: Long = 0
    private var resumedAt: Long = 0

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        // Must run before any back click reaches the view model, whose navigator call uses a
        // non-null assertion.
        viewModel.setNavigator(this)

        viewModel.categoriesLive.observe(this) { categories ->
            bindCategories(categories)
        }

        findViewById<AnimatedExpandableListView>(R.id.categoryList).setOnGroupExpandListener { groupPosition ->
            onGroupExpanded(groupPosition)
        }

        findViewById<AnimatedExpandableListView>(R.id.categoryList).setOnGroupClickListener { parent, clickedView, groupPosition, id ->
            onGroupClicked(parent, clickedView, groupPosition, id)
        }

    }

    private fun bindCategories(
        map: HashMap<Int, List<Int>>?
    ) {
        if(map == null) return
        // A fresh adapter is built on every emission. Titles keep the map's iteration order, which
        // is insertion order for the linked map the view model supplies.
        helpAdapter = HelpAdapter(context = this,
            titleList = ArrayList(map.keys),
            dataList = map)
        findViewById<AnimatedExpandableListView>(R.id.categoryList).setAdapter(helpAdapter!!)
        findViewById<AnimatedExpandableListView>(R.id.categoryList).expandGroup(0)
    }

    // Keeps only one group open at a time
    private fun onGroupExpanded(groupPosition: Int) {
        // Example: group 0 is open and the user expands 3, so 0 collapses and expandedGroup
        // becomes 3. Expanding the recorded group again collapses nothing.
        if (expandedGroup != -1 && groupPosition != expandedGroup) {
            findViewById<AnimatedExpandableListView>(R.id.categoryList).collapseGroup(expandedGroup)
        }
        expandedGroup = groupPosition
    }

    private fun onGroupClicked(parent: ExpandableListView?, clickedView: View?, groupPosition: Int, id: Long): Boolean {

        val listView = findViewById<AnimatedExpandableListView>(R.id.categoryList)

        if(listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition)
        } else {
            listView.expandGroupWithAnimation(groupPosition)
        }
        // Returning true consumes the click, so the list's own instant toggle does not run on top
        // of the animated one.
        return true
    }

    override fun close() = finish()

    override fun onPause() {
        pausedAt = System.currentTimeMillis()
        // Reports the time on screen since the last onResume, taken from the two timestamps.
        AnalyticsTracker.shared.trackPageTime(this,"Help FAQ", viewModel.preferences.parentNewId.toString(), "", Utils.DurationFormatter.getDuration(pausedAt, resumedAt), "")
        super.onPause()
    }

    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        super.onResume()
    }

}
