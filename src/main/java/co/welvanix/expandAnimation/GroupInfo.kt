/*
 * Per-group animation state shared by AnimatedExpandableListAdapter and ExpandCollapseAnimation.
 */
package co.welvanix.expandAnimation

class GroupInfo {

    internal var isExpanded = false
    internal var isAnimatingExpand = false

    /**
     * -1 means no height has been recorded yet.
     */
    var animatedHeight = -1

    var selectedChild = 0
}
