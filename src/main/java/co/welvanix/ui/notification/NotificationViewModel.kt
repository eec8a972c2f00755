/*
 * Holds the notification screen's state and turns user actions into navigator calls or repository
 * requests. Repository calls write into lazily created LiveData instances, and the screen reads
 * the same instances through the getters. notificationList must be filled before a position is
 * selected; the adapter does this on each tap. Selecting stores the position and item, then hands
 * the item to the navigator.
 */
package co.welvanix.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostNotification
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.Notification
import co.welvanix.backend.responseModels.ResponseGetListNotification
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.base.BaseViewModel

class NotificationViewModel(private val notificationRepository: NotificationRepository) :
    BaseViewModel<NotificationView>() {

    private val selectedItem = MutableLiveData<Notification>()
    private val selectedPosition = MutableLiveData<Int>()

    private val notificationList = MutableLiveData<List<Notification>>()

    /**
     * Each lazy creates its LiveData once on first access, so the repository and the observers
     * share the same instance.
     */
    private val orsShortLiveTokenResult = lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>()
    }
    private val notificationResult = lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetListNotification>>>()
    }
    private val clearNotificationResult = lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }

    private val notificationResultLive
        get() = notificationResult.value

    private val orsShortLiveTokenLive
        get() = orsShortLiveTokenResult.value

    /**
     * Throws if the list was never set, if the position is null, or if the index is outside the
     * list.
     */
    private fun notificationAt(position: Int?): Notification =
        notificationList.value!![position!!]

    fun refresh() {
        // Requires an attached navigator; otherwise the !! throws.
        navigator!!.onRefresh()
    }

    fun getNotificationList(): MutableLiveData<List<Notification>> = notificationList

    fun fetchNotifications(post: PostNotification) {
        notificationRepository.fetchNotifications(
            post, notificationResultLive
        )
    }

    fun getNotificationResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetListNotification>>> {
        // Returns the same instance that fetchNotifications fills, so it can be observed before or
        // after the request starts.
        return notificationResultLive
    }

    /*        RESET CONTROL*/
    fun resetChildMode(post: PostResetChildModePush) {
        notificationRepository.resetChildMode(post, orsShortLiveTokenLive)
    }

    fun getORSShortLiveTokenResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> {
        return orsShortLiveTokenLive
    }

    fun selectChildNotification(position: Int?) {
        val notification = notificationAt(position)
        selectedPosition.value = position
        selectedItem.value = notification
        // The navigator receives the item that was just stored, together with the position set on
        // the line above.
        navigator!!.showChildNotification(selectedItem.value)
    }

    fun openNotification(position: Int) {
        val notification = notificationAt(position)
        selectedPosition.value = position
        selectedItem.value = notification
        // The item was assigned just above, so the !! sees a non-null value.
        navigator!!.showNotificationDetail(selectedItem.value!!)
    }

}
