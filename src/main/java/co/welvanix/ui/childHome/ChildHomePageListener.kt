package co.welvanix.ui.childHome

/**
 * Callback the child home view model uses to report a selected page position.
 */
interface ChildHomePageListener {
    fun onPageSelected(position: Int)
}
