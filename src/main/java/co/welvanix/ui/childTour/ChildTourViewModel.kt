/*
 * Forwards the tour's go-home request to the navigator, which the activity sets before any call.
 */
package co.welvanix.ui.childTour

import co.welvanix.base.BaseViewModel

class ChildTourViewModel : BaseViewModel<ChildTourNavigator>() {
    fun setPageIndex(position: Int) {

    }
    fun navigateToHome() {
        navigator!!.navigateToHome()
    }
}
