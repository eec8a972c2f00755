/*
 * Links the phone app to a paired wearable over the WearEngine device, monitor and P2P clients,
 * mirrors child profile and report data from the backend into local DAOs, and answers the watch's
 * requests from those caches. When a non-blank parent token is stored, construction requests
 * wearable permissions; on success the bonded devices are fetched, a connected one becomes
 * currentDevice, and a ping handshake registers the message receiver. Each incoming payload stores
 * msgType, msgName and UUID, which the replies echo back; an auth reply that sends successfully
 * triggers the profile push, which is written to a file and sent. fetchProfiles starts a chain of
 * four backend calls (profiles, screen time, alert summary, breakdown), and each step starts the
 * next even after an exception. The three clients live in the companion object, so every instance
 * shares them until shutdown clears them.
 */
package co.welvanix.services.wearengine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.welvanix.api.ParentApi
import co.welvanix.base.AppPreferences
import co.welvanix.backend.postModels.PostGetProfilesForWatch
import co.welvanix.backend.postModels.PostGetScreenTimeBreakDownForWatch
import co.welvanix.backend.postModels.PostGetScreenTimeForWatch
import co.welvanix.backend.responseModels.ReportAlertSummaryForWatch
import co.welvanix.backend.responseModels.ReportScreenTimeBreakDownForWatch
import co.welvanix.backend.responseModels.ResponseFromWatchApp
import co.welvanix.backend.responseModels.ScreenTimeBreakDown
import co.welvanix.repository.AlertSummaryDao
import co.welvanix.repository.ProfileForWatchDao
import co.welvanix.repository.ScreenTimeBreakDownDao
import co.welvanix.repository.TimeDataDao
import co.welvanix.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.huawei.wearengine.HiWear
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import pub.devrel.easypermissions.EasyPermissions

/**
 * The preferences, API and DAOs are injected lazily by Koin, so each is resolved on first access;
 * init already resolves settings through hasConfig.
 */
class DataTransferHelper(private val context: Context) : KoinComponent {

    companion object {
        /**
         * These clients are shared across instances; initWearEngine creates each one only while it
         * is null, and shutdown sets them back to null so a later init builds new ones.
         */
        private var messageClient: com.huawei.wearengine.p2p.P2pClient? = null
        private var deviceClient: com.huawei.wearengine.device.DeviceClient? = null
        private var monitorClient: com.huawei.wearengine.monitor.MonitorClient? = null
    }

    private val settings: AppPreferences by inject()

    private val apiService: ParentApi by inject()

    private val profileStore: ProfileForWatchDao by inject()

    /**
     * The list keeps devices in discovery order and the map keyed by uuid stops duplicates;
     * resetSession clears both together.
     */
    private val devices = ArrayList<com.huawei.wearengine.device.Device>()
    private val devicesById = HashMap<String, com.huawei.wearengine.device.Device>()
    /**
     * registerMonitor compares an event's item name with this item's name before reacting.
     */
    private val monitorItem = com.huawei.wearengine.monitor.MonitorItem.MONITOR_ITEM_CONNECTION
    private val reportCache: TimeDataDao by inject()
    private val alertCache: AlertSummaryDao by inject()
    private val screenTimeCache: ScreenTimeBreakDownDao by inject()

    /**
     * Used only to build the log text of the default monitorListener.
     */
    private val intDataLabel = "], int data["
    private val booleanDataLabel = "], boolean data["

    /**
     * Bytes are decoded as UTF-8, the same charset sendTextMessage encodes with. The !! on the
     * three fields means a message missing any of them throws before dispatch. The stored values
     * are what sendAuthMessage and sendProfilesToWatch echo back. The "adhoc" and "task" branches
     * dispatch the same names the same way. Any other type or name only overwrites the stored
     * fields.
     */
    private val messageListener = com.huawei.wearengine.p2p.PayloadCallback { payload ->
        payload?.let {
            val raw = String(it.data)
            val message = Gson().fromJson(raw, ResponseFromWatchApp::class.java)
            msgType = message.msgType!!
            msgName = message.msgName!!
            uuid = message.UUID!!
            when (msgType) {
                "adhoc" -> {
                    when (msgName) {
                        "w2m_auth" -> sendAuthMessage()
                        "w2m_push" -> sendProfilesToWatch()
                        "w2m_unpair" -> resetSession()
                    }
                }
                "task" -> {
                    when (msgName) {
                        "w2m_auth" -> sendAuthMessage()
                        "w2m_push" -> sendProfilesToWatch()
                        "w2m_unpair" -> resetSession()
                    }
                }
            }
        }
    }

    private var currentDevice: com.huawei.wearengine.device.Device? = null
    /**
     * This default listener only logs, and logMessage does nothing. registerMonitor replaces it,
     * and unregisterMonitor removes whatever this field holds, so the field has to hold the
     * listener that was registered last.
     */
    private var monitorListener: com.huawei.wearengine.monitor.MonitorListener =
        com.huawei.wearengine.monitor.MonitorListener { resultCode, item, data ->
            if (data != null && item != null) {
                logMessage(
                    "MonitorListener result is: resultCode:${resultCode}string data[${data.stringData}" +
                        "$intDataLabel${data.intData}$booleanDataLabel${data.booleanData} ]"
                )
            } else {
                logMessage("monitorItem is null or monitorData is null!")
            }
        }

    /**
     * msgType, uuid and msgName hold the last watch request and are cleared by resetSession.
     */
    private var msgType: String? = null
    private var uuid: String? = null
    private var msgName: String? = null
    private var storageDir: File? = null
    /**
     * Holds the last payload that was built; sendTextMessage resends it when it is given an empty
     * text.
     */
    private var sendMessage: com.huawei.wearengine.p2p.Payload? = null
    /**
     * ChildIDs from the last successful profile response; it is cleared at the start of each such
     * response and used to flag local profiles the server no longer returns.
     */
    val profileIds = ArrayList<String>()

    /**
     * Without a non-blank parentNewToken, no clients are created and no permission is requested.
     */
    init {
        if (hasConfig()) {
            initWearEngine()
        }
    }

    /**
     * requestPermissions only queues a task; its success listener later calls fetchDevices, which
     * does nothing if deviceClient is still null. An exception here is recorded and skips any
     * client creation after it.
     */
    private fun initWearEngine() {
        try {
            requestPermissions()
            if (messageClient == null) {
                messageClient = Utils.getP2pClient(context)
            }
            if (deviceClient == null) {
                deviceClient = HiWear.getDeviceClient(context)
            }
            if (monitorClient == null) {
                monitorClient = HiWear.getMonitorClient(context)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Asks for DEVICE_MANAGER and WEAR_USER_STATUS. On success, a missing WRITE_EXTERNAL_STORAGE
     * permission sends a local broadcast instead of fetching devices, so discovery waits for a
     * later call. The granted flag is saved in both branches. Failures are ignored.
     */
    fun requestPermissions() {
        val task = HiWear.getAuthClient(context).requestPermission(
            PermissionCallback(),
            com.huawei.wearengine.auth.Permission.DEVICE_MANAGER,
            com.huawei.wearengine.auth.Permission.WEAR_USER_STATUS
        )
        task.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val intent = Intent("co.welvanix.action.storage_permission")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                fetchDevices()
            }
            settings.setWearEnginePermissionGranted(true)
        })
        task.addOnFailureListener {}
    }

    /**
     * Clears the session, wipes all four caches, drops the shared clients and stops
     * WearEngineService. resetSession runs before the clients are nulled, so its unregister calls
     * can still reach them. An exception stops the remaining steps and is recorded.
     */
    fun shutdown() {
        try {
            resetSession()
            profileStore.deleteAll()
            reportCache.deleteAll()
            alertCache.deleteAll()
            screenTimeCache.deleteAll()
            monitorClient = null
            deviceClient = null
            messageClient = null
            val serviceIntent = Intent(context, WearEngineService::class.java)
            context.stopService(serviceIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike shutdown, this keeps the caches, the clients and the service.
     */
    fun reset() {
        resetSession()
    }

    fun refreshProfiles() {
        if (!hasConfig()) return
        fetchProfiles()
    }

    /**
     * The unregister calls run before currentDevice is cleared. Clearing uuid makes the next
     * sendAuthMessage build a fresh UUID.
     */
    private fun resetSession() {
        unregisterMonitor()
        unregisterMessageListener()
        devices.clear()
        devicesById.clear()
        uuid = null
        msgName = null
        msgType = null
        currentDevice = null
    }

    /**
     * A null or empty bonded list leaves the session untouched. A non-empty list clears
     * currentDevice first, so only a device that is connected now becomes current again.
     */
    private fun fetchDevices() {
        deviceClient?.let { client ->
            val task = client.bondedDevices
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<List<com.huawei.wearengine.device.Device>> { devices ->
                if (devices != null && devices.isNotEmpty()) {
                    currentDevice = null
                    addDevices(devices)
                }
            })
            task?.addOnFailureListener {}
        }
    }

    /**
     * Skips incoming devices whose uuid is already known; for example, with A known and [A, B]
     * arriving, only B is appended. The loop then walks every known device, not only the new ones.
     * Each connected device in turn becomes current, re-registers the monitor and starts a ping,
     * so the last connected device in list order ends up as currentDevice.
     */
    private fun addDevices(incoming: List<com.huawei.wearengine.device.Device>) {
        incoming.forEach { device ->
            if (!devicesById.containsKey(device.uuid)) {
                devices.add(device)
                devicesById[device.uuid] = device
            }
        }
        if (devices.isEmpty()) return
        for (device in devices) {
            if (device.isConnected) {
                currentDevice = device
                unregisterMonitor()
                registerMonitor()
                sendDeviceMessage("Initial Message")
            }
        }
    }

    /**
     * The new listener is stored before it is registered so that the next unregisterMonitor
     * removes this one. It refetches bonded devices only when resultCode is 0, the item matches
     * monitorItem, and intData equals 2.
     */
    private fun registerMonitor() {
        if (!hasDevice()) return

        val listener = com.huawei.wearengine.monitor.MonitorListener { resultCode, item, data ->
            if (resultCode == 0 && item.name == monitorItem.name && data.intData == 2) {
                fetchDevices()
            }
        }
        monitorListener = listener

        monitorClient?.let { client ->
            val task = client.register(currentDevice, monitorItem, listener)
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {})
            task?.addOnFailureListener {}
        }
    }

    /**
     * A whitespace-only token counts as missing.
     */
    private fun hasConfig(): Boolean {
        return !settings.parentNewToken.isBlank()
    }

    /**
     * Task results are ignored; a failed unregister leaves no trace.
     */
    private fun unregisterMessageListener() {
        messageClient?.let { client ->
            val task = client.unregisterReceiver(messageListener)
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {})
            task?.addOnFailureListener {}
        }
    }

    private fun unregisterMonitor() {
        monitorClient?.let { client ->
            val task = client.unregister(monitorListener)
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {})
            task?.addOnFailureListener {}
        }
    }

    /**
     * Called only from the ping handshake, right after unregisterMessageListener, so
     * messageListener is registered for at most the current device.
     */
    private fun registerMessageListener() {
        if (!hasDevice()) return
        messageClient?.let { client ->
            val task = client.registerReceiver(currentDevice, messageListener)
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {})
            task?.addOnFailureListener {}
        }
    }

    /**
     * The ping callback reads currentDevice when it fires, which may differ from the device that
     * was pinged if addDevices has moved on. Other statuses are ignored.
     */
    private fun sendDeviceMessage(message: String) {
        if (!hasDevice()) return
        messageClient?.let { client ->
            // 201 repeats the ping, 202 starts the message exchange.
            val task = client.ping(currentDevice) { status ->
                when (status) {
                    202 -> {
                        // isInitial is true, so a successful send does not trigger a profile push.
                        sendTextMessage(message, true)
                        unregisterMessageListener()
                        registerMessageListener()
                    }
                    // Each 201 status issues another ping with the same message.
                    201 -> sendDeviceMessage(message)
                }
            }
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {})
            task?.addOnFailureListener {}
        }
    }

    /**
     * A failed response or a nonzero errorCode ends the chain silently, while an exception still
     * continues to loadScreenTime. A profile that is new locally is saved with flag 0, and one
     * whose name or IsActive changed is replaced with flag 1. A local profile missing from the
     * response is saved with flag 3, and an unchanged one keeps its stored flag. For example,
     * server [A same, B renamed] against local A, B, C gives B flag 1 and C flag 3.
     */
    fun fetchProfiles() {
        if (!hasConfig()) return

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiService.getWatchChildProfiles(
                    PostGetProfilesForWatch(settings.parentNewId, settings.parentNewToken)
                )
                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    profileIds.clear()
                    response.body()!!.data!!.profiles!!.forEach { remote ->
                        remote.ChildID?.let { profileIds.add(it) }
                        // A profile with a null ChildID is kept out of profileIds and then throws
                        // here, which jumps to the catch and loadScreenTime.
                        val local = profileStore.findByChildId(remote.ChildID!!)
                        if (local == null) {
                            remote.setDeletedProfile(0)
                            profileStore.save(remote)
                        } else if (!(remote.ChildFirstName == local.ChildFirstName &&
                                remote.ChildLastName == local.ChildLastName &&
                                remote.IsActive == local.IsActive)) {
                            profileStore.deleteByChildId(remote.ChildID!!)
                            remote.setDeletedProfile(1)
                            profileStore.save(remote)
                        }
                    }

                    // Only profiles returned by findNotDeleted are checked against the fresh
                    // profileIds.
                    val localProfiles = profileStore.findNotDeleted()
                    localProfiles.forEach { local ->
                        if (!profileIds.contains(local.ChildID)) {
                            local.setDeletedProfile(3)
                            profileStore.save(local)
                        }
                    }
                    loadScreenTime()
                }
            } catch (e: Exception) {
                loadScreenTime()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Upserts by childID, replacing a cached row only when the active status or screenTime
     * differs. fetchAlertSummary follows on success and after an exception.
     */
    private fun loadScreenTime() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiService.getWatchScreenTime(
                    PostGetScreenTimeForWatch(settings.parentNewId, settings.parentNewToken)
                )
                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    val data = response.body()!!.data!!.data!!
                    data.forEach { remote ->
                        val local = reportCache.findByChildId(remote.childID)
                        when {
                            local == null -> reportCache.save(remote)
                            remote.childActiveStatus != local.childActiveStatus ||
                                remote.screenTime != local.screenTime -> {
                                reportCache.deleteByChildId(remote.childID)
                                reportCache.save(remote)
                            }
                        }
                    }
                    fetchAlertSummary()
                }
            } catch (e: Exception) {
                fetchAlertSummary()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The request reuses the PostGetScreenTimeForWatch body. The nested eyeBreak, posture,
     * faceToScreen and spectacleDetection objects are flattened into one row, and a null nested
     * object leaves its two fields null.
     */
    private fun fetchAlertSummary() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiService.getWatchAlertsSummary(
                    PostGetScreenTimeForWatch(settings.parentNewId, settings.parentNewToken)
                )
                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    val data = response.body()!!.data!!.childDailyActivities!!
                    data.forEach { remote ->
                        val mapped = ReportAlertSummaryForWatch().apply {
                            childID = remote.childID
                            reportDateTime = remote.reportDateTime
                            childActiveStatus = remote.childActiveStatus
                            eyeBreakAlertValue = remote.eyeBreak?.eyeBreakAlertValue
                            eyeBreakThresholdValue = remote.eyeBreak?.eyeBreakThresholdValue
                            postureAlertValue = remote.posture?.postureAlertValue
                            postureThresholdValue = remote.posture?.postureThresholdValue
                            faceToScreenAlertValue = remote.faceToScreen?.faceToScreenAlertValue
                            faceToScreenThresholdValue = remote.faceToScreen?.faceToScreenThresholdValue
                            spectacleDetectionAlertValue = remote.spectacleDetection?.spectacleDetectionAlertValue
                            spectacleDetectionThresholdValue = remote.spectacleDetection?.spectacleDetectionThresholdValue
                        }
                        // The template turns a null childID into the text "null" for the lookup.
                        val local = alertCache.findByChildId("${remote.childID}")
                        if (local == null) {
                            alertCache.saveAlert(mapped)
                        } else if (remote.childActiveStatus != local.childActiveStatus ||
                            remote.eyeBreak?.eyeBreakAlertValue != local.eyeBreakAlertValue ||
                            remote.faceToScreen?.faceToScreenAlertValue != local.faceToScreenAlertValue ||
                            remote.posture?.postureAlertValue != local.postureAlertValue) {
                            alertCache.deleteByChildId(remote.childID!!)
                            alertCache.saveAlert(mapped)
                        }
                    }
                    loadScreenTimeBreakDown()
                }
            } catch (e: Exception) {
                loadScreenTimeBreakDown()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Last step of the chain; an exception here is swallowed without being recorded. The timezone
     * offset is turned into text by string concatenation.
     */
    private fun loadScreenTimeBreakDown() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val request = PostGetScreenTimeBreakDownForWatch(
                    settings.parentNewId,
                    settings.parentNewToken,
                    1,
                    Utils.getCurrentDate(),
                    "" + Utils.getTimeZoneOffset()
                )
                val response = apiService.getWatchScreenTimeBreakdown(request)
                if (response.isSuccessful && response.body()!!.errorCode == 0) {
                    response.body()!!.data!!.dailyScreenTimeDetails?.forEach { remote ->
                        val report = ReportScreenTimeBreakDownForWatch().apply {
                            childID = remote.childID
                            childActiveStatus = remote.childActiveStatus
                        }
                        val breakdowns = ArrayList<ScreenTimeBreakDown>()
                        remote.dailyScreenTimeBreakdown?.forEach { entry ->
                            breakdowns.add(
                                ScreenTimeBreakDown().apply {
                                    OrderID = entry.OrderID
                                    SessionStartTime = entry.SessionStartTime
                                    SessionEndTime = entry.SessionEndTime
                                    StartTimeInterval = entry.StartTimeInterval
                                    EndTimeInterval = entry.EndTimeInterval
                                    SessionScreenTimeDurationSeconds = entry.SessionScreenTimeDurationSeconds
                                    SessionScreenTimeDurationMinutes = entry.SessionScreenTimeDurationMinutes
                                    SessionScreenTimeDurationHours = entry.SessionScreenTimeDurationHours
                                    SessionScreenTimeString = entry.SessionScreenTimeString
                                }
                            )
                        }
                        // The stored lastUpdatedTime is the local fetch time, not the server's;
                        // sendProfilesToWatch sends it as lastPullingDT.
                        report.lastUpdatedTime = Utils.getCurrentDateTime()
                        report.dailyScreenTimeBreakdown = breakdowns

                        val local = screenTimeCache.findByChildId("${remote.childID}")
                        if (local == null) {
                            screenTimeCache.save(report)
                        } else if (remote.lastUpdatedTime != local.lastUpdatedTime ||
                            remote.childActiveStatus != local.childActiveStatus) {
                            screenTimeCache.deleteByChildId(remote.childID!!)
                            screenTimeCache.save(report)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Echoes the stored request fields with msgName unchanged. With no stored uuid it builds one
     * from the device id and the current millis, for example "<id>_12345". isInitial false means a
     * successful send goes on to sendProfilesToWatch.
     */
    private fun sendAuthMessage() {
        val payload = JSONObject()
        payload.put("UUID", uuid ?: (Utils.getDeviceId() + "_" + System.currentTimeMillis()))
        payload.put("msgName", msgName)
        payload.put("msgType", msgType)
        payload.put("parentID", settings.parentNewId)
        payload.put("languageID", "en")
        sendTextMessage(payload.toString(), false)
    }

    /**
     * The file is deleted after the send on both success and failure, so each push writes a new
     * one. FileSendCallback ignores progress.
     */
    private fun sendFile(file: File) {
        val builder = com.huawei.wearengine.p2p.Payload.PayloadBuilder()
        builder.setFile(file)
        val body = builder.build()
        messageClient?.let { client ->
            val task = client.send(currentDevice, body, FileSendCallback())
            task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> { deleteRecursively(file) })
            task?.addOnFailureListener { deleteRecursively(file) }
        }
    }

    /**
     * Deletes depth-first so directories are empty before their own delete. A null listFiles
     * throws through !! and is recorded.
     */
    private fun deleteRecursively(file: File) {
        try {
            if (file.isDirectory) {
                file.listFiles()!!.forEach { deleteRecursively(it) }
            }
            file.delete()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds one JSON entry per profile from the profile, screen-time and alert caches. Flags 0 to
     * 3 map to modes N, U, E and D. lastPullingTime ends as the value for the last profile, or ""
     * when there are none.
     */
    private fun sendProfilesToWatch() {
        val payload = JSONObject()
        val profilesArray = JSONArray()
        var lastPullingTime: String? = ""
        val localProfiles = profileStore.findNotDeleted()
        for (profile in localProfiles) {
            val entry = JSONObject()
            when (profile.isDeletedProfile()) {
                0 -> entry.put("mode", "N")
                1 -> entry.put("mode", "U")
                2 -> entry.put("mode", "E")
                3 -> entry.put("mode", "D")
            }
            entry.put("childID", profile.ChildID)
            val personInfo = JSONObject()
            personInfo.put("childFirstName", profile.ChildFirstName)
            personInfo.put("childLastName", profile.ChildLastName)
            personInfo.put("IsActive", profile.IsActive)
            entry.put("childPerInfo", personInfo)

            val screenTime = JSONObject()
            val breakdown = ArrayList<Int>()
            var totalMinutes = 0.0
            val stored = screenTimeCache.findByChildId(profile.ChildID!!)
            var count = 0
            var accumulated = 0.0
            lastPullingTime = stored?.lastUpdatedTime
            // A profile with no cached breakdown reports the current time instead.
            if (TextUtils.isEmpty(lastPullingTime)) {
                lastPullingTime = Utils.getCurrentDateTime()
            }
            val items = stored?.dailyScreenTimeBreakdown
            if (items != null) {
                // Every three sessions are summed into one breakdown value.
                for (item in items) {
                    count++
                    accumulated += item.SessionScreenTimeDurationMinutes!!.toDouble()
                    totalMinutes += item.SessionScreenTimeDurationMinutes!!.toDouble()
                    if (count % 3 == 0) {
                        breakdown.add(accumulated.toInt())
                        accumulated = 0.0
                    }
                }
            }
            screenTime.put("totalUsageTime", totalMinutes.toInt())
            screenTime.put("xaxis", 3)
            screenTime.put("yaxis", 8)
            screenTime.put("yaxisBreakdown", breakdown)
            entry.put("screenTime", screenTime)

            // Every profile must have an alert row with all eight values non-null. Otherwise a
            // NullPointerException is thrown outside the try below and reaches the caller.
            val alerts = alertCache.findByChildId(profile.ChildID!!)
            val behaviour = JSONObject()
            // Each behaviour array is [alert, threshold, mark]. The mark is "G" when alert <=
            // threshold, so 4 and 5 give ["4","5","G"] and 6 and 5 give "R".
            val eyeBreak = ArrayList<String>()
            eyeBreak.add(alerts!!.eyeBreakAlertValue!!.toString())
            eyeBreak.add(alerts.eyeBreakThresholdValue!!.toString())
            if (alerts.eyeBreakAlertValue!! <= alerts.eyeBreakThresholdValue!!) {
                eyeBreak.add("G")
            } else {
                eyeBreak.add("R")
            }

            val posture = ArrayList<String>()
            posture.add(alerts.postureAlertValue!!.toString())
            posture.add(alerts.postureThresholdValue!!.toString())
            if (alerts.postureAlertValue!! <= alerts.postureThresholdValue!!) {
                posture.add("G")
            } else {
                posture.add("R")
            }

            val faceToScreen = ArrayList<String>()
            faceToScreen.add(alerts.faceToScreenAlertValue!!.toString())
            faceToScreen.add(alerts.faceToScreenThresholdValue!!.toString())
            if (alerts.faceToScreenAlertValue!! <= alerts.faceToScreenThresholdValue!!) {
                faceToScreen.add("G")
            } else {
                faceToScreen.add("R")
            }

            val spectacle = ArrayList<String>()
            spectacle.add(alerts.spectacleDetectionAlertValue!!.toString())
            spectacle.add(alerts.spectacleDetectionThresholdValue!!.toString())
            if (alerts.spectacleDetectionAlertValue!! <= alerts.spectacleDetectionThresholdValue!!) {
                spectacle.add("G")
            } else {
                spectacle.add("R")
            }

            behaviour.put("regularEyeBreak", eyeBreak)
            behaviour.put("posture", posture)
            behaviour.put("f2s", faceToScreen)
            behaviour.put("spectacle", spectacle)
            entry.put("devUseBehs", behaviour)
            profilesArray.put(entry)
        }

        payload.put("UUID", uuid)
        // Maps the watch's w2m names to m2w replies; any other name, such as "w2m_unpair", is
        // echoed as is.
        if (msgName.equals("w2m_auth")) {
            payload.put("msgName", "m2w_auth")
        } else if (msgName.equals("w2m_push")) {
            payload.put("msgName", "m2w_push")
        } else {
            payload.put("msgName", msgName)
        }
        payload.put("msgType", msgType)
        payload.put("parentID", settings.parentNewId)
        payload.put("languageID", "en")
        payload.put("lastPullingDT", lastPullingTime)
        // Counted separately by countNotDeleted, so it is not derived from childProfiles.
        payload.put("totalProfiles", profileStore.countNotDeleted())
        payload.put("childProfiles", profilesArray)

        // Writes the JSON to a fixed file in the app's internal files dir. FileWriter without
        // append truncates earlier content, and createNewFile just returns false if the file
        // exists. Any failure is recorded and nothing is sent.
        try {
            ensureStorageDir()
            val dir = storageDir!!
            val file = File(dir, "HuaweiGT3Watch.txt")
            file.createNewFile()
            val writer = FileWriter(file)
            BufferedWriter(writer).use { out -> out.write(payload.toString()) }
            sendFile(file)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Recomputes storageDir on every call; the result of mkdirs is not checked, so a failed mkdirs
     * shows up later when the file is created.
     */
    private fun ensureStorageDir() {
        try {
            storageDir = File(context.filesDir, "planoWatchApp")
            if (!storageDir!!.exists()) {
                storageDir!!.mkdirs()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requires currentDevice. An empty text skips building and resends the previous payload, if
     * one exists and has data. Only a successful send with isInitial false triggers
     * sendProfilesToWatch, which is how an auth reply leads to a profile push.
     */
    private fun sendTextMessage(text: String, isInitial: Boolean) {
        if (!hasDevice()) return
        if (text.length > 0) {
            val builder = com.huawei.wearengine.p2p.Payload.PayloadBuilder()
            try {
                builder.setData(text.toByteArray(Charset.forName("UTF-8")))
            } catch (e: UnsupportedEncodingException) {
            }
            sendMessage = builder.build()
        }
        sendMessage?.let { payload ->
            if (payload.data.isNotEmpty()) {
                val callback = TextSendCallback()
                messageClient?.let { client ->
                    val task = client.send(currentDevice, payload, callback)
                    task?.addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<Void> {
                        if (!isInitial) {
                            sendProfilesToWatch()
                        }
                    })
                    task?.addOnFailureListener {}
                }
            }
        }
    }

    private fun logMessage(text: String) {
        // No-op.
    }

    private fun hasDevice(): Boolean {
        return currentDevice != null
    }

    /**
     * Returns the UUID of the last watch message, or null after a reset.
     */
    fun getUuidValue(): String? {
        return uuid
    }

    /**
     * Ignores status and progress; send outcomes are handled only through the task listeners.
     */
    class TextSendCallback : com.huawei.wearengine.p2p.SendListener {
        override fun onStatus(resultCode: Int) {}
        override fun onProgress(progress: Long) {}
    }

    class FileSendCallback : com.huawei.wearengine.p2p.SendListener {
        override fun onStatus(resultCode: Int) {}
        override fun onProgress(progress: Long) {}
    }

    /**
     * Both callbacks are ignored; requestPermissions reacts only to the task's success listener.
     */
    class PermissionCallback : com.huawei.wearengine.auth.AuthCallback {
        override fun onOk(permissions: Array<com.huawei.wearengine.auth.Permission>) {}
        override fun onCancel() {}
    }
}
