package co.welvanix;

import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.backend.responseModels.Schedule;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "ChildProfile".
 */
public final class ChildProfileCursor extends Cursor<ChildProfile> {
    /**
     * Shared with ChildProfile_ so the cursor and the entity info read an entity's id the same
     * way.
     */
    private final static ChildProfile_.ChildProfileIdGetter idGetter = ChildProfile_.__ID_GETTER;

    /**
     * Each constant caches the stored property id, which is the second Property argument and not
     * the position. For example, childPoints sits at position 22 but has id 56. A value is written
     * under this id, and a slot given id 0 is skipped.
     */
    private final static int __ID_childID = ChildProfile_.childIdProperty.id;
    private final static int __ID_childFirstName = ChildProfile_.childFirstNameProperty.id;
    private final static int __ID_childLastName = ChildProfile_.childLastNameProperty.id;
    private final static int __ID_previousEyecheckDate = ChildProfile_.previousEyecheckDateProperty.id;
    private final static int __ID_currentScreentime = ChildProfile_.currentScreentimeProperty.id;
    private final static int __ID_leftEye = ChildProfile_.leftEyeProperty.id;
    private final static int __ID_rightEye = ChildProfile_.rightEyeProperty.id;
    private final static int __ID_isActive = ChildProfile_.isActiveProperty.id;
    private final static int __ID_isLock = ChildProfile_.isLockProperty.id;
    private final static int __ID_childProfileImageUrl = ChildProfile_.childProfileImageUrlProperty.id;
    private final static int __ID_profileImage = ChildProfile_.profileImageProperty.id;
    private final static int __ID_doB = ChildProfile_.doBProperty.id;
    private final static int __ID_age = ChildProfile_.ageProperty.id;
    private final static int __ID_parentId = ChildProfile_.parentIdProperty.id;
    private final static int __ID_glassStartMonth = ChildProfile_.glassStartMonthProperty.id;
    private final static int __ID_glassStartYear = ChildProfile_.glassStartYearProperty.id;
    private final static int __ID_gender = ChildProfile_.genderProperty.id;
    private final static int __ID_glassWearing = ChildProfile_.glassWearingProperty.id;
    private final static int __ID_isWearingGlasses = ChildProfile_.isWearingGlassesProperty.id;
    private final static int __ID_isEyecheckOverDue = ChildProfile_.isEyecheckOverDueProperty.id;
    private final static int __ID_deviceType = ChildProfile_.deviceTypeProperty.id;
    private final static int __ID_childPoints = ChildProfile_.childPointsProperty.id;
    private final static int __ID_gamePoints = ChildProfile_.gamePointsProperty.id;
    private final static int __ID_cratePoints = ChildProfile_.cratePointsProperty.id;
    private final static int __ID_isTourPageVisited = ChildProfile_.isTourPageVisitedProperty.id;
    private final static int __ID_isTutorialInitialized = ChildProfile_.isTutorialInitializedProperty.id;
    private final static int __ID_setPoints = ChildProfile_.setPointsProperty.id;
    private final static int __ID_usedTime = ChildProfile_.usedTimeProperty.id;
    private final static int __ID_dailyReset = ChildProfile_.dailyResetProperty.id;
    private final static int __ID_latitude = ChildProfile_.latitudeProperty.id;
    private final static int __ID_entryLatitude = ChildProfile_.entryLatitudeProperty.id;
    private final static int __ID_entryLongitude = ChildProfile_.entryLongitudeProperty.id;
    private final static int __ID_longitude = ChildProfile_.longitudeProperty.id;
    private final static int __ID_showDailyResetPrompt = ChildProfile_.showDailyResetPromptProperty.id;
    private final static int __ID_updateBlockApps = ChildProfile_.updateBlockAppsProperty.id;
    private final static int __ID_dailyAllowance = ChildProfile_.dailyAllowanceProperty.id;
    private final static int __ID_dailyAllowanceUsed = ChildProfile_.dailyAllowanceUsedProperty.id;
    private final static int __ID_sessionTime = ChildProfile_.sessionTimeProperty.id;
    private final static int __ID_sessionCount = ChildProfile_.sessionCountProperty.id;
    private final static int __ID_faceSessionCount = ChildProfile_.faceSessionCountProperty.id;
    private final static int __ID_lightSessionCount = ChildProfile_.lightSessionCountProperty.id;
    private final static int __ID_reminderDuration = ChildProfile_.reminderDurationProperty.id;
    private final static int __ID_breakQualifier = ChildProfile_.breakQualifierProperty.id;
    private final static int __ID_sessionAllowance = ChildProfile_.sessionAllowanceProperty.id;
    private final static int __ID_childAccessToken = ChildProfile_.childAccessTokenProperty.id;
    private final static int __ID_email = ChildProfile_.emailProperty.id;
    private final static int __ID_isScheduleActive = ChildProfile_.isScheduleActiveProperty.id;
    private final static int __ID_isBlueLightFilterActive = ChildProfile_.isBlueLightFilterActiveProperty.id;
    private final static int __ID_blueLightFilterMode = ChildProfile_.blueLightFilterModeProperty.id;
    private final static int __ID_isBlockAppsActive = ChildProfile_.isBlockAppsActiveProperty.id;
    private final static int __ID_isBlockBrowserActive = ChildProfile_.isBlockBrowserActiveProperty.id;
    private final static int __ID_isChildLockActive = ChildProfile_.isChildLockActiveProperty.id;
    private final static int __ID_isPostureActive = ChildProfile_.isPostureActiveProperty.id;
    private final static int __ID_extendedSession = ChildProfile_.extendedSessionProperty.id;

    /**
     * Instances come from ChildProfileCursorFactory below. The cursor handle belongs to tx and is
     * only used within that transaction.
     */
    public ChildProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChildProfile_.__INSTANCE, boxStore);
    }

    /**
     * Hands the entity the store so its ToMany lists can load and save related rows.
     */
    private void attachBoxStore(ChildProfile o) {
        o.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ChildProfile entity) {
        return idGetter.getId(entity);
    }

    // Properties are written in batches; the final call stores the entity and returns its id.
    @Override
    public final long put(ChildProfile entity) {
        // A null string gets id 0, so its slot is skipped and the stored value stays null.
        String childFirstName = entity.getChildFirstName();
        int __id2 = childFirstName != null ? __ID_childFirstName : 0;
        String childLastName = entity.getChildLastName();
        int __id3 = childLastName != null ? __ID_childLastName : 0;
        String previousEyecheckDate = entity.getPreviousEyecheckDate();
        int __id4 = previousEyecheckDate != null ? __ID_previousEyecheckDate : 0;
        String childProfileImageUrl = entity.getChildProfileImageUrl();
        int __id11 = childProfileImageUrl != null ? __ID_childProfileImageUrl : 0;
        // Flag 1 marks the first batch of this put and must come before every other collect call
        // for the entity. The key argument only matters in the completing call, so 0 is passed
        // here.
        collect400000(cursor, 0, 1,
                __id2, childFirstName, __id3, childLastName, __id4, previousEyecheckDate, __id11, childProfileImageUrl);

        String profileImage = entity.getProfileImage();
        int __id12 = profileImage != null ? __ID_profileImage : 0;
        String doB = entity.getDoB();
        int __id13 = doB != null ? __ID_doB : 0;
        String deviceType = entity.getDeviceType();
        int __id23 = deviceType != null ? __ID_deviceType : 0;
        String cratePoints = entity.getCratePoints();
        int __id25 = cratePoints != null ? __ID_cratePoints : 0;
        // Middle batches pass flag 0. Batch order only has to start with flag 1 and end with flag
        // 2.
        collect400000(cursor, 0, 0,
                __id12, profileImage, __id13, doB, __id23, deviceType, __id25, cratePoints);

        String childAccessToken = entity.getChildAccessToken();
        int __id47 = childAccessToken != null ? __ID_childAccessToken : 0;
        String email = entity.getEmail();
        int __id48 = email != null ? __ID_email : 0;
        Integer currentScreentime = entity.getCurrentScreentime();
        int __id6 = currentScreentime != null ? __ID_currentScreentime : 0;
        Integer leftEye = entity.getLeftEye();
        int __id7 = leftEye != null ? __ID_leftEye : 0;
        Integer rightEye = entity.getRightEye();
        int __id8 = rightEye != null ? __ID_rightEye : 0;
        Integer isActive = entity.isActive();
        int __id9 = isActive != null ? __ID_isActive : 0;
        Integer age = entity.getAge();
        int __id14 = age != null ? __ID_age : 0;
        // Each collect313311 call has fixed slots: three strings, one byte array, three longs,
        // three ints, a float and a double. Unused slots are passed as id 0 with a dummy value. A
        // nullable Integer is unboxed only when its id is non-zero, so a null never throws here.
        collect313311(cursor, 0, 0,
                __id47, childAccessToken, __id48, email, 0, null, 0, null,
                __ID_childID, entity.getChildID(),
                __id6, __id6 != 0 ? currentScreentime : 0, __id7, __id7 != 0 ? leftEye : 0,
                __id8, __id8 != 0 ? rightEye : 0, __id9, __id9 != 0 ? isActive : 0,
                __id14, __id14 != 0 ? age : 0, 0, 0.0F, __ID_latitude, entity.getLatitude());

        Integer glassStartMonth = entity.getGlassStartMonth();
        int __id15 = glassStartMonth != null ? __ID_glassStartMonth : 0;
        Integer glassStartYear = entity.getGlassStartYear();
        int __id16 = glassStartYear != null ? __ID_glassStartYear : 0;
        // parentId, childPoints, gamePoints and usedTime are primitives and always written. Only
        // the two glass fields may be left null.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_parentId, entity.getParentId(),
                __id15, __id15 != 0 ? glassStartMonth : 0, __id16, __id16 != 0 ? glassStartYear : 0,
                __ID_childPoints, entity.getChildPoints(),
                __ID_gamePoints, entity.getGamePoints(),
                __ID_usedTime, entity.getUsedTime(),
                0, 0.0F, __ID_entryLatitude, entity.getEntryLatitude());

        // Every value in this batch is primitive, so a 0 is stored as 0, never as null.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_dailyAllowance, entity.getDailyAllowance(),
                __ID_dailyAllowanceUsed, entity.getDailyAllowanceUsed(),
                __ID_sessionTime, entity.getSessionTime(),
                __ID_sessionCount, entity.getSessionCount(),
                __ID_faceSessionCount, entity.getFaceSessionCount(),
                __ID_lightSessionCount, entity.getLightSessionCount(),
                0, 0.0F, __ID_entryLongitude, entity.getEntryLongitude());

        // isLock may be null. The && below short-circuits, so a null is never unboxed and the
        // property is skipped.
        Boolean isLock = entity.isLock();
        int __id10 = isLock != null ? __ID_isLock : 0;
        // Booleans travel in integer slots as 1 or 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_reminderDuration, entity.getReminderDuration(),
                __ID_breakQualifier, entity.getBreakQualifier(),
                __ID_sessionAllowance, entity.getSessionAllowance(),
                __ID_blueLightFilterMode, entity.getBlueLightFilterMode(),
                __id10, __id10 != 0 && isLock ? 1 : 0,
                __ID_gender, entity.getGender() ? 1 : 0,
                0, 0.0F, __ID_longitude, entity.getLongitude());

        Boolean glassWearing = entity.getGlassWearing();
        int __id18 = glassWearing != null ? __ID_glassWearing : 0;
        Boolean isWearingGlasses = entity.isWearingGlasses();
        int __id19 = isWearingGlasses != null ? __ID_isWearingGlasses : 0;
        Boolean isEyecheckOverDue = entity.isEyecheckOverDue();
        int __id20 = isEyecheckOverDue != null ? __ID_isEyecheckOverDue : 0;
        // The double slot is empty here because all four coordinates went out in earlier batches.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id18, __id18 != 0 && glassWearing ? 1 : 0,
                __id19, __id19 != 0 && isWearingGlasses ? 1 : 0,
                __id20, __id20 != 0 && isEyecheckOverDue ? 1 : 0,
                __ID_isTourPageVisited, entity.isTourPageVisited() ? 1 : 0,
                __ID_isTutorialInitialized, entity.isTutorialInitialized() ? 1 : 0,
                __ID_setPoints, entity.getSetPoints() ? 1 : 0,
                0, 0.0F, 0, 0.0);

        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_dailyReset, entity.getDailyReset() ? 1 : 0,
                __ID_showDailyResetPrompt, entity.getShowDailyResetPrompt() ? 1 : 0,
                __ID_updateBlockApps, entity.getUpdateBlockApps() ? 1 : 0,
                __ID_isScheduleActive, entity.isScheduleActive() ? 1 : 0,
                __ID_isBlueLightFilterActive, entity.isBlueLightFilterActive() ? 1 : 0,
                __ID_isBlockAppsActive, entity.isBlockAppsActive() ? 1 : 0,
                0, 0.0F, 0, 0.0);

        // Flag 2 completes the put. If entity.getId() is 0 the store assigns a new id; otherwise
        // the row with that id is overwritten.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_isBlockBrowserActive, entity.isBlockBrowserActive() ? 1 : 0,
                __ID_isChildLockActive, entity.isChildLockActive() ? 1 : 0,
                __ID_isPostureActive, entity.isPostureActive() ? 1 : 0,
                __ID_extendedSession, entity.getExtendedSession() ? 1 : 0);
        // The id is written back before the relations are applied, because related Schedule and
        // ChildApps rows point back to it.
        entity.setId(__assignedId);

        // Must run before the ToMany checks so the lists can reach the store.
        attachBoxStore(entity);
        // Only lists with pending changes are written, within the same transaction as the profile.
        checkApplyToManyToDb(entity.schedules, Schedule.class);
        checkApplyToManyToDb(entity.getBlockAppsList(), ChildApps.class);
        return __assignedId;
    }

    /**
     * Registered in ChildProfile_ as __CURSOR_FACTORY and called by the store whenever a
     * transaction needs a ChildProfile cursor.
     */
    static final class ChildProfileCursorFactory implements CursorFactory<ChildProfile> {
        @Override
        public Cursor<ChildProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChildProfileCursor(tx, cursor, boxStore);
        }
    }
}
