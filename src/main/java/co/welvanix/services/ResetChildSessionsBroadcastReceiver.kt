/*
 * Runs the daily child-session reset when its alarm fires and rebooks itself for the next 6 AM. It
 * first stamps the last session date and books the next alarm, so both happen even if the reset
 * fails. If a child token is stored and PlanoService holds a live profile, that in-memory profile
 * is reset, a new-day notification is shown and the profile is saved through
 * PlanoService.profileRepository. Every profile from ChildProfileDao.findAll then gets the same
 * reset values and is saved. If anything in that block throws, PlanoService is started for the
 * active child and the method returns early.
 */
package co.welvanix.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.utils.Utils
import timber.log.Timber
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar

class ResetChildSessionsBroadcastReceiver : BroadcastReceiver(), KoinComponent {
  @SuppressLint("WrongConstant")
  private fun showNewDayNotification(context: Context) {
    val metaIntent = Intent(context, ChildHomeActivity::class.java).putExtra("type", "New Day")
    metaIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    val contentMIntent = PendingIntent.getActivity(context, 0, metaIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    val channelId = context.getString(R.string.default_notification_channel_idloc)
    val channelName = context.getString(R.string.channel_name_loc)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only from Android O; creating a channel whose id already exists does not add
    // a second one, so this can run on each firing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
    }

    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_stat_notification)
        .setContentTitle("Get Rewards")
        .setContentText("Start a new Day")
        .setWhen(System.currentTimeMillis())
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setColor(-0x1)
        .setAutoCancel(true)
        .setContentIntent(contentMIntent)

    // The fixed id 90 makes each new-day notification replace any earlier one still showing.
    notificationManager.notify(90, notificationBuilder.build())
  }

  override fun onReceive(context: Context, intent: Intent) {
    val prefs : AppPreferences by inject()
    val childDao : ChildProfileDao by inject()
    Timber.d("onReceive ResetChildSessionsBroadcastReceiver")
    prefs.lastSessionDate = Utils.currentDate()

    // schedule the next reset for 6 AM
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val calendar = Calendar.getInstance()
    // At 14:30 the hour is 14, so the date moves to tomorrow and the fields below give tomorrow
    // 06:00:00.000; at 03:10 it stays today. HOUR is the 12-hour field, which is why AM_PM is set
    // to AM.
    val csfHr: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)//csf returns 24hr format
    if (csfHr >= 6) calendar.add(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR, 6)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.set(Calendar.AM_PM, Calendar.AM)
    val itemStartSessionTimer = Intent(context, ResetChildSessionsBroadcastReceiver::class.java)
    // Request code 8 with this intent matches the boot receiver's PendingIntent, so this booking
    // replaces any pending one instead of adding another.
    val alarmIntent = PendingIntent.getBroadcast(context, 8, itemStartSessionTimer, PendingIntent.FLAG_UPDATE_CURRENT)
    // Each firing books the next one. Below Android M, an exact alarm is used instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
    else alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)

    try {
      // The reset refills sessionTime from sessionAllowance, zeroes dailyAllowanceUsed, sets the
      // three session counters to 1 and clears extendedSession; the loop below applies the same
      // values to stored profiles.
      if (prefs.childNewToken != "" && PlanoService.childProfile != null) {
        PlanoService.childProfile!!.showDailyResetPrompt = true
        showNewDayNotification(context)
        PlanoService.childProfile!!.sessionTime = PlanoService.childProfile!!.sessionAllowance
        PlanoService.childProfile!!.dailyReset = true
        PlanoService.childProfile!!.extendedSession = false
        PlanoService.childProfile!!.sessionCount = 1
        PlanoService.childProfile!!.dailyAllowanceUsed = 0
        PlanoService.childProfile!!.lightSessionCount = 1
        PlanoService.childProfile!!.faceSessionCount = 1
        PlanoService.profileRepository.save(PlanoService.childProfile!!)
      }
      // Profiles are saved one at a time; if a save throws partway, earlier profiles stay reset
      // and later ones are not reached.
      val children = childDao.findAll()

      for (childProfile in children) {
        childProfile.showDailyResetPrompt = true
        childProfile.sessionTime = childProfile.sessionAllowance
        childProfile.dailyReset = true
        childProfile.extendedSession = false
        childProfile.sessionCount = 1
        childProfile.dailyAllowanceUsed = 0
        childProfile.lightSessionCount = 1
        childProfile.faceSessionCount = 1
        childDao.save(childProfile)
      }
    }catch (e: Exception) {
      Timber.e(e, "Resetting child sessions failed")
      // On any failure in the reset block, PlanoService is started for the active child instead;
      // the next alarm was already booked above.
      val intentForFg = Intent(context, PlanoService::class.java)
      intentForFg.putExtra("child_id", prefs.activeNewChildId)
      //Oreo and above need a foreground service start
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(context, intentForFg)
      } else {
        context.startService(intentForFg)
      }
      // Returning here skips the success log below.
      return
    }

    Timber.d("All child sessions reset")
  }
}
