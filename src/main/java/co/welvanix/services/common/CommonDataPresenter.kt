/*
 * Keeps a child device's stored profile and installed-app data in step with a backend.
 * Constructing the presenter launches background requests for session settings, session start, the
 * child profile and behaviour stats. Each request writes its reply into PlanoService.childProfile
 * and saves it through PlanoService.profileRepository. About 200 ms later it scans installed apps
 * and sends the non-system ones to the server for matching, then replaces the AppInfoDao table. It
 * then exports matched icons to a local folder for an S3 upload with freshly fetched keys, and
 * pushes the stored list in pages of 20 using the batch fields. Every request first checks
 * connectivity and shows a toast when offline.
 */
package co.welvanix.services.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.AnalyticsTracker
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostCredentialModel
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.responseModels.AppInfo
import co.welvanix.backend.responseModels.CurrentChildProfile
import co.welvanix.backend.responseModels.ResponseAndroidChildSessionSettings
import co.welvanix.backend.responseModels.ResponseAndroidSessionStart
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildUpdateChildAppListModel
import co.welvanix.backend.responseModels.ResponseGetKeys
import co.welvanix.base.AppPreferences
import co.welvanix.events.SettingEntry
import co.welvanix.repository.AppInfoDao
import co.welvanix.services.PlanoService
import co.welvanix.utils.S3Uploader
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Constructing this object starts all the startup requests. Its fields carry state between calls:
 * the app-list paging cursor, the S3 keys, the icon folder and the package lists exposed through
 * the getters.
 */
class CommonDataPresenter(val context: Context) : KoinComponent {

    /**
     * Number of whole pages of 20 in the stored app list, set by checkChildDeviceAppList.
     * updateChildAppList keeps paging until batchIndex reaches it, so 45 apps give 2 here and
     * three requests in all, counting the remainder page.
     */
    var pageCount: Int = 0
    /**
     * Both keys hold the output of Utils.encrypt, not the raw values from the credentials reply.
     * They stay null until exportAppIcons sets them, and resetKeys returns them to null.
     */
    private var accessKey: String? = null
    private var secretKey: String? = null
    /**
     * Set by ensureIconDirectory and left null if that step failed; exportAppIcons retries it
     * before each icon while it is null.
     */
    private var iconDirectory: File? = null

    /**
     * Paging cursor for updateChildAppList: batchIndex counts accepted pages, and batchStart to
     * batchEnd is the half-open slice of the stored list sent next. Within this class only
     * checkChildDeviceAppList resets them, so two overlapping paging runs would share them.
     */
    var batchIndex = 0
    var batchStart = 0
    var batchEnd = 0

    /**
     * Package names only; getBlockedPackages returns this list itself, not a copy.
     */
    private var blockedPackages: MutableList<String> = mutableListOf()
    /**
     * Package names only; getUserPackages returns this list itself, not a copy.
     */
    private var userPackages: MutableList<String> = mutableListOf()
    /**
     * Package names, unlike the local list of the same name in checkChildDeviceAppList, which
     * holds AppInfo records and hides this field inside that method.
     */
    private var systemBlacklist: MutableList<String> = mutableListOf()
    /**
     * Koin's inject is lazy, so each service is looked up on first use rather than at
     * construction.
     */
    val apiService: ChildProfileApi by inject()
    private val keysService: UtilitiesApi by inject()
    val baseService: AppPreferences by inject()

    /**
     * The four calls only launch coroutines and return, so their requests run concurrently and
     * finish in no fixed order. This try catches only what they throw before launching, such as
     * fetchChildSessionSettings meeting a null childProfile, and that skips every later call, the
     * app scan included.
     */
    init {
        try {
            fetchChildSessionSettings()
            startSession(false)
            getChildrenProfile()
            showChildModeStats()

            // Posted to the main looper, so the package scan runs on the main thread whatever
            // thread built this object.
            Handler(Looper.getMainLooper()).postDelayed({
                this.checkChildDeviceAppList()
            }, 200)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Toast needs a thread with a looper, which is why every caller routes this through
     * ThreadUtils.runOnUiThread from its background coroutine.
     */
    private fun showNoInternetToast() {
        Toast.makeText(
            context,
            "The Internet seems to be unavailable. Please try again.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fetches the child's behaviour scores and writes them into cratePoints. Any failure, such as
     * a null profile, a missing stats object or a cast mismatch, is caught and dropped without a
     * message.
     */
    private fun showChildModeStats() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Connectivity is checked before the request is built; when offline nothing is
                // sent and only a short toast appears, the same in every request method here.
                if (Utils.isInternetAvailable(context)) {
                    // parentNewId must render as an integer, since toString().toInt() throws
                    // otherwise and the call is abandoned through the catch. Every request body
                    // below is built the same way.
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.androidChildModeStats(childProgressReport)
                    if (response.isSuccessful) {
                        // The body is cast to DataEnvelope with an unchecked payload, and the
                        // payload is cast again to the expected model below; a different shape
                        // throws and ends the call.
                        val responseModel = response.body() as DataEnvelope<*>
                        if (responseModel.errorCode == 0) {
                            with(PlanoService) {
                                val childProfile = childProfile!!
                                // cratePoints is replaced only when the profile already holds a
                                // non-empty value. The new text is the current score, the
                                // text_slash string resource, then the base score, so scores 40
                                // and 100 give 40, that resource and 100 joined into one string.
                                if (!childProfile.cratePoints.isNullOrEmpty()) {
                                    if (childProfile.cratePoints!![0].toString().isNotEmpty()) {
                                        childProfile.cratePoints =
                                            (responseModel.data as ResponseChildModeStats).childModeStats!!.behaviourCurrentScore.toString() + context.getString(
                                                R.string.text_slash
                                            ) + (responseModel.data as ResponseChildModeStats).childModeStats!!.behaviourBaseScore
                                        profileRepository.save(childProfile)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Loads allowance and reminder settings once per reset. It returns at once unless dailyReset
     * is set, and every answered request clears dailyReset, so later calls do nothing until it is
     * set again. The check runs before launching, so a null childProfile throws to the caller.
     */
    private fun fetchChildSessionSettings() {
        if (!PlanoService.childProfile!!.dailyReset)
            return

        // No dispatcher is given, so this runs on the default dispatcher.
        GlobalScope.launch {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.androidChildSessionSettings(childProgressReport)
                    if (response.isSuccessful) {
                        val responseModel = response.body() as DataEnvelope<*>
                        if (responseModel.errorCode == 0) {
                            with(PlanoService) {
                                val childProfile = childProfile!!
                                val session =
                                    (responseModel.data as ResponseAndroidChildSessionSettings).androidChildSessionSettings!!
                                childProfile.dailyAllowance = session.dailyAllowance!!
                                childProfile.breakQualifier = session.breakQualifier!!
                                childProfile.reminderDuration = session.reminderDuration!!
                                childProfile.sessionAllowance = session.sessionAllowance!!
                                // sessionTime starts at the full sessionAllowance, the same reset
                                // onSessionEnd performs.
                                childProfile.sessionTime = session.sessionAllowance!!
                                childProfile.dailyReset = false
                                profileRepository.save(this.childProfile!!)
                            }
                        } else {
                            // A non-zero error code falls back to fixed defaults and still clears
                            // dailyReset, so these values stay until the next reset.
                            with(PlanoService) {
                                val childProfile = childProfile!!
                                childProfile.dailyAllowance = 7200
                                childProfile.breakQualifier = 90
                                childProfile.reminderDuration = 300
                                childProfile.sessionAllowance = 1800
                                childProfile.sessionTime = 1800
                                childProfile.dailyReset = false
                                profileRepository.save(this.childProfile!!)
                            }
                        }

                    } else {
                        // A non-successful response gets the same fixed defaults; only the offline
                        // branch and exceptions leave dailyReset set.
                        with(PlanoService) {
                            val childProfile = childProfile!!
                            childProfile.dailyAllowance = 7200
                            childProfile.breakQualifier = 90
                            childProfile.reminderDuration = 300
                            childProfile.sessionAllowance = 1800
                            childProfile.sessionTime = 1800
                            childProfile.dailyReset = false
                            profileRepository.save(this.childProfile!!)
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Resolves the Koin lazy only when called, so the DAO is first looked up on whichever thread
     * calls this, here the background coroutine that uses it.
     */
    private fun getAppInfoDao(lazyAppInfoDao: Lazy<AppInfoDao>) = lazyAppInfoDao.value

    /**
     * Deletes depth first, because File.delete removes only empty directories. Each recursive call
     * has its own try, so an error in one entry is recorded to Crashlytics and its siblings are
     * still tried; the parent's delete then just returns false if something remained.
     */
    @Suppress("RemoveRedundantQualifierName")
    fun deleteFolder(deleteTarget: File): Unit {
        try {
            Timber.i("delete folder " + deleteTarget.name)
            if (deleteTarget.isDirectory) {
                // listFiles returns null on an I/O error; the !! turns that into an exception
                // recorded below, leaving this directory in place.
                val files = deleteTarget.listFiles()!!
                for (file in files) {
                    deleteFolder(file)
                }
            }
            deleteTarget.delete()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable without an
     * intrinsic size reports -1, and createBitmap throws for non-positive sizes, which the icon
     * loop's catch then handles.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * On API levels above 29 the folder is inside the app-specific external DCIM directory,
     * otherwise at the shared external storage root. mkdirs runs only when the folder is absent,
     * so an existing one is reused as is.
     */
    private fun ensureIconDirectory() {
        try {
            iconDirectory = if (Build.VERSION.SDK_INT > 29) {
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                    "plano"
                )
            } else {
                File(Environment.getExternalStorageDirectory(), "plano")
            }

            if (!iconDirectory!!.exists()) {
                iconDirectory!!.mkdirs()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * exportAppIcons fetches and sets fresh keys on its next successful credentials request.
     */
    fun resetKeys() {
        accessKey = null
        secretKey = null
    }

    /**
     * Writes each app's icon as a PNG, collects package name to file pairs, then in the background
     * fetches S3 credentials and uploads those files. The upload uses whatever pairs were
     * collected, so a loop that stopped early uploads only the icons queued before it stopped.
     */
    @Suppress("ReplaceManualRangeWithIndicesCalls")
    fun exportAppIcons(
        applicationInfoList: List<ApplicationInfo>,
        appsList: List<AppInfo>
    ) {

        ensureIconDirectory()

        // Maps each package name to its written icon file; this map is what S3Uploader receives.
        val errorItems = HashMap<String, File>()
        val packageManager = context.packageManager
        try {
            @Suppress("LoopToCallChain")
            for (i in applicationInfoList.indices) {
                val applicationInfo = applicationInfoList[i]
                val icon = applicationInfo.loadIcon(packageManager)
                val drawableToBitmap = drawableToBitmap(icon)
                val bytes = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 does not change the output.
                drawableToBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)

                // we need to check if directory is available
                if (iconDirectory == null) {
                    ensureIconDirectory()
                }

                val parentChild = File(iconDirectory!!, applicationInfo.packageName + ".PNG")

                // createNewFile just returns false when the file exists, and the stream then
                // overwrites it, so a repeat export of a package replaces its icon.
                parentChild.createNewFile()

                FileOutputStream(parentChild).use { fos ->
                    fos.write(bytes.toByteArray())
                    fos.flush()
                }

                // single throws unless exactly one entry of appsList has this package name. The
                // catch then ends the whole loop, so this icon and all later ones are left out of
                // the map, though this icon's file is already written.
                val single =
                    appsList.single { child -> child.packageName == applicationInfo.packageName }
                errorItems[applicationInfo.packageName] = parentChild
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // Runs after the loop however it ended. Credentials are fetched fresh on every call, and
        // their encrypted forms are what the upload receives.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val encryptedReportObj = keysService.getAwsS3Credentials(
                        PostCredentialModel(
                            baseService.activeNewChildId,
                            baseService.childNewToken!!,
                            baseService.language.toString()
                        )
                    )
                    if (encryptedReportObj.isSuccessful) {
                        val baseResponse = encryptedReportObj.body() as DataEnvelope<*>
                        if (baseResponse.errorCode == 0) {
                            // Both keys are asserted non-null; a missing one throws here, no
                            // upload happens, and the written icons stay on disk.
                            val decryptedResponse = (baseResponse.data) as ResponseGetKeys
                            setAccessKey(Utils.encrypt(decryptedResponse.accessKey!!))
                            setSecretKey(Utils.encrypt(decryptedResponse.secretKey!!))
                            if (Utils.isInternetAvailable(context)) {
                                if (getAccessKey() != null) {
                                    // Upload and callbacks both run on RxJava's io scheduler, and
                                    // IconUploadObserver receives this presenter.
                                    S3Uploader.uploadFiles(
                                        errorItems, context, getAccessKey()!!, getSecretKey()!!
                                    ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                        .subscribe(IconUploadObserver(this@CommonDataPresenter))
                                }
                            }
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A later call to loadBlockedAppPackages assigns a new list to the field, so a caller holding
     * the old reference keeps the old contents.
     */
    fun getBlockedPackages(): List<String> {
        return blockedPackages
    }

    /**
     * Scans installed apps into two AppInfo lists, one for apps with the system flag and one for
     * the rest. The rest go in a local named systemBlacklist that hides the field. Only the
     * non-system list is sent to the server, whose reply picks which installed apps get icons
     * exported; then both lists replace the stored table and paging starts.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun checkChildDeviceAppList() {
        val androidVersionCode = android.os.Build.VERSION.SDK_INT
        Timber.i("check child device app list")
        // Only the lazy is created here; the DAO is resolved later inside the background
        // coroutine.
        val lazyAppInfoDao = inject<AppInfoDao>()
        // The table is emptied just before saveAll below so that it then holds only apps found in
        // this pass.
        val packageManager = context.packageManager
        val packages =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val systemBlacklist = ArrayList<AppInfo>()
        val systemBlacklistString = ArrayList<String>()
        val blacklistInfo = ArrayList<AppInfo>()
        val blacklistStringInfo = ArrayList<String>()
        try {
            @Suppress("LoopToCallChain")
            for (appInfo in packages) {

                // Only an exact match of this name is skipped; packages whose names merely begin
                // with it are still collected.
                if (appInfo.packageName == "co.welvanix") continue

                // Masking with FLAG_SYSTEM is non-zero only for apps with the system flag, and
                // those go to blacklistInfo.
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    // A failed lookup is recorded and leaves packageInfo null. The app is still
                    // kept, and its version becomes the text null.
                    val packageInfo = try {
                        packageManager.getPackageInfo(appInfo.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Firebase.crashlytics.recordException(e)
                        null
                    }
                    // longVersionCode exists from API 28; older releases use the int versionCode.
                    val applicationVersion = if (androidVersionCode >= 28) {
                        packageInfo?.longVersionCode.toString()
                    } else {
                        packageInfo?.versionCode.toString()
                    }
                    val model = AppInfo().apply {
                        name = appInfo.loadLabel(packageManager).toString()
                        blacklistStringInfo.add(appInfo.packageName)
                        packageName = appInfo.packageName
                        appIconContent =
                            "https://app-icons.example/AndroidAppProfile/".plus(
                                appInfo.packageName
                            ).plus(".PNG")
                        category = ""
                        icon = ""
                        versionNumber = applicationVersion
                        // Every entry starts unblocked, written as the text False, with empty
                        // category and icon; no block state is read here.
                        blocked = "False"
                    }
                    blacklistInfo.add(model)
                } else {
                    // A package that can no longer be looked up is skipped and the scan goes on.
                    val packageInfo1 = try {
                        packageManager.getPackageInfo(appInfo.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    }
                    val applicationVersion1 = if (androidVersionCode >= 28) {
                        packageInfo1.longVersionCode.toString()
                    } else {
                        packageInfo1.versionCode.toString()
                    }
                    val model = AppInfo().apply {
                        name = appInfo.loadLabel(packageManager).toString()
                        systemBlacklistString.add(appInfo.packageName)
                        packageName = appInfo.packageName
                        appIconContent =
                            "https://app-icons.example/AndroidAppProfile/".plus(
                                appInfo.packageName
                            ).plus(".PNG")
                        category = ""
                        icon = ""
                        versionNumber = applicationVersion1
                        blocked = "False"
                    }
                    // Non-system apps collect here, in the list later sent to the server, stored,
                    // and passed to exportAppIcons.
                    systemBlacklist.add(model)
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        // Filled in the coroutine with installed entries whose package names the server returned.
        // It stays empty if the request fails, and then no icons are exported.
        val blackListedApps: MutableList<ApplicationInfo> = ArrayList()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childBlackListedApplicationInfo =
                        apiService.getChildAppListVsMaster(
                            PostUpdateBlockApp(
                                accessToken = baseService.childNewToken!!,
                                parentId = baseService.parentNewId.toString(),
                                childId = baseService.activeNewChildId,
                                listAppInfoDetailModel = systemBlacklist
                            )
                        )
                    if (childBlackListedApplicationInfo.isSuccessful) {
                        val responseModel = childBlackListedApplicationInfo.body() as DataEnvelope<*>
                        if (responseModel.errorCode == 0) {
                            val appList =
                                (responseModel.data as ResponseChildUpdateChildAppListModel).childUpdateChildAppListModel!!
                            val logappList = mutableListOf<AppInfo>()
                            logappList.addAll(appList)
                            // A returned package that is not installed matches nothing; one
                            // returned twice adds its installed entry twice.
                            for (appInfo in logappList) {
                                blackListedApps.addAll(packages.filter { appInfo1 ->
                                    appInfo1.packageName == appInfo.packageName
                                })
                            }
                        }
                    }

                    // Launched whether or not the reply succeeded, so the table refresh and paging
                    // also happen after a server error. As its own coroutine it is outside the
                    // surrounding try.
                    GlobalScope.launch(Dispatchers.IO) {
                        // Store the collected apps, export the matched icons and send the list in pages of 20
                        val appInfoDao = getAppInfoDao(lazyAppInfoDao)
                        appInfoDao.deleteAll()
                        appInfoDao.saveAll(systemBlacklist)
                        appInfoDao.saveAll(blacklistInfo)
                        // Runs to completion before paging starts. Each app in blackListedApps
                        // must appear exactly once in the non-system list, or the export loop
                        // stops at it.
                        exportAppIcons(blackListedApps, systemBlacklist)
                        // With 45 stored apps, pageCount is 2 and the first slice is 0 to 20. With
                        // 15 apps, pageCount is 0 and the slice is 0 to 15, sent as the only page.
                        val appCount = appInfoDao.findAll().size
                        pageCount = appCount / 20
                        batchIndex = 0
                        batchStart = 0
                        batchEnd = if (appCount > 20) 20 else appCount
                        updateChildAppList()
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Forwards the arguments unchanged to AnalyticsTracker.trackChildPromptShown; nothing is
     * stored here.
     */
    fun startChildTracking(
        accessToken: String,
        email: String,
        childAccessToken: String,
        loggedInUserRole: Int,
        firstName: String,
        lastName: String,
        sessionNo: String,
        dailyRunningCount: String,
        deviceType: String
    ) {
        AnalyticsTracker.trackChildPromptShown(
            context,
            accessToken,
            email,
            childAccessToken,
            loggedInUserRole,
            firstName,
            lastName,
            sessionNo,
            dailyRunningCount,
            deviceType
        )
    }

    /**
     * Forwards the arguments unchanged to AnalyticsTracker.trackChildRestClicked; nothing is
     * stored here.
     */
    fun stopChildTracking(
        accessToken: String,
        email: String,
        childAccessToken: String,
        loggedInUserRole: Int,
        firstName: String,
        lastName: String,
        sessionNo: String,
        dailyRunningCount: String,
        deviceType: String
    ) {
        AnalyticsTracker.trackChildRestClicked(
            context,
            accessToken,
            email,
            childAccessToken,
            loggedInUserRole,
            firstName,
            lastName,
            sessionNo,
            dailyRunningCount,
            deviceType
        )
    }

    /**
     * Returns the encrypted form set by exportAppIcons, or null before that and after resetKeys.
     */
    fun getAccessKey(): String? {
        return accessKey
    }

    fun getUserPackages(): List<String> {
        return userPackages
    }

    /**
     * Null until ensureIconDirectory has run, which happens only inside exportAppIcons.
     */
    fun getIconDirectory(): File? {
        return iconDirectory
    }

    /**
     * A finished session starts the next one with the full session allowance.
     */
    fun onSessionEnd() {
        // A missing profile makes this a silent no-op instead of an exception. A sessionAllowance
        // of 1800, for example, sets sessionTime back to 1800 before the save.
        val childProfile = PlanoService.childProfile ?: return
        childProfile.sessionTime = childProfile.sessionAllowance
        PlanoService.profileRepository.save(childProfile)
    }

    fun getSecretKey(): String? {
        return secretKey
    }

    /**
     * Stores whatever it is given; exportAppIcons passes the output of Utils.encrypt.
     */
    fun setAccessKey(accessKey: String?) {
        this.accessKey = accessKey
    }

    fun setSecretKey(secretKey: String?) {
        this.secretKey = secretKey
    }

    /**
     * Runs on the caller's thread with no try. A null profile, a null blockAppsList or an entry
     * without a package name throws to the caller. The list is replaced before filling, so names
     * from an earlier load do not linger.
     */
    fun loadBlockedAppPackages() {
        blockedPackages = mutableListOf()
        with(PlanoService.childProfile!!) {
            blockAppsList!!.forEach { app -> blockedPackages.add(app.packageName!!) }
        }
    }

    /**
     * On success, logs the page time and then refreshes the profile through getChildrenProfile.
     * The other two reward methods do the same with their own endpoint and label.
     */
    fun updateRemoteLockReward() {
        GlobalScope.launch {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.updateAndroidRemoteLockRewardInfo(childProgressReport)
                    if (response.isSuccessful) {
                        // These endpoints reply with a plain BaseResponse, so only its error code
                        // is read.
                        val errorCode = (response.body() as BaseResponse).errorCode
                        if (errorCode == 0) {
                            AnalyticsTracker.trackPageTime(
                                context,
                                "RemoteLockReward",
                                baseService.parentNewId.toString(),
                                baseService.activeNewChildId.toString(),
                                PlanoService.childProfile!!.sessionCount.toString(),
                                ""
                            )
                            // getChildrenProfile launches its own coroutine and returns at once;
                            // nothing here waits for the new profile.
                            getChildrenProfile()
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    fun updateScheduleReward() {
        GlobalScope.launch {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.updateAndroidScheduleRewardInfo(childProgressReport)
                    if (response.isSuccessful) {
                        val errorCode = (response.body() as BaseResponse).errorCode
                        if (errorCode == 0) {
                            // The refresh is started first here, but it only launches a coroutine,
                            // so the sessionCount logged next is not guaranteed to be the
                            // refreshed one.
                            getChildrenProfile()
                            AnalyticsTracker.trackPageTime(
                                context,
                                "ScheduleRewardInfo",
                                baseService.parentNewId.toString(),
                                baseService.activeNewChildId.toString(),
                                PlanoService.childProfile!!.sessionCount.toString(),
                                ""
                            )
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    fun updateSessionBreakReward() {
        // Same flow as the other reward updates, but on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.updateAndroidSessionBreakReward(childProgressReport)
                    if (response.isSuccessful) {
                        val errorCode = (response.body() as BaseResponse).errorCode
                        if (errorCode == 0) {
                            AnalyticsTracker.trackPageTime(
                                context,
                                "SessionBreakReward",
                                baseService.parentNewId.toString(),
                                baseService.activeNewChildId.toString(),
                                PlanoService.childProfile!!.sessionCount.toString(),
                                ""
                            )
                            getChildrenProfile()
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Sends one page of the stored list, the slice batchStart to batchEnd, and on success advances
     * the cursor and calls itself until batchIndex reaches pageCount. Each step is a new
     * coroutine, so the chain does not deepen the stack. A failed or refused page ends the chain
     * with the cursor unchanged, so the next call resends that page.
     */
    fun updateChildAppList() {

        val lazyAppInfoDao = inject<AppInfoDao>()

        GlobalScope.launch {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childUpdateChildAppListModel = apiService.updateChildAppList(
                        PostUpdateBlockApp(
                            accessToken = baseService.childNewToken!!,
                            parentId = baseService.parentNewId.toString(),
                            childId = baseService.activeNewChildId,
                            listAppInfoDetailModel = getAppInfoDao(lazyAppInfoDao).findAll().let {
                                // When the stored list is shorter than batchEnd, the whole list
                                // is sent instead of a slice.
                                if (it.size >= batchEnd) it.subList(
                                    batchStart, batchEnd
                                ) else it
                            })
                    )

                    if (childUpdateChildAppListModel.isSuccessful) {
                        val postPointsModel = childUpdateChildAppListModel.body() as BaseResponse
                        if (postPointsModel.errorCode == 0) {
                            // Trace for 45 apps with pageCount 2: page 0 to 20 moves to index 1
                            // and slice 20 to 40. That page moves to index 2 and slice 40 to 45,
                            // adding 45 mod 20. The third page is sent and, with the index equal
                            // to pageCount, the chain stops.
                            if (pageCount > batchIndex) {
                                ++batchIndex
                                batchStart += 20
                                batchEnd += if (pageCount == batchIndex) {
                                    // The table is read again here, so a change to it during
                                    // paging alters the final slice.
                                    getAppInfoDao(lazyAppInfoDao).findAll().size % 20
                                } else {
                                    20
                                }
                                updateChildAppList()
                            }
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Starts a session on the server and applies its reply: profile flags, schedules and blocked
     * apps are replaced, the profile is saved, and the package lists are rebuilt. The day's used
     * screen time is copied only when askSession is true or the profile has an extended session;
     * init passes false.
     */
    fun startSession(askSession: Boolean) {
        GlobalScope.launch {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt(),
                        latitude = Utils.currentLatitude
                    )
                    val response = apiService.androidSessionStart(childProgressReport)
                    if (response.isSuccessful) {
                        val responseModel = response.body() as DataEnvelope<*>
                        if (responseModel.errorCode == 0) {

                            with(PlanoService) {
                                // The start time is taken, in UTC, when the reply is applied, not
                                // when the request was sent.
                                sessionStartTime = DateTime.now(DateTimeZone.UTC)
                                val childProfile = childProfile!!
                                val session =
                                    (responseModel.data as ResponseAndroidSessionStart).androidSessionStart!!
                                childProfile.run {
                                    isScheduleActive = session.scheduleActive!!
                                    isBlockAppsActive = session.blockAppsActive!!
                                    isBlockBrowserActive = session.blockBrowserActive!!

                                    isChildLockActive = session.childLock!!

                                    isBlueLightFilterActive = session.blueLightFilterActive!!

                                    if (askSession || extendedSession) {
                                        // Update daily allowance used here
                                        dailyAllowanceUsed = session.currentDayScreenTimeDuration!!
                                    }

                                    // Local schedules and blocked apps are cleared and then
                                    // refilled from the reply, so the server's lists replace them
                                    // rather than merging. A null list in the reply throws after
                                    // the clear, leaving them empty in memory and unsaved.
                                    schedules.clear()
                                    blockAppsList!!.clear()
                                }

                                childProfile.schedules.addAll(session.scheduleItems!!)
                                childProfile.blockAppsList!!.addAll(session.blockedAppsStatusList!!)

                                profileRepository.save(childProfile)

                                // Blocked names come from the same blockedAppsStatusList just
                                // stored in the profile, and the system blacklist from the reply's
                                // systemBlacklistApps.
                                blockedPackages = mutableListOf()
                                systemBlacklist = mutableListOf()
                                systemBlacklist.addAll(session.systemBlacklistApps!!)
                                session.blockedAppsStatusList!!.forEach { app ->
                                    blockedPackages.add(
                                        app.packageName!!
                                    )
                                }

                                userPackages = mutableListOf()
                                val packages =
                                    context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

                                // With app blocking active, the stored session-unlock flag is
                                // turned off.
                                if (childProfile.isBlockAppsActive) {
                                    baseService.setSessionUnlockAppsNew(false)
                                }

                                // FLAG_SYSTEM equals 1, so masking gives 1 only for system apps
                                // and this keeps every app without the flag. The server's system
                                // blacklist names are then appended, so a name can appear twice.
                                packages.forEach { appInfo ->
                                    if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1)
                                        userPackages.add(appInfo.packageName)
                                }

                                userPackages.addAll(systemBlacklist)
                            }
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Fetches the child's profile and copies its name, image, gender, glasses and points into the
     * stored profile. It then posts a SettingEntry carrying the points on the default EventBus.
     * Both gamePoints and childPoints take planoPoints, and failures are dropped silently.
     */
    fun getChildrenProfile() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (Utils.isInternetAvailable(context)) {
                    val childProgressReport = PostChildProgressReport(
                        accessToken = baseService.childNewToken,
                        childId = baseService.activeNewChildId,
                        email = baseService.emailNew,
                        parentID = baseService.parentNewId.toString().toInt()
                    )
                    val response = apiService.childModeProfile(childProgressReport)
                    if (response.isSuccessful) {
                        val responseModel = response.body() as DataEnvelope<*>
                        if (responseModel.errorCode == 0) {
                            with(PlanoService) {
                                val childProfile = childProfile!!
                                childProfile.run {
                                    glassWearing =
                                        (responseModel.data as CurrentChildProfile).childList!!.glassWearing
                                    gamePoints =
                                        (responseModel.data as CurrentChildProfile).childList!!.planoPoints
                                    childPoints =
                                        (responseModel.data as CurrentChildProfile).childList!!.planoPoints
                                    setPoints = true
                                    // childID is asserted non-null. A missing id throws after the
                                    // earlier fields are already set in memory, and nothing is
                                    // saved or posted.
                                    childID =
                                        (responseModel.data as CurrentChildProfile).childList!!.childID!!
                                    childFirstName =
                                        (responseModel.data as CurrentChildProfile).childList!!.firstName
                                    childLastName =
                                        (responseModel.data as CurrentChildProfile).childList!!.lastName
                                    childProfileImageUrl =
                                        (responseModel.data as CurrentChildProfile).childList!!.profileImage
                                    gender = (responseModel.data as CurrentChildProfile).childList!!.Gender
                                }

                                profileRepository.save(childProfile)
                                // Posted after the save call, with the same planoPoints value
                                // written into the profile.
                                EventBus.getDefault().post(
                                    SettingEntry(
                                        (responseModel.data as CurrentChildProfile).childList!!.planoPoints,
                                        true,
                                        "",
                                        false
                                    )
                                )
                            }
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        showNoInternetToast()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }
}
