/*
 * Base adapter for an ExpandableListView that animates a group's children growing or shrinking.
 * During the animation it replaces them with one ExpandableChildView that paints the real child
 * views and changes its height. Per-group GroupInfo records, kept by position, drive the switch:
 * prepareExpand or prepareCollapse sets isExpanded and picks a direction, getChildrenCount and
 * getChildType follow that flag, and getChildView starts an ExpandCollapseAnimation. When the
 * animation ends, setGroupCollapsed clears the flag and notifyDataSetChanged brings back the real
 * children, which subclasses supply through getRealChildView and getRealChildrenCount.
 */
package co.welvanix.expandAnimation

import android.util.SparseArray
import android.view.View
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {
    // region Privates

    private val groupStates = SparseArray<GroupInfo>()


    // endregion


    // region Private Methods

    private fun createGroupLayoutParams(): ViewGroup.LayoutParams {

        // The trailing 0 is the view type. These params are given only to real child views that
        // have none, so they can be measured at full width and wrapped height.
        return AbsListView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
    }

    /**
     * Creates and stores a GroupInfo on first lookup, so even read-only queries such as
     * getChildType leave an entry in groupStates.
     */
    private fun getGroupState(groupPosition: Int): GroupInfo {
        var state = groupStates.get(groupPosition)
        if (state == null) {
            state = GroupInfo()
            groupStates.put(groupPosition, state)
        }

        return state

    }

    /**
     * Clearing isExpanded hands the group back to its real children; both animation end handlers
     * call this.
     */
    private fun setGroupCollapsed(groupPosition: Int) {
        val info = getGroupState(groupPosition)
        info.isExpanded = false
    }

    private fun getChildTypeOffset(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    private fun getExtraChildTypeCount(): Int {
        return 1
    }
    // endregion


    // region Abstract Methods

    abstract fun getRealChildView(groupPosition: Int, childPosition: Int,
                                  isLastChild: Boolean, convertView: View?, parent: ViewGroup): View

    /**
     * getChildrenCount reports this count only while the group's isExpanded flag is false.
     */
    abstract fun getRealChildrenCount(groupPosition: Int): Int


    // endregion


    // region Public Methods

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        val info = getGroupState(groupPosition)
        // While isExpanded is set, every row of the group is an ExpandableChildView, which is type
        // 0.
        if (info.isExpanded) {
            return 0
        }

        return 1 + getChildTypeOffset(groupPosition, childPosition)
    }

    /**
     * This gives two view types, 0 for ExpandableChildView rows and 1 for real children, so the
     * list never passes one kind to code expecting the other.
     */
    override fun getChildTypeCount(): Int {
        return 1 + getExtraChildTypeCount()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int,
                              isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val info = getGroupState(groupPosition)
        if (info.isExpanded) {
            var v = convertView
            // convertView is reused only if it is already an ExpandableChildView; a new one starts
            // MATCH_PARENT wide (-1) and 0 high, and the animation then sets its height.
            if (v !is ExpandableChildView) {
                v = ExpandableChildView(parent.context)
                v.setLayoutParams( AbsListView.LayoutParams(-1, 0))
            }
            // Rows before selectedChild collapse to height 0. Only the row at selectedChild, the
            // last one getChildrenCount reports, draws the children from there on.
            if (childPosition < info.selectedChild) {
                v.getLayoutParams().height = 0
                return v
            }

            val listView = parent as ExpandableListView
            val ecv : ExpandableChildView = v
            // The child list is rebuilt on every call, so repeated calls for the same row do not
            // stack duplicates.
            ecv.clearChildViews()
            ecv.setDivider(listView.divider, parent.getMeasuredWidth(),
                    listView.dividerHeight)

            val group = ecv
            val widthMeasureSpec = makeMeasureSpec(parent.width,
                    View.MeasureSpec.EXACTLY)
            // Mode 0 is MeasureSpec.UNSPECIFIED, which lets children without a fixed height report
            // their natural height.
            val nonSpecMeasureSpec = makeMeasureSpec(0, 0)


            val parentHeight = parent.height
            var totalHeight = 0

            val childrenCount = getRealChildrenCount(groupPosition)
            var i = info.selectedChild
            while (i < childrenCount) {
                var isLast = i == childrenCount - 1
                val childView = getRealChildView(groupPosition, i, isLast, null, parent)

                if (childView.getLayoutParams() == null) {
                    val lp = createGroupLayoutParams() as AbsListView.LayoutParams
                    childView.setLayoutParams(lp)
                }
                val layoutParams = childView.getLayoutParams()

                val ih = layoutParams.height

                val ispec = makeMeasureSpec(ih, View.MeasureSpec.EXACTLY)

                // A child with a positive fixed height is measured EXACTLY to that height.
                // WRAP_CONTENT and MATCH_PARENT are negative, so those children are measured
                // unspecified.
                childView.measure(widthMeasureSpec, if (ih > 0) ispec else nonSpecMeasureSpec)

                totalHeight += childView.measuredHeight

                // Children are built and measured only until they fill the list's height; the rest
                // are never created.
                if (totalHeight < parentHeight) {
                    group.addChildView(childView)
                } else {
                    group.addChildView(childView)
                    // Estimates the unbuilt rest from the average so far. Example: parentHeight
                    // 1000, ten 300-high children, selectedChild 0. The loop stops at i = 3 with a
                    // total of 1200, then adds (10 - 3 - 1) * (1200 / 4) = 1800, giving 3000. The
                    // divisor i + 1 counts from position 0.
                    totalHeight += (childrenCount - i - 1) * (totalHeight / (i + 1))
                    break
                }
                i += 1
            }

            // if group is animating
            if (info.isAnimatingExpand) {
                // expand (height 0 to collapse-height)
                val flag = ecv.tag ?: 0
                // Tag 1 marks a grow animation already running on this view. The animation resizes
                // the row, which brings further getChildView calls, and this check stops those
                // calls from restarting it.
                if (flag as Int != 1) {

                    // Grows from 0 to the measured or estimated totalHeight over 300 ms.
                    val expandAnim = ExpandCollapseAnimation(group, 0, totalHeight, info)
                    expandAnim.duration = 300
                    expandAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            // On end the group returns to its real children. The tag is reset so a
                            // later animation can start on this view.
                            setGroupCollapsed(groupPosition)

                            notifyDataSetChanged()
                            group.setTag(0)
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })
                    group.startAnimation(expandAnim)
                    group.setTag(1)
                }
            } else {
                // collapse (from collapse-height to 0)
                val flag = ecv.tag ?: 0
                // Tag 2 guards a running shrink animation in the same way.
                if (flag as Int != 2) {

                    // animatedHeight is -1 unless an animation has written it. A shrink that
                    // follows a finished or interrupted grow therefore starts from the height last
                    // drawn, not the newly measured total.
                    if (info.animatedHeight == -1) {
                        info.animatedHeight = totalHeight
                    }
                    val animation = ExpandCollapseAnimation(group, info.animatedHeight, 0, info)
                    animation.duration = 300
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            setGroupCollapsed(groupPosition)

                            // The list itself collapses the group only here, after the shrink, so
                            // the rows stay visible while they animate.
                            listView.collapseGroup(groupPosition)

                            notifyDataSetChanged()
                            // Resetting to -1 makes the next shrink use the measured total again.
                            info.animatedHeight = -1

                            group.setTag(0)
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })

                    group.startAnimation(animation)
                    group.setTag(2)
                }
            }


            return group
        }

        // When the group is not animating, the subclass's real view is returned together with the
        // recycled view.
        return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val info = getGroupState(groupPosition)


        return if (info.isExpanded)
            // This counts selectedChild zero-height rows plus the one ExpandableChildView row.
            info.selectedChild + 1
        else
            getRealChildrenCount(groupPosition)
    }

    /**
     * Forgets the recorded height so the next shrink starts from the measured total.
     */
    fun clearCollapsedHeight(groupPosition: Int) {
        val info = getGroupState(groupPosition)
        info.animatedHeight = -1
    }

    fun attachListView(parent: AnimatedExpandableListView) {

    }
    // endregion


    // region Expand Methods

    fun prepareExpand(groupPosition: Int, childPosition: Int) {
        // Selects the shrinking branch of getChildView (isAnimatingExpand false), starting the
        // combined row at childPosition; collapseGroupWithAnimation calls it.
        val info = getGroupState(groupPosition)
        info.isExpanded = true
        info.selectedChild = childPosition
        info.isAnimatingExpand = false
    }

    /**
     * Selects the growing branch (isAnimatingExpand true) from childPosition;
     * expandGroupWithAnimation passes 0.
     */
    fun prepareCollapse(groupPosition: Int, childPosition: Int) {
        val info = getGroupState(groupPosition)
        info.isExpanded = true
        info.selectedChild = childPosition
        info.isAnimatingExpand = true

    }
    // endregion
}
