/*
 * Receives Firebase push messages for a parental-control flow and acts on each one by its numeric
 * "type" data field. Depending on that value it switches the device out of child mode, reloads the
 * child's session settings from the server, posts a notification that opens the parent or child
 * home screen, or forwards a local broadcast to an open parent screen. onMessageReceived first
 * resolves currentChildId from the "childid" or "sender" field and loads currentChild from the
 * profile store. The notification builders and the session reload then read that shared state.
 * onNewToken sends a refreshed messaging token to the server for the first stored login profile,
 * and the network work runs in GlobalScope coroutines whose exceptions are recorded to
 * Crashlytics.
 */
package co.welvanix

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostUpdateDeviceId
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ProfileDao
import co.welvanix.repository.ScheduleDao
import co.welvanix.services.MyAdmin
import co.welvanix.services.PlanoService
import co.welvanix.ui.blockAppSettings.BlockAppActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.controlSettings.ControlSettingsActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class PlanoFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val appPrefs: AppPreferences by inject()
    private val childProfileApi: ChildProfileApi by inject()
    private val profileStore: ChildProfileDao by inject()
    private val scheduleRepository: ScheduleDao by inject()
    private val loginSession: ProfileDao by inject()
    private val deviceRegistration: SecurityApi by inject()
    /**
     * Set anew by each onMessageReceived call and read afterwards by the notification builders and
     * the session reload. The coroutine in androidChildSessionSettings reads this field when it
     * runs, so it sees whichever profile the latest message loaded.
     */
    private var currentChild: ChildProfile? = null
    /**
     * Holds -1 when the latest message carried no usable id, and 0 before any message has arrived.
     */
    private var currentChildId: Int = 0


    // Reloads the child's session settings from the server, stores them and broadcasts the update.
    private fun androidChildSessionSettings() {
        // The id is copied before launching because the next message can replace currentChildId
        // while the coroutine is still waiting on the network.
        val sessionChildId = currentChildId
        GlobalScope.launch {
            try {
                // The coroutine runs off the main thread, so the toast has to be posted to the UI
                // thread. With no network, nothing is requested or changed.
                if (!Utils.isNetworkAvailable(this@PlanoFirebaseMessagingService)) {
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(this@PlanoFirebaseMessagingService, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                // The request is built from stored preference values plus the child's access
                // token. A null currentChild sends a null token rather than failing at this point.
                val childId = appPrefs.activeNewChildId
                val childDeviceId = appPrefs.version
                val parentId = appPrefs.parentNewId
                val positionalValue =
                    Utils.getProgressValue()
                val postChildProgressReport =
                    PostChildProgressReport(parentId, currentChild?.childAccessToken, positionalValue, childDeviceId, childId)
                // The update goes on only for an HTTP success whose body has errorCode 0. Any
                // other result ends it without a toast, a save or a broadcast.
                val childProgressResult = childProfileApi.androidSessionStart(postChildProgressReport)
                if (childProgressResult.isSuccessful) {
                    val response = childProgressResult.body()!!
                    if (response.errorCode == 0) {
                        val returnIntent = Intent()
                        // If currentChild is null, or any field used below is null, the !! throws
                        // into the catch, which records it. The update then ends without saving the child or
                        // sending the broadcast.
                        val oldSchedules = currentChild!!.schedules
                        // The "schedule" extra uses list equality, which compares element by
                        // element. For example, stored [A, B] against server [A, B] gives true,
                        // while [A] against [A, B] gives false.
                        returnIntent.putExtra("schedule", oldSchedules == childProgressResult.body()!!.data!!.androidSessionStart!!.scheduleItems!!)

                        // Clearing the table before saving means it ends up holding exactly the
                        // server's list. If a save throws partway through, the catch records it
                        // and the table keeps only the items saved so far.
                        scheduleRepository.deleteAll()
                        for (schedule in childProgressResult.body()!!.data!!.androidSessionStart!!.scheduleItems!!) {
                            scheduleRepository.save(schedule)
                        }

                        // The child is reloaded by the id taken when this update started, so the copy
                        // compared above is not the one that is saved. The server's flags and lists
                        // overwrite the stored ones.
                        currentChild =
                            profileStore.findByChildId(sessionChildId)

                        // PlanoService's shared static start time is set before the profile flags
                        // are written, even if a later !! then throws.
                        PlanoService.sessionStartTime = DateTime.now(DateTimeZone.UTC)
                        currentChild!!.isScheduleActive =
                            childProgressResult.body()!!.data!!.androidSessionStart!!.scheduleActive!!
                        currentChild!!.isBlockAppsActive =
                            childProgressResult.body()!!.data!!.androidSessionStart!!.blockAppsActive!!
                        currentChild!!.isBlockBrowserActive =
                            childProgressResult.body()!!.data!!.androidSessionStart!!.blockBrowserActive!!
                        currentChild!!.isChildLockActive =
                            childProgressResult.body()!!.data!!.androidSessionStart!!.childLock!!
                        currentChild!!.isBlueLightFilterActive =
                            childProgressResult.body()!!.data!!.androidSessionStart!!.blueLightFilterActive!!
                        appPrefs.postureEvents = false
                        // Both lists are emptied and refilled, so they mirror the server's lists
                        // rather than merging with them. blockAppsList!! throws if the stored
                        // profile has no list.
                        currentChild!!.blockAppsList!!.clear()
                        currentChild!!.schedules.clear()
                        currentChild!!.schedules.addAll(childProgressResult.body()!!.data!!.androidSessionStart!!.scheduleItems!!)
                        currentChild!!.blockAppsList!!.addAll(childProgressResult.body()!!.data!!.androidSessionStart!!.blockedAppsStatusList!!)
                        currentChild!!.updateBlockApps = true

                        // The profile is saved before the broadcast, so any receiver that reads
                        // the store sees the new settings.
                        profileStore.save(currentChild!!)

                        // This is a global broadcast through the application context, unlike the
                        // LocalBroadcastManager broadcasts used for types 28, 39 and the default
                        // case.
                        returnIntent.action = "co.welvanix.action.UPDATE_CHILD_SETTINGS"
                        this@PlanoFirebaseMessagingService.applicationContext.sendBroadcast(returnIntent)
                    }
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Posts a notification whose tap opens MainActivity, carrying the message's card id, type,
     * title and text as extras. Absent numeric fields become -1 and absent strings become "". A
     * non-numeric "cardid" or "type" throws into onMessageReceived's catch, so no notification is
     * shown.
     */
    private fun showMainActivityNotification(remoteMessageData: Map<String, String>, type: Int)
    {
        var activity: PendingIntent? = null
        val intent = Intent(applicationContext, MainActivity::class.java).putExtra("from", "notification")
        // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking a new
        // copy on top of them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (currentChild != null) {
            intent.putExtra("child_id", currentChild!!.childID)
        }
        intent.putExtra("card_id", remoteMessageData["cardid"]?.toInt() ?: -1)
        intent.putExtra("notification_type", remoteMessageData["type"]?.toInt() ?: -1)
        intent.putExtra("notification_title", remoteMessageData["title"] ?: "")
        intent.putExtra("notification_content", remoteMessageData["message"] ?: "")
        // The current time in milliseconds, truncated to Int, is each notification's id and request
        // code, so a newer one neither replaces an older one nor its extras. The truncated value may
        // be negative, and two notifications in the same millisecond share an id.
        val notificationId = System.currentTimeMillis().toInt()
        activity = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.default_notification_channel_idloc)
        val channelName: String = getString(R.string.channel_name_loc)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId!!)
        builder.setSmallIcon(R.drawable.ic_stat_notification)
        builder.setContentTitle(remoteMessageData["title"])
        builder.setContentText(remoteMessageData["message"])
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(remoteMessageData["message"])
        builder.setStyle(bigTextStyle)
        // On API 26 and later, the channel's settings govern sound and vibration, and these
        // builder calls take effect only on older versions.
        builder.setWhen(System.currentTimeMillis())
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true)
        builder.setContentIntent(activity)
        val notification: Notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Works like showMainActivityNotification and shares its channel, but the tap opens
     * ChildHomeActivity. It reads the type from "typeNotify" and carries no card id.
     */
    private fun showChildHomeNotification(remoteMessageData: Map<String, String>, type: Int)
    {
        var activity: PendingIntent? = null
        val intent = Intent(applicationContext, ChildHomeActivity::class.java).putExtra("from", "notification")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (currentChild != null) {
            intent.putExtra("child_id", currentChild!!.childID)
        }
        intent.putExtra("notification_type", remoteMessageData["typeNotify"]?.toInt() ?: -1)
        intent.putExtra("notification_title", remoteMessageData["title"] ?: "")
        intent.putExtra("notification_content", remoteMessageData["message"] ?: "")
        val notificationId = System.currentTimeMillis().toInt()
        activity = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.default_notification_channel_idloc)
        val channelName: String = getString(R.string.channel_name_loc)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId!!)
        builder.setSmallIcon(R.drawable.ic_stat_notification)
        builder.setContentTitle(remoteMessageData["title"])
        builder.setContentText(remoteMessageData["message"])
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(remoteMessageData["message"])
        builder.setStyle(bigTextStyle)
        builder.setWhen(System.currentTimeMillis())
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true)
        builder.setContentIntent(activity)
        val notification: Notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The token is sent only when at least one login profile is stored, and it goes with the first
     * profile's access token. Without a profile, the new token is not reported anywhere.
     */
    override fun onNewToken(token: String) {
        try {
            if (loginSession.count() != 0L) {
                val loginSessionUser = loginSession.findFirst()
                sendRegistrationToServer(token, loginSessionUser!!)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    private fun sendRegistrationToServer(
        refreshedToken: String,
        profile: Profile
    ) {
        // Runs on the IO dispatcher in GlobalScope, so the request can finish after this service
        // is destroyed. Failures, including a null access token, are recorded to Crashlytics.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!Utils.isNetworkAvailable(this@PlanoFirebaseMessagingService)) {
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(this@PlanoFirebaseMessagingService, "The Internet seems to be unavailable. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                // The id of the child currently active on this device is sent, or "0" when none is.
                val stringChildId = appPrefs.activeNewChildId.toString()
                val stringParentId = appPrefs.parentNewId.toString()
                // The device name sent to the server is chosen by Utils.isHuaweiDevice.
                val deviceName = if (Utils.isHuaweiDevice()) "Huawei" else "Android"
                val body =
                    PostUpdateDeviceId(
                        stringParentId, stringChildId, refreshedToken, deviceName, profile.accessToken!!
                    )
                // The response is not inspected, so only a thrown exception shows that the update
                // failed.
                deviceRegistration.updateDeviceId(body)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }


    /**
     * Used only by the type 28 reset, once the stored child state has been cleared.
     */
    private fun stopPlanoService() {
        val serviceIntent = Intent(this, PlanoService::class.java)
        stopService(serviceIntent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Push notification received from %s", remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data)
        }


        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.notification!!.body)
        }


        try {
            // An absent "childid" gives -1. A non-numeric value throws before the assignment, so
            // the previous id stays. For example, a value of 5 from an earlier message survives
            // "childid"="abc", "sender" is then skipped, and child 5 is loaded.
            currentChildId = remoteMessage.data["childid"]?.toInt() ?: -1
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // "sender" is only a fallback for when "childid" produced -1.
        if(currentChildId == -1)
        {
            try {
                currentChildId = remoteMessage.data["sender"]?.toInt() ?: -1
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }

        // When no id is found, currentChild is cleared so no profile from an earlier message is
        // used.
        currentChild = if (currentChildId != -1) {
            profileStore.findByChildId(currentChildId)
        } else null
        try {

            // "type" must be present and numeric. Otherwise !! or toInt throws into the catch
            // below, and the message is dropped without any notification or broadcast.
            val type = remoteMessage.data["type"]!!.toInt()
            when (type) {
                // switches this device from child mode back to parent mode
                28 -> {
                    // The reset applies only when the message names the child currently active on
                    // this device. An open ChildHomeActivity receives a local broadcast instead,
                    // and the stored state is left untouched here.
                    if (appPrefs.activeNewChildId == currentChildId) {
                        if (ChildHomeActivity.activity != null) {
                            val intent = Intent(
                                "co.welvanix.action.RESET_CHILD_MODETOPARENT"
                            )
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        } else {
                            // currentChild!! throws if no stored profile matched the id. The catch
                            // then records it before any preference is cleared or the admin is
                            // removed.
                            currentChild!!.childAccessToken = ""
                            profileStore.save(currentChild!!)
                            appPrefs.childNewToken = ""
                            appPrefs.childTokenDuplicate = ""
                            appPrefs.activeNewChildId = 0
                            appPrefs.childIdDuplicate = 0
                            appPrefs.postureEvents = false
                            if (PlanoService.childProfile != null) {
                                PlanoService.childProfile!!.lightSessionCount = 1
                            }
                            appPrefs.newFirstLaunchFlag = false

                            if (PlanoService.childProfile != null) {
                                PlanoService.childProfile!!.faceSessionCount = 1
                            }
                            appPrefs.childEnable = false

                            // Removing this app's own device-admin component ends the admin
                            // policies it held, so child mode no longer has device-admin powers.
                            val mAdminName = ComponentName(this, MyAdmin::class.java)
                            val myDPM =
                                getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                            myDPM.removeActiveAdmin(mAdminName)

                            stopPlanoService()
                        }
                    }
                }

                31 -> {
                    // This only starts the coroutine and returns at once. Failures inside it go to
                    // the coroutine's own catch, not to the one in this method.
                    androidChildSessionSettings()
                }

                // only forwarded to an open parent screen, no notification shown
                39 -> {
                    // Whether a screen is open is judged by the static instance accessors. If none
                    // returns an instance, type 39 has no effect at all.
                    if (MainActivity.getInstance() != null ||
                        ControlSettingsActivity.getCurrentInstance() != null ||
                        co.welvanix.ui.blockAppSettings.BlockAppActivity.getInstance() != null
                    ) {
                        val intent = Intent("co.welvanix.action.NOTIFICATION")
                        if (currentChild != null) {
                            intent.putExtra("child_id", currentChild!!.childID)
                        }
                        // The "type" field is read again here, so the extra is always 39 on this
                        // branch.
                        intent.putExtra("notification_type",
                            remoteMessage.data["type"]?.toInt() ?: -1)
                        intent.putExtra("notification_title", remoteMessage.data["title"] ?: "")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                }

                33 -> {
                    // The notification comes first, then a global broadcast with ChildID. ChildID
                    // may be -1 if the message carried no id.
                    showMainActivityNotification(remoteMessage.data, type)
                    val intent = Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS")
                    intent.putExtra("ChildID", currentChildId)
                    sendBroadcast(intent)
                }

                34 -> {
                    // Unlike type 33, this broadcast carries no ChildID extra, and it is sent
                    // before the notification is shown.
                    val intent = Intent(
                        "co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"
                    )
                    this@PlanoFirebaseMessagingService.sendBroadcast(intent)
                    showChildHomeNotification(remoteMessage.data, type)
                }

                35 -> {
                    showMainActivityNotification(remoteMessage.data, type)
                }

                36 -> {
                    showChildHomeNotification(remoteMessage.data, type)
                }

                37 -> {
                    showMainActivityNotification(remoteMessage.data, type)
                }

                else -> {
                    // a child signed in on this device gets no parent notification
                    if (currentChild != null && !TextUtils.isEmpty(currentChild?.childAccessToken)) {
                        return
                    }
                    // Open parent screens get a local broadcast, but the notification below is
                    // posted whether or not any screen is open.
                    if (MainActivity.getInstance() != null ||
                        ControlSettingsActivity.getCurrentInstance() != null ||
                        co.welvanix.ui.blockAppSettings.BlockAppActivity.getInstance() != null
                    ) {
                        val intent = Intent("co.welvanix.action.NOTIFICATION")
                        if (currentChild != null) {
                            intent.putExtra("child_id", currentChild!!.childID)
                        }
                        intent.putExtra("notification_type",
                            remoteMessage.data["type"]?.toInt() ?: -1)
                        intent.putExtra("notification_title",
                            remoteMessage.data["title"] ?: "")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                    //showing notification to the parent
                    showMainActivityNotification(remoteMessage.data, type)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
