/*
 * Reacts to the boot-completed broadcast by booking the daily 6 AM alarm for
 * ResetChildSessionsBroadcastReceiver. It then starts PlanoService for the active child and shows
 * a toast, but only when a child token is stored or PlanoService holds a profile with a non-empty
 * access token. Any exception from the preference lookup or the service start is logged and not
 * rethrown.
 */
package co.welvanix.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.welvanix.R
import co.welvanix.base.AppPreferences
import timber.log.Timber
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar

class BootCompletedIntentReceiver : BroadcastReceiver(), KoinComponent {
    fun scheduleDailyReset(context: Context) {
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        val csfHr: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)//csf returns 24hr format
        // At 14:30 the hour is 14, so the date moves to tomorrow and the fields below give
        // tomorrow 06:00:00.000; at 03:10 it stays today at 06:00.
        if (csfHr >= 6) calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR, 6)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.AM_PM, Calendar.AM)
        val intent = Intent(context, ResetChildSessionsBroadcastReceiver::class.java)
        // Request code 8 with this intent matches the PendingIntent the reset receiver books, so
        // either booking replaces the other.
        val alarmIntent = PendingIntent.getBroadcast(context, 8, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // INTERVAL_DAY is passed as the window length, so delivery may fall anywhere in the day
        // after 6 AM.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive: BOOT completed")
        if (intent.action!!.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {
            scheduleDailyReset(context)
            try {
                // The by inject() delegate resolves lazily at first use, which happens inside this
                // try.
                val prefs : AppPreferences by inject()
                if (prefs.childNewToken == "") {
                    if (PlanoService.childProfile == null) return //nothing to do
                    if (PlanoService.childProfile!!.childAccessToken == "") return //nothing to do
                }
                val intentForFg = Intent(context, PlanoService::class.java)
                intentForFg.putExtra("child_id", prefs!!.activeNewChildId)
                context.startService(intentForFg)
                Toast.makeText(context, context.getString(R.string.toast_plano_service_started), Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Timber.e(e, "onReceive: could not start PlanoService after boot")
            }
        }
    }
}
