/*
 * Callbacks that PointsTourViewModel invokes so its host screen can finish, close or go back.
 */
package co.welvanix.ui.pointsTour

interface PointsTourNavigator {
    fun finishTour()
    fun close()
    fun goBack()
}
