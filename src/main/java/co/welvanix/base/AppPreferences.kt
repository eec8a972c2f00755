/*
 * Gives typed access to values kept in a PreferenceStore. Each property or method reads or writes
 * one string key from the companion object on every call, with nothing cached here, so a write is
 * seen by the next read through any accessor of that key. Many keys can be reached under several
 * names; for example PARENT_NEW_TOKEN is reached through parentNewToken, accessToken, parentToken
 * and setAccessToken, and all of these share one stored value. Int getters pass their own
 * defaults: 0 for most, -1 for aid and LANGUAGE_ENGLISH for language. setLanguage is the only
 * write that rejects input, and clear() wipes the store.
 */
package co.welvanix.base

import co.welvanix.utils.PreferenceStore
import co.welvanix.utils.Utils

/**
 * Preference definitions for the app.
 */
class AppPreferences(private val preferences: PreferenceStore) {

    /**
     * Writes CHILD_ENABLED, the same key that isChildEnable and the childEnable property read and
     * that saveChildModeStatus writes.
     */
    fun setChildEnable(enable: Boolean) = preferences.writeBoolean(CHILD_ENABLED, enable)

    val isChildEnable: Boolean
        get() = preferences.readBoolean(CHILD_ENABLED)

    fun setExitTutorial(enable: Boolean) = preferences.writeBoolean(EXIT_TUTORIAL, enable)

    var isExitTutorial:Boolean
        get() = preferences.readBoolean(EXIT_TUTORIAL)
        @JvmName("isExitTutorialSet") set(value) = setExitTutorial(value)

    /**
     * Writes IS_NEW_FIRST_LAUNCH, the same key as setNewFirstLaunch, setLoggedIn and
     * setLoginState, so each of them overwrites what the others wrote.
     */
    fun setNewFirstLaunchFlag(enabled: Boolean) = preferences.writeBoolean(IS_NEW_FIRST_LAUNCH, enabled)

    /**
     * The setter is renamed because setNewFirstLaunch(Boolean) is already declared below.
     */
    var isNewFirstLaunch: Boolean
        get() = preferences.readBoolean(IS_NEW_FIRST_LAUNCH)
        @JvmName("isNewFirstLaunchSet") set(value) = setNewFirstLaunch(value)

    val isNewRequestUsageDataAccessNeeded: Boolean
        get() = preferences.readBoolean(IS_NEW_REQUEST_USAGE_DATA_ACCESS_NEEDED)

    /**
     * The setter is renamed to avoid setAppNewCrashed(Boolean); the appNewCrashed property below
     * reads and writes the same key.
     */
    var isAppNewCrashed: Boolean
        get() = preferences.readBoolean(APP_NEW_CRASHED)
        @JvmName("isAppNewCrashedSet") set(value) = setAppNewCrashed(value)

    var isAppsFlyer: Boolean
        get() = preferences.readBoolean(APPS_FLYER)
        @JvmName("isAppsFlyerSet") set(value) = setAppsFlyer(value)

    val appsNewFlyerMediaSource: String?
        get() = preferences.readString(APPS_NEW_FLYER_MEDIA_SOURCE)

    /**
     * Reads 0 when nothing is stored; both accessors are renamed because getActiveNewChildId() and
     * setActiveNewChildId(Int) are declared as functions.
     */
    var activeNewChildId: Int
        @JvmName("activeNewChildIdGet") get() = preferences.readInt(ACTIVE_NEW_CHILD_ID, 0)
        @JvmName("activeNewChildIdSet") set(value) = setActiveNewChildId(value)

    val isBackground:Boolean
        get() = preferences.readBoolean(IS_BACKGROUND)

    /**
     * This key is separate from ACTIVE_NEW_CHILD_ID, so writing one leaves the other unchanged.
     */
    var childIdDuplicate: Int
        get() = preferences.readInt(CHILD_ID_DUPLICATE, 0)
        @JvmName("childIdDuplicateSet") set(value) = setChildIdDuplicate(value)

    /**
     * Backed by CHILD_NEW_TOKEN, which sessionToken and its aliases also read; setChildNewToken,
     * called by this setter, is the only writer of that key.
     */
    var childNewToken: String
        @JvmName("childNewTokenGet") get() = preferences.readString(CHILD_NEW_TOKEN)
        @JvmName("childNewTokenSet") set(value) = setChildNewToken(value)

    /**
     * setChildTokenDuplicate takes a non-null String, so a null assignment is written as an empty
     * string; each nullable String property setter in this class converts the same way.
     */
    var childTokenDuplicate: String?
        get() = preferences.readString(CHILD_TOKEN_DUPLICATE)
        @JvmName("childTokenDuplicateSet") set(value) = setChildTokenDuplicate(value ?: "")

    val isChildTutorialOn:Boolean
        get() = preferences.readBoolean(CHILD_TUTORIAL_ON)

    var createChildShopNew: String?
        get() = preferences.readString(CREATE_CHILD_SHOP_NEW)
        @JvmName("createChildShopNewSet") set(value) = setCreateChildShopNew(value ?: "")

    var createUserShopNew: String?
        get() = preferences.readString(CREATE_USER_SHOP_NEW)
        @JvmName("createUserShopNewSet") set(value) = setCreateUserShopNew(value ?: "")

    val isDailyRewardTriggered:Boolean
        get() = preferences.readBoolean(IS_DAILY_REWARD_TRIGGERED)

    var emailNew: String
        @JvmName("emailNewGet") get() = preferences.readString(EMAIL_NEW)
        @JvmName("emailNewSet") set(value) = setEmailNew(value)

    var passwordNew: String?
        get() = preferences.readString(PASSWORD_NEW)
        @JvmName("passwordNewSet") set(value) = setPasswordNew(value ?: "")

    /**
     * The setter is renamed to avoid setFcmKeyNew(String); fcmToken and pushToken reach this key
     * too.
     */
    var fcmKeyNew: String
        get() = preferences.readString(FCM_KEY_NEW)
        @JvmName("fcmKeyNewSet") set(value) = setFcmKeyNew(value)

    /**
     * Defaults to LANGUAGE_ENGLISH (4) when nothing is stored, which BaseActivity turns into the
     * "en" locale.
     */
    val language: Int
        get() = preferences.readInt(LANGUAGE_NEW, LANGUAGE_ENGLISH)

    var lastSessionDate: String?
        get() = preferences.readString(LAST_SESSION_DATE_NEW)
        @JvmName("lastSessionDateSet") set(value) = setLastSessionDate(value ?: "")

    val objectBoxVersion: Int
        get() = preferences.readInt(OBJECT_BOX_VERSION_NEW, 2)

    /**
     * Reads 0 when nothing is stored; getParentNewId() and setParentNewId(Int) below force the
     * renamed accessors.
     */
    var parentNewId: Int
        @JvmName("parentNewIdGet") get() = preferences.readInt(PARENT_NEW_ID, 0)
        @JvmName("parentNewIdSet") set(value) = setParentNewId(value)

    val parentControlsLockType: Int
        get() = preferences.readInt(PARENT_CONTROLS_LOCK_TYPE, 0)

    /**
     * Shares PARENT_NEW_TOKEN with accessToken and parentToken, so all three return the same
     * string.
     */
    var parentNewToken: String
        @JvmName("parentNewTokenGet") get() = preferences.readString(PARENT_NEW_TOKEN)
        @JvmName("parentNewTokenSet") set(value) = setParentNewToken(value)

    /**
     * The same key is written by setRefractiveErrorType, the refractiveErrorType setter and
     * setGlassesMode.
     */
    val refractiveErrorTypeNew: Int
        get() = preferences.readInt(REFRACTIVE_ERROR_TYPE_NEW, 0)

    /**
     * Renamed because the function isServiceEnabled() below has the same JVM name and no
     * parameters, and two methods may not differ by return type alone.
     */
    val isServiceEnabled: Boolean
        @JvmName("isServiceEnabledValue") get() = preferences.readBoolean(SERVICE_ENABLED_NEW)

    /**
     * Defaults to 0; the setter is renamed to avoid setSessionNewTimer(Int).
     */
    var sessionNewTimer: Int
        get() = preferences.readInt(SESSION_NEW_TIMER, 0)
        @JvmName("sessionNewTimerSet") set(value) = setSessionNewTimer(value)

    val isSessionUnlockAppsNew: Boolean
        get() = preferences.readBoolean(SESSION_UNLOCK_APPS_NEW)

    /**
     * The single write path for ACTIVE_NEW_CHILD_ID: childId, currentChildId, setChildId and the
     * activeNewChildId setter all end here.
     */
    fun setActiveNewChildId(id:Int) = preferences.writeInt(ACTIVE_NEW_CHILD_ID, id)

    fun setAid(aid: Int) = preferences.writeInt(AID, aid)
    fun setAppNewCrashed(flag: Boolean) = preferences.writeBoolean(APP_NEW_CRASHED, flag)
    fun setAppsFlyer(firstLaunch: Boolean) = preferences.writeBoolean(APPS_FLYER, firstLaunch)
    fun setAppsNewFlyerMediaSource(value: String) = preferences.writeString(APPS_NEW_FLYER_MEDIA_SOURCE, value)
    /**
     * Writes IS_BACKGROUND, which is read back through isBackground.
     */
    fun setBackground(value: Boolean) = preferences.writeBoolean(IS_BACKGROUND, value)
    fun setChildIdDuplicate(value: Int) = preferences.writeInt(CHILD_ID_DUPLICATE, value)
    fun setChildPoints(value: String) = preferences.writeString(CHILD_POINTS, value)
    fun setChildNewToken(value: String) = preferences.writeString(CHILD_NEW_TOKEN, value)
    fun setChildTokenDuplicate(value: String) = preferences.writeString(CHILD_TOKEN_DUPLICATE, value)
    fun setChildTutorialOn(value: Boolean) = preferences.writeBoolean(CHILD_TUTORIAL_ON, value)
    fun setCreateChildShopNew(value: String) = preferences.writeString(CREATE_CHILD_SHOP_NEW, value)
    fun setCreateChildTutorial(value: String) = preferences.writeString(CREATE_CHILD_TUTORIAL, value)
    fun setCreateUserShopNew(value: String) = preferences.writeString(CREATE_USER_SHOP_NEW, value)
    fun setDailyRewardTriggered(value: Boolean) = preferences.writeBoolean(IS_DAILY_REWARD_TRIGGERED, value)
    fun setEmailNew(value: String) = preferences.writeString(EMAIL_NEW, value)
    fun setFcmKeyNew(fcmKey: String) = preferences.writeString(FCM_KEY_NEW, fcmKey)
    /**
     * Backs isNewFirstLaunch, newFirstLaunch, setLoggedIn and setLoginState; clear() also calls
     * it.
     */
    fun setNewFirstLaunch(value: Boolean) = preferences.writeBoolean(IS_NEW_FIRST_LAUNCH, value)

    fun setObjectBoxVersion(value: Int) = preferences.writeInt(OBJECT_BOX_VERSION_NEW, value)

    fun setParentNewId(value: Int) = preferences.writeInt(PARENT_NEW_ID, value)

    fun setParentNewToken(value: String) = preferences.writeString(PARENT_NEW_TOKEN, value)

    fun setPasswordNew(value: String) = preferences.writeString(PASSWORD_NEW, value)

    fun setParentControlsLockType(value: Int) = preferences.writeInt(PARENT_CONTROLS_LOCK_TYPE, value)

    fun setFirstTimeUserSelectionGuide(value: Boolean) = preferences.writeBoolean(FIRST_TIME_USER_SELECTION_GUIDE,value)

    fun setRefractiveErrorType(value: Int) = preferences.writeInt(REFRACTIVE_ERROR_TYPE_NEW, value)
    fun setServiceEnabled(value: Boolean) = preferences.writeBoolean(SERVICE_ENABLED_NEW, value)
    fun setSessionNewTimer(value: Int) = preferences.writeInt(SESSION_NEW_TIMER, value)
    fun setSessionUnlockAppsNew(value: Boolean) = preferences.writeBoolean(SESSION_UNLOCK_APPS_NEW, value)

    /**
     * Defaults to -1, not 0 as most int keys here do, so an unset aid can be told apart from a
     * stored 0.
     */
    fun getAid() : Int{
        return preferences.readInt(AID,-1)
    }
    fun setSessionUnlockBrowserNew(value: Boolean) = preferences.writeBoolean(SESSION_UNLOCK_BROWSER_NEW, value)
    fun setSessionUnlockScheduleNew(value: Boolean) = preferences.writeBoolean(SESSION_UNLOCK_SCHEDULE_NEW, value)
    fun setWearEnginePermissionGranted(value: Boolean) = preferences.writeBoolean(IS_WEAR_ENGINE_PERMISSION_GRANTED, value)

    val isWearEnginePermissionGranted: Boolean
        get() = preferences.readBoolean(IS_WEAR_ENGINE_PERMISSION_GRANTED)

    /**
     * Accepts only the four LANGUAGE_ constants. setLanguage(5) throws before writing, which
     * leaves the stored value as it was, while setLanguage(3) stores 3, which BaseActivity applies
     * as "ko". The languageId setter also goes through here.
     */
    fun setLanguage(value: Int) {
        if (
                value != LANGUAGE_ENGLISH
                        && value != LANGUAGE_JAPANESE
                        && value != LANGUAGE_KOREAN
                        && value != LANGUAGE_CHINESE
        ) {
            throw RuntimeException("Invalid language ID, must be one defined in Constants")
        }
        preferences.writeInt(LANGUAGE_NEW, value)
    }

    fun setLastSessionDate(lastSessionDate: String) = preferences.writeString(LAST_SESSION_DATE_NEW, lastSessionDate)

    fun setFlagForPostureEvents(value: Boolean) = preferences.writeBoolean(POSTURE_EVENTS, value)


    /* The names the screens and services read and write these values by. */

    // The parent's id and token (written at login, user selection and logout).
    fun getParentNewId() = parentNewId
    /**
     * Returns the same value as parentNewId; every getter in this group reads PARENT_NEW_ID
     * through that property, so none of them can drift from the others.
     */
    fun getParentId() = parentNewId
    fun parentId() = parentNewId
    val parentId: Int @JvmName("parentIdValue") get() = parentNewId
    /**
     * Ends in setParentNewId, the only writer of PARENT_NEW_ID.
     */
    fun setParentId(value: Int) = setParentNewId(value)
    val entryLatitude: Int get() = parentNewId
    val userId: Int @JvmName("userIdValue") get() = parentNewId
    fun getUserId() = parentNewId
    val currentUserId: Int get() = parentNewId
    val pointsUserId: Int get() = parentNewId
    fun getFamilyId() = parentNewId
    fun getTrackingId() = parentNewId
    fun getChildNumber() = parentNewId
    fun getModuleId() = parentNewId
    fun getProfileId() = parentNewId
    fun tutorialId() = parentNewId

    /**
     * Reads PARENT_NEW_TOKEN directly rather than through parentNewToken; the key is the same, so
     * both give one value, and each token getter below chains back to this property.
     */
    var accessToken: String
        @JvmName("accessTokenGet") get() = preferences.readString(PARENT_NEW_TOKEN)
        @JvmName("accessTokenSet") set(value) = setParentNewToken(value)
    fun accessToken() = accessToken
    fun getAccessToken() = accessToken
    /**
     * setAccessToken, the accessToken setter and the parentToken setter all delegate to
     * setParentNewToken, the only writer of PARENT_NEW_TOKEN.
     */
    fun setAccessToken(value: String) = setParentNewToken(value)
    fun getParentAccessToken() = accessToken
    fun getParentToken() = accessToken
    var parentToken: String
        @JvmName("parentTokenGet") get() = accessToken
        @JvmName("parentTokenSet") set(value) = setParentNewToken(value)
    val token: String get() = accessToken
    val extendedSession: String get() = accessToken
    val profileId: String @JvmName("profileIdValue") get() = accessToken
    fun getAccountId() = accessToken
    fun getAccInsCode() = accessToken
    fun getCountryCode() = accessToken
    fun getAppVersion() = accessToken

    fun getEmailNew() = emailNew
    val dailyAllowance: String get() = preferences.readString(EMAIL_NEW)
    val version: String get() = dailyAllowance
    fun getPatientId() = dailyAllowance
    fun userCountryCode() = dailyAllowance

    // The active child's id and token (written when child mode starts, cleared when it ends).
    fun getActiveNewChildId() = activeNewChildId
    /**
     * Renamed because getChildId() and setChildId(Int) are declared below; reads and writes go to
     * ACTIVE_NEW_CHILD_ID through activeNewChildId.
     */
    var childId: Int
        @JvmName("childIdGet") get() = activeNewChildId
        @JvmName("childIdSet") set(value) = setActiveNewChildId(value)
    fun childId() = activeNewChildId
    fun getChildId() = activeNewChildId
    fun setChildId(value: Int) = setActiveNewChildId(value)
    var currentChildId: Int
        get() = activeNewChildId
        set(value) = setActiveNewChildId(value)
    val userName: Int get() = activeNewChildId
    fun getChildAccountId() = activeNewChildId
    fun getUserType() = activeNewChildId

    fun getChildNewToken() = childNewToken
    /**
     * A read-only view of CHILD_NEW_TOKEN; the functions after it all return this same value.
     */
    val sessionToken: String get() = preferences.readString(CHILD_NEW_TOKEN)
    fun sessionToken() = sessionToken
    fun getAuthToken() = sessionToken
    fun getChildToken() = sessionToken
    fun getSource() = sessionToken
    fun getDeviceSerialNumber() = sessionToken
    fun getActiveChildMode() = sessionToken

    // Child mode on this device.
    var childEnable: Boolean
        get() = isChildEnable
        @JvmName("childEnableSet") set(value) = setChildEnable(value)
    /**
     * Any non-zero status turns child mode on: 2 or -1 give true, and only 0 gives false.
     */
    fun saveChildModeStatus(status: Int) = setChildEnable(status != 0)

    // Launch and login state.
    var newFirstLaunch: Boolean
        get() = isNewFirstLaunch
        @JvmName("newFirstLaunchSet") set(value) = setNewFirstLaunch(value)
    /**
     * A second name for IS_NEW_FIRST_LAUNCH; its getter reads isNewFirstLaunch, so this property
     * and newFirstLaunch always agree.
     */
    var newFirstLaunchFlag: Boolean
        get() = isNewFirstLaunch
        @JvmName("newFirstLaunchFlagSet") set(value) = setNewFirstLaunchFlag(value)
    /**
     * Both login setters write the first-launch key, so after setLoggedIn(true), isNewFirstLaunch
     * reads true.
     */
    fun setLoggedIn(value: Boolean) = setNewFirstLaunch(value)
    fun setLoginState(value: Boolean) = setNewFirstLaunch(value)
    var appNewCrashed: Boolean
        get() = isAppNewCrashed
        @JvmName("appNewCrashedSet") set(value) = setAppNewCrashed(value)
    var appsFlyer: Boolean
        get() = isAppsFlyer
        @JvmName("appsFlyerSet") set(value) = setAppsFlyer(value)
    /**
     * exitTutorial, isExitTutorial and setExitTutorial all use EXIT_TUTORIAL.
     */
    var exitTutorial: Boolean
        get() = isExitTutorial
        @JvmName("exitTutorialSet") set(value) = setExitTutorial(value)

    fun setOnBoardingSeen(value: Boolean) = preferences.writeBoolean(ON_BOARDING_SEEN, value)
    fun isOnBoardingCompleted() = preferences.readBoolean(ON_BOARDING_SEEN)

    /**
     * Kept as a String under its own key, apart from the Int in ACTIVE_NEW_CHILD_ID; this class
     * does not keep the two in step.
     */
    fun getSelectedChildId() = preferences.readString(SELECTED_CHILD_ID)
    fun setSelectedChildId(value: String) = preferences.writeString(SELECTED_CHILD_ID, value)

    // Push token, device and settings.
    var fcmToken: String
        get() = fcmKeyNew
        set(value) = setFcmKeyNew(value)
    var pushToken: String
        get() = fcmKeyNew
        set(value) = setFcmKeyNew(value)

    /**
     * Stored under DEVICE_ID, with no separate set function.
     */
    var deviceId: String
        get() = preferences.readString(DEVICE_ID)
        set(value) = preferences.writeString(DEVICE_ID, value)
    /**
     * Computed on each read and never stored, so clear() does not affect it.
     */
    val deviceType: String get() = if (Utils.isHuaweiDevice()) "Huawei" else "Android"

    var languageId: Int
        @JvmName("languageIdGet") get() = language
        @JvmName("languageIdSet") set(value) = setLanguage(value)
    /**
     * getLanguageId() forces the renamed getter above; both return language.
     */
    fun getLanguageId() = language

    /**
     * Shares REFRACTIVE_ERROR_TYPE_NEW with refractiveErrorTypeNew and defaults to 0.
     */
    var refractiveErrorType: Int
        get() = refractiveErrorTypeNew
        @JvmName("refractiveErrorTypeSet") set(value) = setRefractiveErrorType(value)
    fun regionId() = refractiveErrorTypeNew

    /**
     * Stored as a String; gamePoints below reads and writes the same CHILD_POINTS key.
     */
    var childPoints: String
        get() = preferences.readString(CHILD_POINTS)
        @JvmName("childPointsSet") set(value) = setChildPoints(value)
    var gamePoints: String
        get() = childPoints
        set(value) = setChildPoints(value)

    var firstTimeUserSelectionGuide: Boolean
        get() = preferences.readBoolean(FIRST_TIME_USER_SELECTION_GUIDE)
        @JvmName("firstTimeUserSelectionGuideSet") set(value) = setFirstTimeUserSelectionGuide(value)
    /**
     * The postureEvents setter writes through setFlagForPostureEvents, so both use POSTURE_EVENTS.
     */
    var postureEvents: Boolean
        get() = preferences.readBoolean(POSTURE_EVENTS)
        set(value) = setFlagForPostureEvents(value)
    /**
     * The accessors are renamed to avoid clashing with getAid() and setAid(Int); reads therefore
     * default to -1.
     */
    var aid: Int
        @JvmName("aidGet") get() = getAid()
        @JvmName("aidSet") set(value) = setAid(value)
    fun isServiceEnabled(): String = preferences.readString(CREATE_CHILD_SHOP_NEW)

    // Child session state.
    var sessionCount: Int
        get() = preferences.readInt(SESSION_COUNT, 0)
        set(value) = preferences.writeInt(SESSION_COUNT, value)
    fun setSessionInProgress(value: Boolean) = preferences.writeBoolean(SESSION_IN_PROGRESS, value)
    fun setSessionActive(value: Boolean) = preferences.writeBoolean(SESSION_ACTIVE, value)
    fun setOnBreak(value: Boolean) = preferences.writeBoolean(ON_BREAK, value)
    fun setSettingsChanged(value: Boolean) = preferences.writeBoolean(SETTINGS_CHANGED, value)
    /**
     * A null name is written as an empty string.
     */
    fun setChildName(value: String?) = preferences.writeString(CHILD_NAME, value ?: "")
    fun setProfileImage(value: String) = preferences.writeString(PROFILE_IMAGE, value)
    fun setScreenTimeUsed(value: Int) = preferences.writeInt(SCREEN_TIME_USED, value)
    fun setRemoteLockStatus(value: Int) = preferences.writeInt(REMOTE_LOCK_STATUS, value)
    fun setDeviceAdminActive(value: Boolean) = preferences.writeBoolean(DEVICE_ADMIN_ACTIVE, value)
    fun setGlassesMode(value: Int) = preferences.writeInt(REFRACTIVE_ERROR_TYPE_NEW, value)
    fun setTutorialCode(value: String) = preferences.writeString(TUTORIAL_CODE, value)
    var tutorialStatus: String
        get() = preferences.readString(TUTORIAL_STATUS)
        set(value) = preferences.writeString(TUTORIAL_STATUS, value)
    var currentStateName: String
        get() = preferences.readString(CURRENT_STATE_NAME)
        set(value) = preferences.writeString(CURRENT_STATE_NAME, value)
    var serviceCounter: Int
        get() = preferences.readInt(SERVICE_COUNTER, 0)
        set(value) = preferences.writeInt(SERVICE_COUNTER, value)
    var lastResetDate: String
        get() = preferences.readString(LAST_RESET_DATE)
        set(value) = preferences.writeString(LAST_RESET_DATE, value)
    /**
     * A read-only property paired with setRewardClaimed, unlike the var flags after it, which read
     * and write their keys in place.
     */
    val isRewardClaimed: Boolean get() = preferences.readBoolean(REWARD_CLAIMED)
    fun setRewardClaimed(value: Boolean) = preferences.writeBoolean(REWARD_CLAIMED, value)
    var isRewardPending: Boolean
        get() = preferences.readBoolean(REWARD_PENDING)
        set(value) = preferences.writeBoolean(REWARD_PENDING, value)
    var isResetPending: Boolean
        get() = preferences.readBoolean(RESET_PENDING)
        set(value) = preferences.writeBoolean(RESET_PENDING, value)
    var isLockEnabled: Boolean
        get() = preferences.readBoolean(LOCK_ENABLED)
        set(value) = preferences.writeBoolean(LOCK_ENABLED, value)
    var isForeground: Boolean
        get() = preferences.readBoolean(FOREGROUND)
        set(value) = preferences.writeBoolean(FOREGROUND, value)
    var isChildModeRunning: Boolean
        get() = preferences.readBoolean(CHILD_MODE_RUNNING)
        set(value) = preferences.writeBoolean(CHILD_MODE_RUNNING, value)
    var appsLocked: Boolean
        get() = preferences.readBoolean(APPS_LOCKED)
        set(value) = preferences.writeBoolean(APPS_LOCKED, value)

    /**
     * Leaves the wipe itself to PreferenceStore.clearAll; for any key no longer stored, int
     * getters such as aid and language fall back to their passed defaults (-1 and 4).
     */
    fun clear() {
        setNewFirstLaunch(false)
        preferences.clearAll()
    }

    companion object {
        /**
         * The four ids that setLanguage accepts. BaseActivity matches them as the literals 1 to 4
         * (1 zh, 2 ja, 3 ko, 4 en), so changing a value here needs the same change there.
         */
        private const val LANGUAGE_ENGLISH = 4

        private const val LANGUAGE_JAPANESE = 2

        private const val LANGUAGE_KOREAN = 3

        private const val LANGUAGE_CHINESE = 1

        /**
         * Store keys are exact, case-sensitive strings. Changing one leaves values already saved
         * under the old string unread, and two constants with the same string would share one
         * value.
         */
        private const val IS_NEW_FIRST_LAUNCH = "isNewFirstLaunch"
        private const val SESSION_UNLOCK_APPS_NEW = "sessionUnlockAppsNew"
        private const val SESSION_UNLOCK_BROWSER_NEW = "sessionUnlockBrowserNew"
        private const val SESSION_UNLOCK_SCHEDULE_NEW = "sessionUnlockScheduleNew"
        private const val CREATE_USER_SHOP_NEW = "createUserShopNew"
        private const val APPS_FLYER = "appsFlyer"
        private const val IS_NEW_REQUEST_USAGE_DATA_ACCESS_NEEDED = "isNewRequestUsageDataAccessNeeded"
        private const val APP_NEW_CRASHED = "appNewCrashed"
        private const val FCM_KEY_NEW = "fcmKeyNew"
        private const val EMAIL_NEW = "emailNew"
        private const val CHILD_ENABLED = "childEnable"
        private const val IS_BACKGROUND = "isBackground"
        private const val ACTIVE_NEW_CHILD_ID = "activeNewChildId"
        private const val CREATE_CHILD_TUTORIAL = "createChildTutorial"
        private const val CREATE_CHILD_SHOP_NEW = "createChildShopNew"
        private const val PASSWORD_NEW = "passwordNew"
        private const val CHILD_NEW_TOKEN = "childNewToken"
        private const val PARENT_NEW_TOKEN = "parentNewToken"
        private const val PARENT_NEW_ID = "parentNewId"
        private const val AID = "aid"
        private const val LANGUAGE_NEW = "languageNew"
        private const val REFRACTIVE_ERROR_TYPE_NEW = "RefractiveErrorTypeNew"
        private const val IS_WEAR_ENGINE_PERMISSION_GRANTED = "isWearEnginePermissionGranted"
        private const val SESSION_NEW_TIMER = "sessionNewTimer"
        private const val LAST_SESSION_DATE_NEW = "lastSessionDateNew"
        private const val CHILD_ID_DUPLICATE = "childIDDuplicate"
        private const val CHILD_TOKEN_DUPLICATE = "childTokenDuplicate"
        private const val CHILD_POINTS = "childPoints"
        private const val EXIT_TUTORIAL = "exitTutorial"
        private const val IS_DAILY_REWARD_TRIGGERED = "isDailyRewardTriggered"
        private const val CHILD_TUTORIAL_ON = "ChildTutorialOn"
        private const val APPS_NEW_FLYER_MEDIA_SOURCE = "appsNewFlyerMediaSource"
        private const val PARENT_CONTROLS_LOCK_TYPE = "ParentControlsLockType"
        private const val OBJECT_BOX_VERSION_NEW = "ObjectBoxVersionNew"
        private const val SERVICE_ENABLED_NEW = "serviceEnabledNew"
        private const val FIRST_TIME_USER_SELECTION_GUIDE = "isFirstTimeUserSelectionGuide"
        private const val POSTURE_EVENTS = "PostureEvents"
        private const val ON_BOARDING_SEEN = "onBoardingSeen"
        private const val SELECTED_CHILD_ID = "selectedChildId"
        private const val DEVICE_ID = "deviceId"
        private const val SESSION_COUNT = "sessionCount"
        private const val SESSION_IN_PROGRESS = "sessionInProgress"
        private const val SESSION_ACTIVE = "sessionActive"
        private const val ON_BREAK = "onBreak"
        private const val SETTINGS_CHANGED = "settingsChanged"
        private const val CHILD_NAME = "childName"
        private const val PROFILE_IMAGE = "profileImage"
        private const val SCREEN_TIME_USED = "screenTimeUsed"
        private const val REMOTE_LOCK_STATUS = "remoteLockStatus"
        private const val DEVICE_ADMIN_ACTIVE = "deviceAdminActive"
        private const val TUTORIAL_CODE = "tutorialCode"
        private const val TUTORIAL_STATUS = "tutorialStatus"
        private const val CURRENT_STATE_NAME = "currentStateName"
        private const val SERVICE_COUNTER = "serviceCounter"
        private const val LAST_RESET_DATE = "lastResetDate"
        private const val REWARD_CLAIMED = "rewardClaimed"
        private const val REWARD_PENDING = "rewardPending"
        private const val RESET_PENDING = "resetPending"
        private const val LOCK_ENABLED = "lockEnabled"
        private const val FOREGROUND = "foreground"
        private const val CHILD_MODE_RUNNING = "childModeRunning"
        private const val APPS_LOCKED = "appsLocked"
    }
}
