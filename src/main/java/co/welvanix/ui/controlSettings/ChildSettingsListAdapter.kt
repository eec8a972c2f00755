/*
 * Feeds an ExpandableListView with exactly one group row, built from groupProfile, whose children
 * are the profiles in childList. Group rows and child rows both show the profile's first and last
 * name, a circle-cropped avatar loaded through Glide with a default placeholder, and a status
 * badge that is green when isActive is non-zero and red when it is zero. updateData swaps the
 * group profile and the list together and then triggers a redraw, which is the path that keeps the
 * list view in step with the data.
 */
package co.welvanix.ui.controlSettings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import co.welvanix.ChildProfile
import co.welvanix.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ChildSettingsListAdapter(
    private val context: Context,
    private var groupProfile: ChildProfile,
    private var childList: MutableList<ChildProfile>
) : BaseExpandableListAdapter() {

    /**
     * Returns the live list itself, so changes made through it reach the list view only after
     * notifyDataSetChanged runs, for example via updateData.
     */
    fun getChildList(): MutableList<ChildProfile> {
        return childList
    }

    fun updateData(childProfile: ChildProfile, children: MutableList<ChildProfile>) {
        groupProfile = childProfile
        this.childList = children
        notifyDataSetChanged()
    }

    /**
     * The group index is ignored because there is only one group; the child position indexes
     * childList directly, so a position past its end throws.
     */
    override fun getChild(p0: Int, p1: Int): Any {
        return this.childList[p1]
    }

    /**
     * Ids are just the child position, which is why hasStableIds reports false: after updateData
     * the same id can point at a different profile.
     */
    override fun getChildId(p0: Int, p1: Int): Long {
        return p1.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getChildView(
        groupPosition: Int, childPosition: Int, p2: Boolean, view: View?, parent: ViewGroup
    ): View {
        val itemHolder = getChild(groupPosition, childPosition) as ChildProfile
        var childView: View? = view
        // A recycled row is reused as it is; only a missing one is inflated, and with no parent,
        // so the layout's root layout params are not applied.
        if (childView == null) {
            val layoutInflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            childView = layoutInflater.inflate(R.layout.activity_control_settings_child, null)
        }
        val title = itemHolder.childFirstName + " " + itemHolder.childLastName
        val tvDescription: TextView =
            childView!!.findViewById<View>(R.id.tv_text_description) as TextView
        val ivPlan: ImageView = childView.findViewById<View>(R.id.iv_plan) as ImageView
        // Every bind starts a new Glide request into the same ImageView, so on a recycled row it
        // replaces the earlier one and the placeholder shows until the new image is ready.
        Glide.with(context).asBitmap().placeholder(R.drawable.ic_avathar_default)
            .load(itemHolder.childProfileImageUrl)
            .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(ivPlan)
        tvDescription.text = title

        val btnStatus = childView.findViewById<TextView>(R.id.btn_status)
        // Any non-zero isActive counts as active, so 1 or 2 both give the green badge and only 0
        // gives red.
        if (itemHolder.isActive != 0) {
            btnStatus.setBackgroundResource(R.drawable.bg_green_rectangle_dark)

        } else {
            btnStatus.setBackgroundResource(R.drawable.bg_rectangle_red_error)
        }
        return childView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return this.childList.size
    }

    override fun getGroup(p0: Int): ChildProfile {
        return this.groupProfile
    }

    override fun getGroupCount(): Int {
        // Fixed at one, which is why getGroup ignores its position argument and always returns
        // groupProfile.
        return 1
    }

    override fun getGroupId(p0: Int): Long {
        return p0.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup
    ): View {
        val childText = getGroup(groupPosition)
        val title = childText.childFirstName + " " + childText.childLastName
        var groupView: View? = view
        if (groupView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            groupView = layoutInflater.inflate(R.layout.list_control_settings_group, null)
        }
        val tvDescription = groupView!!.findViewById<TextView>(R.id.tv_text_description)
        val btnStatus = groupView.findViewById<TextView>(R.id.btn_status)
        val ivArrow = groupView.findViewById<ImageView>(R.id.iv_arrow)
        val ivPlan = groupView.findViewById<ImageView>(R.id.iv_plan)
        val tvView = groupView.findViewById<View>(R.id.view)
        if (childText.isActive != 0) {
            btnStatus.setBackgroundResource(R.drawable.bg_green_rectangle_dark)

        } else {
            btnStatus.setBackgroundResource(R.drawable.bg_rectangle_red_error)
        }

        Glide.with(context).asBitmap().placeholder(R.drawable.ic_avathar_default)
            .load(childText.childProfileImageUrl)
            .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(ivPlan)
        tvDescription.text = title
        // Both states keep the arrow visible and only swap its image; the separate divider view is
        // shown only while expanded.
        if (isExpanded) {
            tvView.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            ivArrow.setImageResource(R.drawable.ic_drop_down_arrow)
        } else {
            tvView.visibility = View.GONE
            ivArrow.visibility = View.VISIBLE
            ivArrow.setImageResource(R.drawable.ic_right_arrow)
        }
        return groupView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return true
    }
}
