package co.welvanix.services.common

import android.content.Context
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.base.AppPreferences
import co.welvanix.dialogs.ScheduleRewardDialog
import co.welvanix.services.PlanoService
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Shows the reward the child earned: "timer" after a completed eye break, "schedule" when a
 * schedule's blocked time is over. The dialog state names the reward shown or waiting out a
 * standby, "" for none; its claim reaches PlanoService as the reward type.
 */
class RewardsPresenter(private val context: Context) : KoinComponent {

    private val preferences: AppPreferences by inject()
    private val apiService: ChildProfileApi by inject()
    private var dialog = ScheduleRewardDialog(context)
    private var dialogState = ""

    fun getDialogState(): String {
        return dialogState
    }

    fun setDialogState(state: String) {
        dialogState = state
    }

    /**
     * The reward for a completed session break. In standby (screen off) it waits for the child:
     * it is shown by refreshLayout once the screen is back on.
     */
    fun showReward(standby: Boolean) {
        if (standby) dialogState = "timer" else show("timer")
    }

    /**
     * The schedule block was dismissed at its end time: the reward dialog up is dismissed and the
     * schedule's reward follows.
     */
    fun dismissDialog() {
        dialog.dismiss()
        show("schedule")
    }

    fun removeViews() {
        dialog.dismiss()
    }

    /**
     * After a new configuration or the end of standby: a new dialog shows again the reward that was
     * up or waiting.
     */
    fun refreshLayout() {
        if (dialogState != "") show(dialogState)
    }

    /**
     * The points of this reward type come from the backend's reward info; without them the
     * reward shows 0.
     */
    private fun show(type: String) {
        dialogState = type
        GlobalScope.launch(Dispatchers.Main) {
            var points = 0
            try {
                val response = apiService.getAndroidScheduleRewardInfo(PostChildProgressReport(
                    accessToken = preferences.childNewToken,
                    childId = preferences.activeNewChildId,
                    email = preferences.emailNew,
                    parentID = preferences.parentNewId,
                    rewardType = type))
                if (response.isSuccessful) points = response.body()?.data?.planoPoints ?: 0
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            // The state may have been cleared while the points were on their way.
            if (dialogState != type || PlanoService.childProfile == null) return@launch
            // The dialog binds its amount once, when it is made: a new one is made with it.
            dialog.dismiss()
            dialog = ScheduleRewardDialog(context).apply { setReward(points, type) }
            try {
                dialog.show()
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
