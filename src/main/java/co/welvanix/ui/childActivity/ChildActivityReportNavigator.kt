/*
 * Navigation callbacks for showing the dashboard, a numbered tab, or help.
 */
package co.welvanix.ui.childActivity

interface ChildActivityReportNavigator {
    fun showDashboard()
    fun showTab(tabPos:Int)
    fun showHelp()
}
