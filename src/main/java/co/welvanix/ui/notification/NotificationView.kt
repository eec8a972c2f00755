/*
 * Callbacks the notification view model makes on its navigator to show a child notification, show
 * a notification's detail, or refresh.
 */
package co.welvanix.ui.notification

import co.welvanix.backend.responseModels.Notification

/**
 * NotificationViewModel base class contract
 */
interface NotificationView {

    fun showChildNotification(notification: Notification?)

    fun showNotificationDetail(notification: Notification)

    fun onRefresh()
}
