package co.welvanix.base

import co.welvanix.utils.PreferenceStore

/**
 * Preference definitions for the app.
 */
class AppPreferences(private val preferences: PreferenceStore) {

    fun setChildEnable(enable: Boolean) = preferences.writeBoolean(CHILD_ENABLED, enable)

    val isChildEnable: Boolean
        get() = preferences.readBoolean(CHILD_ENABLED)

    fun setExitTutorial(enable: Boolean) = preferences.writeBoolean(EXIT_TUTORIAL, enable)

    val isExitTutorial:Boolean
        get() = preferences.readBoolean(EXIT_TUTORIAL)

    fun setNewFirstLaunchFlag(enabled: Boolean) = preferences.writeBoolean(IS_NEW_FIRST_LAUNCH, enabled)

    val isNewFirstLaunch: Boolean
        get() = preferences.readBoolean(IS_NEW_FIRST_LAUNCH)

    val isNewRequestUsageDataAccessNeeded: Boolean
        get() = preferences.readBoolean(IS_NEW_REQUEST_USAGE_DATA_ACCESS_NEEDED)

    val isAppNewCrashed: Boolean
        get() = preferences.readBoolean(APP_NEW_CRASHED)

    val isAppsFlyer:Boolean
        get() = preferences.readBoolean(APPS_FLYER)

    val appsNewFlyerMediaSource: String?
        get() = preferences.readString(APPS_NEW_FLYER_MEDIA_SOURCE)

    val activeNewChildId: Int
        get() = preferences.readInt(ACTIVE_NEW_CHILD_ID, 0)

    val isBackground:Boolean
        get() = preferences.readBoolean(IS_BACKGROUND)

    val childIdDuplicate: Int
        get() = preferences.readInt(CHILD_ID_DUPLICATE, 0)

    val childNewToken: String?
        get() = preferences.readString(CHILD_NEW_TOKEN)

    val childTokenDuplicate: String?
        get() = preferences.readString(CHILD_TOKEN_DUPLICATE)

    val isChildTutorialOn:Boolean
        get() = preferences.readBoolean(CHILD_TUTORIAL_ON)

    val createChildShopNew: String?
        get() = preferences.readString(CREATE_CHILD_SHOP_NEW)

    val createUserShopNew: String?
        get() = preferences.readString(CREATE_USER_SHOP_NEW)

    val isDailyRewardTriggered:Boolean
        get() = preferences.readBoolean(IS_DAILY_REWARD_TRIGGERED)

    val emailNew: String?
        get() = preferences.readString(EMAIL_NEW)

    val passwordNew: String?
        get() = preferences.readString(PASSWORD_NEW)

    val fcmKeyNew:String?
        get() = preferences.readString(FCM_KEY_NEW)

    val language: Int
        get() = preferences.readInt(LANGUAGE_NEW, LANGUAGE_ENGLISH)

    val lastSessionDate: String?
        get() = preferences.readString(LAST_SESSION_DATE_NEW)

    val objectBoxVersion: Int
        get() = preferences.readInt(OBJECT_BOX_VERSION_NEW, 2)

    val parentNewId: Int
        get() = preferences.readInt(PARENT_NEW_ID, 0)

    val parentControlsLockType: Int
        get() = preferences.readInt(PARENT_CONTROLS_LOCK_TYPE, 0)

    val parentNewToken: String?
        get() = preferences.readString(PARENT_NEW_TOKEN)

    val refractiveErrorTypeNew: Int
        get() = preferences.readInt(REFRACTIVE_ERROR_TYPE_NEW, 0)

    val isServiceEnabled: Boolean
        get() = preferences.readBoolean(SERVICE_ENABLED_NEW)

    val sessionNewTimer: Int
        get() = preferences.readInt(SESSION_NEW_TIMER, 0)

    val isSessionUnlockAppsNew: Boolean
        get() = preferences.readBoolean(SESSION_UNLOCK_APPS_NEW)

    fun setActiveNewChildId(id:Int) = preferences.writeInt(ACTIVE_NEW_CHILD_ID, id)

    fun setAid(aid: Int) = preferences.writeInt(AID, aid)
    fun setAppNewCrashed(flag: Boolean) = preferences.writeBoolean(APP_NEW_CRASHED, flag)
    fun setAppsFlyer(firstLaunch: Boolean) = preferences.writeBoolean(APPS_FLYER, firstLaunch)
    fun setAppsNewFlyerMediaSource(value: String) = preferences.writeString(APPS_NEW_FLYER_MEDIA_SOURCE, value)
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

    fun getAid() : Int{
        return preferences.readInt(AID,-1)
    }
    fun setSessionUnlockBrowserNew(value: Boolean) = preferences.writeBoolean(SESSION_UNLOCK_BROWSER_NEW, value)
    fun setSessionUnlockScheduleNew(value: Boolean) = preferences.writeBoolean(SESSION_UNLOCK_SCHEDULE_NEW, value)
    fun setWearEnginePermissionGranted(value: Boolean) = preferences.writeBoolean(IS_WEAR_ENGINE_PERMISSION_GRANTED, value)

    val isWearEnginePermissionGranted: Boolean
        get() = preferences.readBoolean(IS_WEAR_ENGINE_PERMISSION_GRANTED)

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


    fun clear() {
        setNewFirstLaunch(false)
        preferences.clearAll()
    }

    companion object {
        private const val LANGUAGE_ENGLISH = 4

        private const val LANGUAGE_JAPANESE = 2

        private const val LANGUAGE_KOREAN = 3

        private const val LANGUAGE_CHINESE = 1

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
    }
}
