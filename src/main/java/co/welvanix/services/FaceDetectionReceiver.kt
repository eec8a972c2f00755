/*
 * Turns two face-detection actions into EventBus posts: stop posts a LockedFlag carrying the
 * isReset extra, start posts a BlankEvent, and other actions are ignored.
 */
package co.welvanix.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.welvanix.events.LockedFlag
import co.welvanix.events.BlankEvent
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

class FaceDetectionReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == "co.welvanix.action.STOP_FACE_DETECTION") {
            // Defaults to true when the extra is absent.
            val isReset: Boolean = intent.getBooleanExtra("isReset", true)
            EventBus.getDefault().post(LockedFlag(isReset))
        }else if (intent.action == "co.welvanix.action.START_FACE_DETECTION") {
            EventBus.getDefault().post(BlankEvent())
        }
    }
}
