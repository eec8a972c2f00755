package co.welvanix.services.api

import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.backend.postModels.PostUpdateBreakTime
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.base.AppPreferences
import co.welvanix.services.PlanoService
import co.welvanix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Sends the session's state changes to the backend for the active child. Each call runs in its own
 * coroutine; a failed update is dropped.
 */
class ApiPresenter : ApiContract, KoinComponent {

    private val preferences: AppPreferences by inject()
    private val behaviourApi: ChildBehaviourUpdateApi by inject()

    /**
     * The status ("Standby", "EndSession", "SessionEnd") goes out as the screen-time event trigger,
     * with the screen time used so far today.
     */
    override fun updateStatus(status: String) {
        val child = PlanoService.childProfile ?: return
        send {
            behaviourApi.updateScreenTime(PostUpdateScreenTimeUsage(status,
                if (Utils.isHuaweiDevice()) "Huawei" else "Android", preferences.childNewToken ?: "",
                child.childID, preferences.parentNewId, child.sessionCount, child.dailyAllowanceUsed))
        }
    }

    /**
     * Time the screen was off, in seconds, counts as a break.
     */
    override fun sendStandbyTime(seconds: String) {
        val child = PlanoService.childProfile ?: return
        send {
            behaviourApi.updateBreakTime(PostUpdateBreakTime(preferences.childNewToken ?: "", child.childID,
                preferences.parentNewId.toString(), seconds, "Standby"))
        }
    }

    /**
     * The eye break that ends a session.
     */
    override fun endSession() {
        val child = PlanoService.childProfile ?: return
        send {
            behaviourApi.updateAndroidEyeBreak(PostUpdateFaceToScreen(preferences.parentNewId.toString(),
                preferences.childNewToken ?: "", child.childID, child.sessionCount.toString(), "0"))
        }
    }

    private fun send(request: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                request()
            } catch (e: Exception) {
                // Failed updates are ignored
            }
        }
    }
}
