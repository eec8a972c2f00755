/*
 * Forwards tour button actions to the attached PointsTourNavigator; each request throws
 * NullPointerException if no navigator is set.
 */
package co.welvanix.ui.pointsTour

import co.welvanix.base.BaseViewModel

class PointsTourViewModel : BaseViewModel<PointsTourNavigator>() {
    fun requestClose() {
        navigator!!.close()
    }

    fun requestFinishTour() {
        navigator!!.finishTour()
    }

    fun requestBack() {
        navigator!!.goBack()
    }
}
