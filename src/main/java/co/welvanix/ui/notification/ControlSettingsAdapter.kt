/*
 * Drives an ExpandableListView that always has exactly one group, whose header is a single title
 * string and whose children are the strings in childList. updateData replaces the title and the
 * list together, then notifies the list so both header and rows redraw. Header and row views reuse
 * convertView when one is given and otherwise inflate their layout. Every field is then restyled
 * on each bind, because a recycled view may still carry another row's state. The header's expanded
 * flag decides whether the divider view shows and which arrow icon is drawn.
 */
package co.welvanix.ui.notification

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.welvanix.R

import java.util.ArrayList

/**
 * Adapter of Control Settings list
 */
class ControlSettingsAdapter(
    private val context: Context,
    titleList: String,
    dataList: ArrayList<String>
) : BaseExpandableListAdapter() {

    /**
     * Header text for the single group; only updateData replaces it.
     */
    private var groupTitle: String = titleList
    /**
     * getDataList hands out this same instance, so edits made through it show only after the
     * adapter is notified again.
     */
    private var childList: ArrayList<String> = dataList

    /**
     * Title and children are swapped together and then redrawn; for example, passing a list of 3
     * strings makes getChildrenCount return 3 on the next layout.
     */
    fun updateData(childProfile: String, mutableList: ArrayList<String>) {
        this.groupTitle = childProfile
        this.childList = mutableList
        notifyDataSetChanged()
    }

    fun getDataList(): ArrayList<String> {
        return childList
    }

    override fun getGroup(groupPosition: Int): String {
        return groupTitle
    }

    /**
     * groupPosition is ignored because there is only one group; a childPosition outside 0 until
     * childList.size throws IndexOutOfBoundsException from the ArrayList.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childList[childPosition]
    }

    /**
     * The position doubles as the id, which is why hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // childList holds only strings, so the cast to String holds.
        val childText = getChild(groupPosition, childPosition) as String
        var view = convertView
        if (view == null) {
            val infalInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null root, the layout params declared on the layout's root element are not
            // applied; the lint warning for this is suppressed on the method.
            view = infalInflater.inflate(R.layout.activity_control_settings_child, null)
        }
        // Background, text colour, icon and status visibility are set on every call, not just
        // after inflation, so a recycled row shows nothing left over from its previous position.
        val viewLight = view!!.findViewById<View>(R.id.view)
        viewLight.setBackgroundResource(R.color.grey_5)
        val txtListChild = view.findViewById<View>(R.id.tv_text_description) as TextView
        txtListChild.setTextColor(ContextCompat.getColor(context, R.color.black))
        val ivPlan = view.findViewById<ImageView>(R.id.iv_plan)
        ivPlan.setImageResource(2131231400)
        txtListChild.text = childText
        val txtStatus = view.findViewById<TextView>(R.id.btn_status)
        // The status button is hidden on every child row.
        txtStatus.visibility = View.GONE
        return view
    }

    /**
     * There is always one group, even when childList is empty, so the header stays visible.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    /**
     * An empty list gives 0, so expanding the header shows no rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return childList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }


    @SuppressLint("InflateParams")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val listTitle = getGroup(groupPosition)
        var view = convertView
        if (view == null) {
            val infalInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null root, the same as the child rows.
            view = infalInflater.inflate(R.layout.list_control_settings_group, null)
        }

        val listTitleTxt = view!!
            .findViewById<View>(R.id.tv_text_description) as TextView
        listTitleTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
        val txtStatus = view.findViewById<TextView>(R.id.btn_status)
        val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
        ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.black))
        val ivPlan = view.findViewById<ImageView>(R.id.iv_plan)
        val viewLight = view.findViewById<View>(R.id.view)
        viewLight.setBackgroundResource(R.color.grey_5)
        // The status button is hidden in the header as well.
        txtStatus.visibility = View.GONE
        listTitleTxt.text = listTitle
        ivPlan.setImageResource(2131231399)
        // The arrow is visible in both branches; only its image changes. The divider shows only
        // while the group is expanded.
        if (isExpanded) {
            viewLight.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            ivArrow.setImageResource(2131231213)
        } else {
            viewLight.visibility = View.GONE
            ivArrow.visibility = View.VISIBLE
            ivArrow.setImageResource(R.drawable.ic_right_arrow)
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they do not follow an item when the data changes.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Returning true lets child-click listeners on the list receive taps on every row.
        return true
    }
}
