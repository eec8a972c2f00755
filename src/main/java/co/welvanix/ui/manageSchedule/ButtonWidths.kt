/*
 * Sums the widths of a list of swipe buttons; an empty list gives 0.
 */
package co.welvanix.ui.manageSchedule

object ButtonWidths {

    fun calculateTotalWidth(buttons: List<SwipeButtonsCallback.SwipeButton>): Float =
        buttons.map { it.buttonWidth }.sum()

}
