/*
 * Callbacks that ChildProfileCardViewModel sends UI events and loading state to through its
 * navigator.
 */
package co.welvanix.ui.home.childCardProfileFragment

interface ChildProfileCardView {
    fun onAddChildClicked()
    fun onDismissRequested()
    fun onChildSelected(position: Int)
    fun onRetryRequested()
    fun showChildAt(position: Int)
    fun onPositionChanged(position: Int)
    fun onLoadingFinished()
}
