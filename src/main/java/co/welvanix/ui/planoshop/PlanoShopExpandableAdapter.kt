/*
 * Feeds an ExpandableListView with one fixed group header, built from a single profile, whose
 * children are a list of profiles of the same response type. setData swaps both sources and asks
 * for a redraw, and getGroupView and getChildView read them back through getGroup and getChild.
 * Both row builders reuse a recycled view when one is passed and inflate a layout otherwise. Each
 * row shows the profile's first and last name plus either a list icon for an entry named "all" or
 * a circle-cropped picture loaded with Glide. The header also switches its arrow and divider with
 * the expanded state and drops the arrow when there are no children.
 */
package co.welvanix.ui.planoshop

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
import co.welvanix.backend.responseModels.PlanoShopChildProfileListResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions


/**
 * titleList holds a single profile that becomes the only header, and dataList holds the child
 * rows; both are var so setData can replace them.
 */
class PlanoShopExpandableAdapter(private val context: Context, private var titleList: PlanoShopChildProfileListResponse, private var dataList: MutableList<PlanoShopChildProfileListResponse>) : BaseExpandableListAdapter() {

    /**
     * Replaces header and children together, then notifyDataSetChanged makes the list rebuild its
     * rows so no stale header or child stays on screen.
     */
    fun setData(PlanoShopChildProfileListResponse: PlanoShopChildProfileListResponse, mutableList: MutableList<PlanoShopChildProfileListResponse>) {
        this.titleList = PlanoShopChildProfileListResponse
        this.dataList = mutableList
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list reference, so changes made through it alter what the adapter
     * shows but are only drawn after notifyDataSetChanged runs.
     */
    fun getChildren(): MutableList<PlanoShopChildProfileListResponse> {
        return dataList
    }
    /**
     * groupPosition is ignored because getGroupCount reports exactly one group, so 0 is the only
     * position the list asks for.
     */
    override fun getGroup(groupPosition: Int): PlanoShopChildProfileListResponse {
        return titleList
    }

    /**
     * Indexes dataList by childPosition alone; the list asks only for positions from 0 up to
     * getChildrenCount minus one, i.e. below dataList.size.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return dataList[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return dataList.size
    }
    /**
     * Ids are simply positions, which is consistent with hasStableIds returning false below.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * InflateParams is suppressed because rows are inflated with a null parent, so the layout
     * root's params are not resolved against the list.
     */
    @SuppressLint("InflateParams")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val groupData = getGroup(groupPosition)
        // For example firstName "Ann" and lastName "Lee" give the label "Ann Lee".
        val name = groupData.firstName + " " + groupData.lastName
        // A recycled row passed as convertView is reused and only a null one is inflated; text,
        // colours, image and visibilities are all set again below because a reused row may still
        // carry another profile's state.
        var groupView = convertView
        if (groupView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            groupView = inflater.inflate(R.layout.list_control_settings_group, null)
        }
        val name_tv = groupView!!.findViewById<TextView>(R.id.tv_text_description)
        val disconnectBtn = groupView.findViewById<TextView>(R.id.btn_status)

        val iv_next = groupView.findViewById<ImageView>(R.id.iv_arrow)
        val iv_plan = groupView.findViewById<ImageView>(R.id.iv_plan)
        val view = groupView.findViewById<View>(R.id.view)

        name_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        iv_next.setColorFilter(ContextCompat.getColor(context, R.color.black))
        view.setBackgroundResource(R.color.grey_7)
        disconnectBtn.visibility = View.GONE

        // Entries matching "all" show the list icon instead of a profile picture
        if (groupData.firstName.equals("all", true)) {
            // equals is called with ignoreCase true, so "All" or "ALL" also get the list icon.
            iv_plan.setImageResource(R.drawable.ic_list)
        } else {
            // Glide loads profileImage as a bitmap, shows ic_default_pic until it arrives and
            // crops it to a circle.
            Glide.with(context).asBitmap().placeholder(R.drawable.ic_default_pic).load(groupData.profileImage).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_plan)
        }

        name_tv.text = name

        // Expanded shows the divider view and an up chevron; collapsed hides the divider and shows
        // a right arrow.
        if (isExpanded) {
            view.visibility = View.VISIBLE
            iv_next.visibility = View.VISIBLE
            iv_next.setImageResource(R.drawable.dollor_up_chevron_icon)
        } else {
            view.visibility = View.GONE
            iv_next.visibility = View.VISIBLE
            iv_next.setImageResource(R.drawable.ic_right_arrow)
        }

        // No arrow when there is nothing to expand
        if (getChildren().isNullOrEmpty()) {
            // This check runs after the expanded branch on purpose, so it overrides the arrow
            // visibility set there, even for an expanded group.
            iv_next.visibility = View.GONE
        } else {
            iv_next.visibility = View.VISIBLE
        }

        return groupView
    }

    @SuppressLint("InflateParams")
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // The cast holds because getChild only returns elements of dataList, which are
        // PlanoShopChildProfileListResponse.
        val profileData = getChild(groupPosition, childPosition) as PlanoShopChildProfileListResponse
        val name = profileData.firstName + " " + profileData.lastName
        var childView = convertView
        if (childView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            childView = inflater.inflate(R.layout.activity_control_settings_child, null)
        }
        // Child rows set the divider's colour but not its visibility, so it keeps whatever
        // visibility the layout or a recycled row gives it.
        val view = childView!!.findViewById<View>(R.id.view)
        view.setBackgroundResource(R.color.grey_7)
        val name_tv = childView.findViewById<TextView>(R.id.tv_text_description)
        name_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        val iv_plan = childView.findViewById<ImageView>(R.id.iv_plan)
        val disconnectBtn = childView.findViewById<TextView>(R.id.btn_status)

        // Same case-insensitive "all" rule as the header row.
        if (profileData.firstName.equals("all", true)) {
            iv_plan.setImageResource(R.drawable.ic_list)
        } else {
            Glide.with(context).asBitmap().placeholder(R.drawable.ic_default_pic).load(profileData.profileImage).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_plan)
        }
        disconnectBtn.visibility = View.GONE
        name_tv.text = name
        return childView
    }

    /**
     * Returning true lets taps on child rows reach the list's child click listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return false
    }

}
