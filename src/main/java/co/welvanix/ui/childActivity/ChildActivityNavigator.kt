package co.welvanix.ui.childActivity

/**
 * Implemented by a report page that fetches its own data; the view model's tab and help calls
 * reach it as item selection and back.
 */
interface ChildActivityNavigator : ChildActivityReportNavigator {
    fun fetchReport()
    fun onItemSelected(position: Int)
    fun onBackClicked()

    override fun showTab(tabPos: Int) = onItemSelected(tabPos)

    override fun showHelp() = onBackClicked()
}
