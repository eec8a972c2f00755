package co.welvanix

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import co.welvanix.utils.Utils

import com.woopra.tracking.android.Woopra
import com.woopra.tracking.android.WoopraEvent
import com.woopra.tracking.android.WoopraTracker

/**
 * A single shared instance: every track call and setDeviceInfo reassigns the same tracker, so the
 * last call made decides which object later calls write to.
 */
object AnalyticsTracker {

    /** The same tracker, as callers reach it by `AnalyticsTracker.shared`. */
    val shared: AnalyticsTracker get() = this

    /**
     * Null until setDeviceInfo or initTracker gets a non-null context. The track methods
     * dereference it with !!, so they throw NullPointerException if it was never assigned.
     */
    private var tracker: WoopraTracker? = null
    /**
     * Stays "" until setDeviceInfo reads the package version successfully.
     */
    private var appVersion = ""

    /**
     * Initializes tracker object; sets tracker to known property id. Also sets session timeout to 180
     * Sets device specific details in analytics
     *
     * @param context current context
     * @property pageId    view/screen name/id
     */
    fun setDeviceInfo(context: Context?, pageId: String) {
        // A null context changes nothing, and tracker keeps whatever value it had before.
        if (context != null) {
            try {
                // The tracker is assigned before the package lookup, so it is non-null after this
                // call even when the lookup fails.
                tracker = Woopra.getInstance(context).getTracker("analytics.example")
                tracker!!.setIdleTimeout(180)
                // The package name is fixed here rather than read from context. If no package by
                // that name is installed, NameNotFoundException skips every step below, and PageID
                // and the device fields are not set.
                appVersion =
                    context.packageManager.getPackageInfo("co.welvanix", 0).versionName
                tracker!!.setVisitorProperty("PageID", pageId)
                tracker!!.setVisitorProperty("manufacturer", Build.MANUFACTURER)
                tracker!!.setVisitorProperty("model", Build.MODEL)
                tracker!!.setVisitorProperty(
                    "deviceType",
                    if (Utils.isHuaweiDevice()) "Huawei" else "Android"
                )
                tracker!!.setVisitorProperty("apiversion_code", Build.VERSION.RELEASE)
                tracker!!.setVisitorProperty(
                    "apiversion_name",
                    Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
                )
                tracker!!.setVisitorProperty("app_version", appVersion)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sets basic metadata of tracker
     *
     * @param context       current context
     */
    private fun initTracker(context: Context?) {
        // Called at the start of every track method. It sets only deviceType, not the other device
        // fields from setDeviceInfo, and replaces any tracker that setDeviceInfo assigned.
        if (context != null) {
            try {
                tracker = Woopra.getInstance(context).getTracker("analytics.example")
                tracker!!.setIdleTimeout(180)
                tracker!!.setVisitorProperty("deviceType", if (Utils.isHuaweiDevice()) "Huawei" else "Android")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Tracks event for child prompt shown
     *
     * @param context          current context
     * @property accessToken        unique session id
     * @property email              current logged in user email id
     * @property childAccessToken       selected child access token
     * @property childId                selected child id
     * @property childFirstName         selected child name
     * @property childLastName          selected child last name
     * @property SessionNo              session number
     * @property dailyRunningCount      daily running count of child
     * @property deviceType             user type sent with the event
     */

    fun trackChildPromptShown(
        context: Context,
        accessToken: String,
        email: String,
        childAccessToken: String,
        childId: Int,
        childFirstName: String,
        childLastName: String,
        SessionNo: String,
        dailyRunningCount: String,
        deviceType: String
    ) {
        // Must run before the first tracker!! below, because it is what assigns tracker for a
        // non-null context.
        initTracker(context)
        tracker!!.setVisitorProperty("token", accessToken)
        tracker!!.setVisitorProperty("email", email)
        // Concatenating with "" turns the Int into its decimal text, so childId 42 is sent as
        // "42".
        tracker!!.setVisitorProperty("childid", "" + childId)
        tracker!!.setVisitorProperty("childAccessToken", childAccessToken)
        tracker!!.setVisitorProperty("childFirstName", "" + childFirstName)
        val event =
            WoopraEvent("BreakExtension UseFor5MoreMinutes Prompt Displaying")
        // Key strings are sent exactly as written, so changing the spelling or case, as in
        // "childSessioNo", changes the key.
        event.addEventProperty("view", "child mode screen")
        event.addEventProperty("title", "child")
        event.addEventProperty("user_type", deviceType)
        event.addEventProperty("email", email)
        event.addEventProperty("childid", "" + childId)
        event.addEventProperty("childAccessToken", childAccessToken)
        event.addEventProperty("childFirstName", "" + childFirstName)
        event.addEventProperty("childLastName", "" + childLastName)
        event.addEventProperty("childdailyRunningCount", "" + dailyRunningCount)
        event.addEventProperty("childSessioNo", "" + SessionNo)
        // Called last, after every property has been added to the event.
        tracker!!.trackEvent(event)
    }

    /**
     * Tracks event when child rest button clicked
     *
     * @property context         current context
     * @property accessToken        unique session id
     * @property email              current logged in user email id
     * @property childAccessToken       selected child access token
     * @property childId                selected child id
     * @property childFirstName         selected child name
     * @property childLastName          selected child last name
     * @property SessionNo              session number
     * @property dailyRunningCount      daily running count of child
     * @property deviceType             user type sent with the event
     */

    fun trackChildRestClicked(
        context: Context,
        accessToken: String,
        email: String,
        childAccessToken: String,
        childId: Int,
        childFirstName: String, childLastName: String,
        SessionNo: String,
        dailyRunningCount: String,
        deviceType: String
    ) {
        initTracker(context)
        tracker!!.setVisitorProperty("token", accessToken)
        tracker!!.setVisitorProperty("email", email)
        tracker!!.setVisitorProperty("childid", "" + childId)
        tracker!!.setVisitorProperty("childAccessToken", childAccessToken)
        tracker!!.setVisitorProperty("childFirstName", "" + childFirstName)
        val event =
            WoopraEvent("Rest for additional 5 mins use now button clicked")
        event.addEventProperty("view", "child mode screen")
        event.addEventProperty("title", "child")
        event.addEventProperty("user_type", deviceType)
        event.addEventProperty("email", email)
        event.addEventProperty("childid", "" + childId)
        event.addEventProperty("childAccessToken", childAccessToken)
        event.addEventProperty("childFirstName", "" + childFirstName)
        event.addEventProperty("childLastName", "" + childLastName)
        event.addEventProperty("childdailyRunningCount", "" + dailyRunningCount)
        event.addEventProperty("childSessioNo", "" + SessionNo)
        tracker!!.trackEvent(event)
    }

    /**
     * Tracks event when parent is successfully edit profile
     * @param context      current context
     * @param accessToken       unique session id
     * @param email             current logged in user email id
     * @param firstName         user first name
     * @param lastName          user last name
     * @param countryName       user country name
     * @param cityName          user city name
     * @param deviceType        user type sent with the event
     */
    fun trackParentProfileEdit(
        context: Context,
        accessToken: String,
        email: String,
        firstName: String,
        lastName: String,
        countryName: String,
        cityName: String,
        deviceType: String
    ) {
        initTracker(context)
        tracker!!.setVisitorProperty("token", accessToken)
        tracker!!.setVisitorProperty("email", email)
        tracker!!.setVisitorProperty("firstname", firstName)
        tracker!!.setVisitorProperty("lastname", lastName)
        tracker!!.setVisitorProperty("countryName", countryName)
        tracker!!.setVisitorProperty("cityName", cityName)
        val event =
            WoopraEvent("parent Edit Profile")
        event.addEventProperty("view", "Parent Profile Screen")
        event.addEventProperty("title", "parent")
        event.addEventProperty("user_type", deviceType)
        tracker!!.trackEvent(event)
    }

    /**
     * Tracks event when parent changes language
     *
     * @param context      current context
     * @param accessToken       unique session id
     * @param email             current logged in user email id
     * @param languageId        user selected language id
     */
    fun trackParentLanguageChange(
        context: Context,
        accessToken: String,
        email: String,
        firstName: String,
        deviceType: String,
        languageId: Int
    ) {
        initTracker(context)
        tracker!!.setVisitorProperty("token", accessToken)
        tracker!!.setVisitorProperty("email", email)
        tracker!!.setVisitorProperty("firstname", firstName)
        // user_type goes on the tracker here as well as on the event below, which the other
        // methods do not do.
        tracker!!.setVisitorProperty("user_type", deviceType)
        tracker!!.setVisitorProperty("languageid", "" + languageId)
        val event =
            WoopraEvent("parent view language")
        event.addEventProperty("view", "Language")
        event.addEventProperty("title", "parent")
        event.addEventProperty("user_type", deviceType)
        tracker!!.trackEvent(event)
    }

    /**
     * Tracks time spent on page/screen
     *
     * @param context    current context
     * @property pageId       view/screen name/id
     * @property parentID     parent id
     * @property childID      logged in child id
     * @property duration     time spent on screen
     * @property from         previous view/screen name/id
     */

    fun trackPageTime(
        context: Context, pageId: String, parentID: String,
        childID: String,
        duration: String,
        from: String
    ) {
        initTracker(context)
        tracker!!.setVisitorProperty("Parentid", parentID)
        tracker!!.setVisitorProperty("childid", childID)
        // The event is named by pageId itself, so each screen produces its own event name; pageId
        // is also repeated as the PageID property.
        val event = WoopraEvent(pageId)
        event.addEventProperty("PageID", pageId)
        event.addEventProperty("Parentid", parentID)
        event.addEventProperty("childid", childID)
        // The timestamp is taken when the event is built, not when the screen was opened;
        // TimeSpent comes only from duration.
        event.addEventProperty("CurrentTimestamp", Utils.getCurrentTimestamp())
        event.addEventProperty("TimeSpent", duration)
        event.addEventProperty("Previous app view", from)
        tracker!!.trackEvent(event)
    }

    /**
     * Tracks time spent on named page/screen
     *
     * @param context    current context
     * @property name         view/screen name
     * @property pageId       view/screen id
     * @property parentID     parent id
     * @property childID      logged in child id
     * @property duration     time spent on screen
     * @property from         previous view/screen name/id
     */

    fun trackNamedPageTime(
        context: Context,
        name: String,
        pageId: String,
        parentID: String,
        childID: String,
        duration: String,
        from: String
    ) {
        initTracker(context)
        tracker!!.setVisitorProperty("Parentid", parentID)
        tracker!!.setVisitorProperty("childid", childID)
        // Still named by pageId rather than name; name is sent only as a property.
        val event = WoopraEvent(pageId)
        event.addEventProperty("name", name)
        event.addEventProperty("PageID", pageId)
        event.addEventProperty("Parentid", parentID)
        event.addEventProperty("childid", childID)
        event.addEventProperty("CurrentTimestamp", Utils.getCurrentTimestamp())
        event.addEventProperty("TimeSpent", duration)
        event.addEventProperty("Previous app view", from)
        tracker!!.trackEvent(event)
    }

    fun logScreenTime(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        trackPageTime(context, pageId, parentID, childID, duration, from)

    fun trackScreenTime(context: Context, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        trackPageTime(context, pageId, parentID, childID, duration, from)

    fun logEvent(context: Context, name: String, pageId: String, parentID: String, childID: String, duration: String, from: String) =
        trackNamedPageTime(context, name, pageId, parentID, childID, duration, from)
}
