/*
 * ExpandableListView that animates expand and collapse through an AnimatedExpandableListAdapter,
 * which setAdapter requires and keeps. Each animated method first checks the group header's
 * on-screen position. If nothing below the header would be visible, it expands or collapses at
 * once; otherwise it prepares the adapter's GroupInfo and lets getChildView run the height
 * animation.
 */
package co.welvanix.expandAnimation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

class AnimatedExpandableListView : ExpandableListView {
    // region Privates

    private var adapter: AnimatedExpandableListAdapter? = null


    // endregion


    // region Constructors

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    // endregion


    // region Public Methods

    fun collapseGroupWithAnimation(groupPosition: Int): Boolean {
        val packedPos = getPackedPositionForGroup(groupPosition)
        var flatPos = getFlatListPosition(packedPos)
        if (flatPos != -1) {
            val first = firstVisiblePosition
            val index = flatPos - first
            // A header outside the visible rows, or at or below the list's bottom edge, has no
            // visible children to animate, so the group collapses at once.
            if (index >= 0 && index < childCount) {

                val lastChild = getChildAt(index)
                if (lastChild.bottom >= bottom) {
                    return collapseGroup(groupPosition)
                }
            } else {
                return collapseGroup(groupPosition)
            }
        }

        var child = 0
        // If the first visible row is a child of this group, the shrink starts from that child and
        // the earlier children become zero-height rows. A group row gives -1 and leaves child at
        // 0.
        val groupPos = getExpandableListPosition(firstVisiblePosition)
        val childPos = getPackedPositionChild(groupPos)
        val groupPosPos = getPackedPositionGroup(groupPos)

        if (childPos != -1) {
            if (groupPosPos == groupPosition) {
                child = childPos
            }
        }


        // The group stays expanded until the adapter's animation end calls collapseGroup, so this
        // usually returns true.
        adapter!!.prepareExpand(groupPosition, child)
        adapter!!.notifyDataSetChanged()
        return isGroupExpanded(groupPosition)
    }

    @SuppressLint("NewApi", "ObsoleteSdkInt")
    fun expandGroupWithAnimation(groupPosition: Int): Boolean {
        // For the last group on API 14 and up, the platform's expandGroup(position, true) is used
        // instead of the height animation.
        if (groupPosition == adapter!!.groupCount - 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return expandGroup(groupPosition, true)
            }
        }

        var packedPos = getPackedPositionForGroup(groupPosition)
        val flatPos = getFlatListPosition(packedPos)


        if (flatPos != -1) {
            val first = firstVisiblePosition
            val index = flatPos - first
            if (index < childCount) {


                val lastChild = getChildAt(index)
                if (lastChild.bottom >= bottom) {
                    // clear the height last one
                    adapter!!.clearCollapsedHeight(groupPosition)
                    return expandGroup(groupPosition)
                }
            }
        }

        // Marks the group to grow from its first child; the child rows built after expandGroup
        // then animate from height 0.
        adapter!!.prepareCollapse(groupPosition, 0)
        return expandGroup(groupPosition)
    }

    override fun setAdapter(adapter: ExpandableListAdapter) {
        super.setAdapter(adapter)
        // The animated methods dereference adapter with !!, so they require this call first. Any
        // other adapter type throws, after super.setAdapter has already run.
        if (adapter is AnimatedExpandableListAdapter) {
            this.adapter = adapter
            this.adapter!!.attachListView(this)
        } else {
            throw ClassCastException(adapter.toString() + " must implement AnimatedExpandableListAdapter")
        }


    }
    // endregion
}
