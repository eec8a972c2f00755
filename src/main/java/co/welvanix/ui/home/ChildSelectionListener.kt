/*
 * Callback reporting which child item position was selected or removed.
 */
package co.welvanix.ui.home

interface ChildSelectionListener {
    fun onItemSelected(position : Int)
    fun onItemRemoved(position: Int)
}
