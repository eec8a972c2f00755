/*
 * Feeds the help list. Group rows and child rows are both string resource ids, resolved through
 * context.getString when a row is bound. Groups are the titleList entries in order, and a group's
 * children are the list stored under its title in dataList. Row views are reused when the list
 * passes a convertView and inflated otherwise, and group rows also swap the arrow icon by expanded
 * state.
 */
package co.welvanix.ui.help

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.welvanix.R
import co.welvanix.expandAnimation.AnimatedExpandableListAdapter

class HelpAdapter(
    private val context: Context,
    private val titleList: List<Int>,
    private val dataList: HashMap<Int, List<Int>>
) : AnimatedExpandableListAdapter() {

    @SuppressLint("InflateParams")
    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // getChild yields a resource id, not text; getString throws if that id does not resolve.
        val childText = context.getString(getChild(groupPosition, childPosition))
        var convertView = convertView

        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the root's layout params are not applied; on reuse only
            // the lblListItem text changes.
            convertView = layoutInflater.inflate(R.layout.list_item_help_child, null)
        }

        val textView = convertView!!.findViewById<TextView>(R.id.lblListItem)
        textView.text = childText

        return convertView
    }

    /**
     * Every title must be a key in dataList or the non-null assertion throws; getChild relies on
     * the same rule.
     */
    override fun getRealChildrenCount(groupPosition: Int): Int =
        dataList[titleList[groupPosition]]!!.size

    override fun getGroup(groupPosition: Int): Int =
        titleList[groupPosition]

    override fun getGroupCount(): Int =
        titleList.size

    /**
     * Ids are plain positions, matching hasStableIds returning false.
     */
    override fun getGroupId(groupPosition: Int): Long =
        groupPosition.toLong()

    @SuppressLint("InflateParams")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val headerTitle = context.getString(getGroup(groupPosition))
        var convertView = convertView

        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_item_help_group, null)
        }

        val descriptionText = convertView!!
            .findViewById<TextView>(R.id.tv_text_description)
        val arrowImage = convertView.findViewById<ImageView>(R.id.iv_arrow)

        descriptionText.text = headerTitle
        if (isExpanded) {
            arrowImage.setImageResource(R.drawable.up_arrow)
            notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
            arrowImage.setImageResource(R.drawable.down_arrow)
        }

        return convertView
    }

    override fun hasStableIds(): Boolean =
        false

    override fun getChild(groupPosition: Int, childPosition: Int): Int =
        dataList[titleList[groupPosition]]!![childPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean =
        true

}
