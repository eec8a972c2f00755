/*
 * Keeps a foreground service alive for the wearable link: it posts a persistent notification,
 * forwards local broadcast commands to a DataTransferHelper, and enqueues a periodic
 * WearEngineWorker. The worker's SCHEDULER broadcast reaches commandReceiver, which calls
 * refreshProfiles on the helper. onCreate builds the helper before any onStartCommand runs.
 * onStartCommand reads the parent id from AppPreferences into the shared state and stops the
 * service when that id is 0 or -1. onTaskRemoved sets an alarm that restarts the service 500 ms
 * later when the id is nonzero.
 */
package co.welvanix.services.wearengine

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.ui.home.MainActivity
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class WearEngineService : Service() {

    /**
     * The preferences are resolved through Koin on the first getConfig call. state lives in the
     * companion, so every instance of the service shares it.
     */
    companion object : KoinComponent {
        private val configLazy = inject<AppPreferences>()
        private fun getConfig() = configLazy.value

        private var state: Int = 0
    }

    /**
     * Stops one instance from posting its foreground notification twice. onDestroy and
     * onTaskRemoved clear it so the next start posts the notification again.
     */
    private var foregroundStarted = false
    private lateinit var dataTransferHelper: DataTransferHelper
    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Each of the three actions maps to one helper call. A null or unlisted action matches no
     * branch and is ignored.
     */
    private val commandReceiver = object: BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action.equals("co.welvanix.action.SCHEDULER") -> dataTransferHelper.refreshProfiles()
                intent.action.equals("co.welvanix.action.LOGOUT") -> dataTransferHelper.shutdown()
                intent.action.equals("co.welvanix.action.storage_permission_granted") -> dataTransferHelper.requestPermissions()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Sets the flag before building the notification. The fixed id 1336 means a repeated
     * startForeground call replaces the notification instead of adding a second one.
     */
    private fun startForegroundNotification() {
        foregroundStarted = true
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.putExtra("type", "Background Service")
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity. NEW_TASK is added because the
        // launch comes from outside an activity.
        mainActivityIntent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainActivityIntent.flags = mainActivityIntent.flags or
                Intent.FLAG_ACTIVITY_NEW_TASK

        // With request code 100 and FLAG_UPDATE_CURRENT, a later call reuses the same
        // PendingIntent and refreshes its extras.
        val mainActivityPendingIntent = PendingIntent.getActivity(this,
                100, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val mNotificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = getString(R.string.wearable_notification_channel_id)
        val channelName = getString(R.string.channel_name)

        // Notification channels exist only from API 26. On older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            // The channel plays no sound and does not vibrate. Creating it again with the same id
            // leaves an existing channel as it is.
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        val builderNotBadge = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle("Plano")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentText("Plano is running")
                .setContentIntent(mainActivityPendingIntent)
        val newNotification = builderNotBadge.build()

        startForeground(1336, newNotification)
    }

    override fun onCreate() {
        state = getConfig().getParentNewId()
        if (!foregroundStarted) {
            startForegroundNotification()
        }
        // The filter must list the same action strings that commandReceiver's when checks.
        val intentFilter = IntentFilter()
        intentFilter.addAction("co.welvanix.action.SCHEDULER")
        intentFilter.addAction("co.welvanix.action.LOGOUT")
        intentFilter.addAction("co.welvanix.action.storage_permission_granted")
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(commandReceiver, intentFilter)

        // The KEEP policy in the next call leaves an already enqueued job untouched, so repeated
        // onCreate calls do not reset its 15-minute period.
        dataTransferHelper = DataTransferHelper(this)
        // WearEngineWorker asks this service to refresh the watch data every 15 minutes.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("WearEngineWorker",
                ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequest.Builder(WearEngineWorker::class.java, 15, TimeUnit.MINUTES).build())
    }

    override fun onDestroy() {
        super.onDestroy()
        foregroundStarted = false
        localBroadcastManager.unregisterReceiver(commandReceiver)
        dataTransferHelper.reset()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The id is read again on every start because the preferences may change between starts.
        // Permissions are requested before profiles are fetched.
        state = getConfig().getParentNewId()
        if (!getConfig().isWearEnginePermissionGranted) {
            dataTransferHelper.requestPermissions()
        }
        dataTransferHelper.fetchProfiles()
        if (!foregroundStarted) {
            startForegroundNotification()
        }
        // For example, id 0 or -1 stops the service, while id 42 keeps it running. Both branches
        // return START_STICKY.
        return when (state) {
            0, -1 -> {
                stopSelf()
                START_STICKY
            }
            else -> START_STICKY
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Schedule a restart of this service shortly after the task is removed
        if (getConfig().getParentNewId() != 0) {
            foregroundStarted = false
            val restartServiceIntent = Intent(applicationContext, WearEngineService::class.java)
            restartServiceIntent.putExtra("from", "landing")
            restartServiceIntent.setPackage(packageName)
            // With FLAG_ONE_SHOT this PendingIntent can be sent only once.
            val restartPendingIntent = PendingIntent.getService(this, 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT)
            val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
            // ELAPSED_REALTIME counts from boot rather than wall-clock time, and it does not wake
            // a sleeping device.
            val wakeUpTime = SystemClock.elapsedRealtime() + 500
            alarmService.set(AlarmManager.ELAPSED_REALTIME, wakeUpTime, restartPendingIntent!!)
        }
        super.onTaskRemoved(rootIntent)
    }
}
