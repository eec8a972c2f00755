package co.welvanix.services.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.welvanix.events.ToggleOptions
import org.greenrobot.eventbus.EventBus

/**
 * Hears UPDATE_CHILD_SETTINGS, sent once a push has stored the child's new settings, and hands it
 * to PlanoService. The "schedule" extra is true when the schedules did not change; a changed
 * schedule forces the update past a lock screen.
 */
class ScheduleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(ToggleOptions(!intent.getBooleanExtra("schedule", true)))
    }
}
