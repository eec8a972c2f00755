package co.welvanix;

import co.welvanix.backend.responseModels.ChildApps;
import co.welvanix.backend.responseModels.ChildApps_;
import co.welvanix.backend.responseModels.Schedule;
import co.welvanix.backend.responseModels.Schedule_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Describes ChildProfile to the store: its properties, its two to-many relations, id access and
 * cursor factory.
 */
public final class ChildProfile_ implements EntityInfo<ChildProfile> {

    public static final Class<ChildProfile> __ENTITY_CLASS = ChildProfile.class;

    public static final CursorFactory<ChildProfile> __CURSOR_FACTORY = new ChildProfileCursor.ChildProfileCursorFactory();

    static final ChildProfileIdGetter __ID_GETTER = new ChildProfileIdGetter();

    /**
     * Must stay above the Property fields, which pass __INSTANCE during static initialisation.
     * Declared below them, it would still be null when they read it.
     */
    public final static ChildProfile_ __INSTANCE = new ChildProfile_();

    /** ID property. */
    public final static Property<ChildProfile> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are the position in __ALL_PROPERTIES, the stored property id, the Java type and
     * the name. Positions run 0 to 54 with no gaps. Stored ids must keep matching the ids the
     * store already holds for these properties.
     */
    public final static Property<ChildProfile> childIdProperty =
            new Property<>(__INSTANCE, 1, 2, int.class, "childID");

    public final static Property<ChildProfile> childFirstNameProperty =
            new Property<>(__INSTANCE, 2, 3, String.class, "childFirstName");

    public final static Property<ChildProfile> childLastNameProperty =
            new Property<>(__INSTANCE, 3, 4, String.class, "childLastName");

    public final static Property<ChildProfile> previousEyecheckDateProperty =
            new Property<>(__INSTANCE, 4, 5, String.class, "previousEyecheckDate");

    /**
     * A boxed type such as Integer marks a nullable property, which the cursor skips when null.
     */
    public final static Property<ChildProfile> currentScreentimeProperty =
            new Property<>(__INSTANCE, 5, 6, Integer.class, "currentScreentime");

    public final static Property<ChildProfile> leftEyeProperty =
            new Property<>(__INSTANCE, 6, 7, Integer.class, "leftEye");

    public final static Property<ChildProfile> rightEyeProperty =
            new Property<>(__INSTANCE, 7, 8, Integer.class, "rightEye");

    public final static Property<ChildProfile> isActiveProperty =
            new Property<>(__INSTANCE, 8, 9, Integer.class, "isActive");

    /**
     * Boolean, unlike boolean, may be null and is then left unset.
     */
    public final static Property<ChildProfile> isLockProperty =
            new Property<>(__INSTANCE, 9, 10, Boolean.class, "isLock");

    public final static Property<ChildProfile> childProfileImageUrlProperty =
            new Property<>(__INSTANCE, 10, 11, String.class, "childProfileImageUrl");

    public final static Property<ChildProfile> profileImageProperty =
            new Property<>(__INSTANCE, 11, 12, String.class, "profileImage");

    public final static Property<ChildProfile> doBProperty =
            new Property<>(__INSTANCE, 12, 13, String.class, "doB");

    public final static Property<ChildProfile> ageProperty =
            new Property<>(__INSTANCE, 13, 14, Integer.class, "age");

    public final static Property<ChildProfile> parentIdProperty =
            new Property<>(__INSTANCE, 14, 15, int.class, "parentId");

    public final static Property<ChildProfile> glassStartMonthProperty =
            new Property<>(__INSTANCE, 15, 16, Integer.class, "glassStartMonth");

    public final static Property<ChildProfile> glassStartYearProperty =
            new Property<>(__INSTANCE, 16, 17, Integer.class, "glassStartYear");

    /**
     * A primitive boolean is always stored, as 1 or 0.
     */
    public final static Property<ChildProfile> genderProperty =
            new Property<>(__INSTANCE, 17, 18, boolean.class, "gender");

    public final static Property<ChildProfile> glassWearingProperty =
            new Property<>(__INSTANCE, 18, 19, Boolean.class, "glassWearing");

    public final static Property<ChildProfile> isWearingGlassesProperty =
            new Property<>(__INSTANCE, 19, 20, Boolean.class, "isWearingGlasses");

    public final static Property<ChildProfile> isEyecheckOverDueProperty =
            new Property<>(__INSTANCE, 20, 21, Boolean.class, "isEyecheckOverDue");

    public final static Property<ChildProfile> deviceTypeProperty =
            new Property<>(__INSTANCE, 21, 22, String.class, "deviceType");

    /**
     * Stored id 56 sits out of sequence between 22 and 24. Position and id are independent, so
     * only the id has to match stored data.
     */
    public final static Property<ChildProfile> childPointsProperty =
            new Property<>(__INSTANCE, 22, 56, int.class, "childPoints");

    public final static Property<ChildProfile> gamePointsProperty =
            new Property<>(__INSTANCE, 23, 23, int.class, "gamePoints");

    public final static Property<ChildProfile> cratePointsProperty =
            new Property<>(__INSTANCE, 24, 24, String.class, "cratePoints");

    public final static Property<ChildProfile> isTourPageVisitedProperty =
            new Property<>(__INSTANCE, 25, 25, boolean.class, "isTourPageVisited");

    public final static Property<ChildProfile> isTutorialInitializedProperty =
            new Property<>(__INSTANCE, 26, 26, boolean.class, "isTutorialInitialized");

    public final static Property<ChildProfile> setPointsProperty =
            new Property<>(__INSTANCE, 27, 27, boolean.class, "setPoints");

    public final static Property<ChildProfile> usedTimeProperty =
            new Property<>(__INSTANCE, 28, 28, int.class, "usedTime");

    public final static Property<ChildProfile> dailyResetProperty =
            new Property<>(__INSTANCE, 29, 29, boolean.class, "dailyReset");

    /**
     * The four coordinates are doubles and always written, so an unset location is stored as 0.0.
     */
    public final static Property<ChildProfile> latitudeProperty =
            new Property<>(__INSTANCE, 30, 30, double.class, "latitude");

    public final static Property<ChildProfile> entryLatitudeProperty =
            new Property<>(__INSTANCE, 31, 31, double.class, "entryLatitude");

    public final static Property<ChildProfile> entryLongitudeProperty =
            new Property<>(__INSTANCE, 32, 32, double.class, "entryLongitude");

    public final static Property<ChildProfile> longitudeProperty =
            new Property<>(__INSTANCE, 33, 33, double.class, "longitude");

    public final static Property<ChildProfile> showDailyResetPromptProperty =
            new Property<>(__INSTANCE, 34, 34, boolean.class, "showDailyResetPrompt");

    /**
     * The stored id steps from 34 to 36 here. Id 35 belongs to no property of this entity.
     */
    public final static Property<ChildProfile> updateBlockAppsProperty =
            new Property<>(__INSTANCE, 35, 36, boolean.class, "updateBlockApps");

    public final static Property<ChildProfile> dailyAllowanceProperty =
            new Property<>(__INSTANCE, 36, 37, int.class, "dailyAllowance");

    public final static Property<ChildProfile> dailyAllowanceUsedProperty =
            new Property<>(__INSTANCE, 37, 38, int.class, "dailyAllowanceUsed");

    public final static Property<ChildProfile> sessionTimeProperty =
            new Property<>(__INSTANCE, 38, 39, int.class, "sessionTime");

    public final static Property<ChildProfile> sessionCountProperty =
            new Property<>(__INSTANCE, 39, 40, int.class, "sessionCount");

    public final static Property<ChildProfile> faceSessionCountProperty =
            new Property<>(__INSTANCE, 40, 41, int.class, "faceSessionCount");

    public final static Property<ChildProfile> lightSessionCountProperty =
            new Property<>(__INSTANCE, 41, 42, int.class, "lightSessionCount");

    public final static Property<ChildProfile> reminderDurationProperty =
            new Property<>(__INSTANCE, 42, 43, int.class, "reminderDuration");

    public final static Property<ChildProfile> breakQualifierProperty =
            new Property<>(__INSTANCE, 43, 44, int.class, "breakQualifier");

    public final static Property<ChildProfile> sessionAllowanceProperty =
            new Property<>(__INSTANCE, 44, 45, int.class, "sessionAllowance");

    public final static Property<ChildProfile> childAccessTokenProperty =
            new Property<>(__INSTANCE, 45, 46, String.class, "childAccessToken");

    public final static Property<ChildProfile> emailProperty =
            new Property<>(__INSTANCE, 46, 47, String.class, "email");

    public final static Property<ChildProfile> isScheduleActiveProperty =
            new Property<>(__INSTANCE, 47, 48, boolean.class, "isScheduleActive");

    public final static Property<ChildProfile> isBlueLightFilterActiveProperty =
            new Property<>(__INSTANCE, 48, 49, boolean.class, "isBlueLightFilterActive");

    public final static Property<ChildProfile> blueLightFilterModeProperty =
            new Property<>(__INSTANCE, 49, 50, int.class, "blueLightFilterMode");

    public final static Property<ChildProfile> isBlockAppsActiveProperty =
            new Property<>(__INSTANCE, 50, 51, boolean.class, "isBlockAppsActive");

    public final static Property<ChildProfile> isBlockBrowserActiveProperty =
            new Property<>(__INSTANCE, 51, 52, boolean.class, "isBlockBrowserActive");

    public final static Property<ChildProfile> isChildLockActiveProperty =
            new Property<>(__INSTANCE, 52, 53, boolean.class, "isChildLockActive");

    public final static Property<ChildProfile> isPostureActiveProperty =
            new Property<>(__INSTANCE, 53, 54, boolean.class, "isPostureActive");

    public final static Property<ChildProfile> extendedSessionProperty =
            new Property<>(__INSTANCE, 54, 55, boolean.class, "extendedSession");
    /**
     * Entries must follow each property's first constructor argument: entry 0 is id and entry 54
     * is extendedSession.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChildProfile>[] __ALL_PROPERTIES = new Property[]{
    id,
    childIdProperty,
    childFirstNameProperty,
    childLastNameProperty,
    previousEyecheckDateProperty,
    currentScreentimeProperty,
    leftEyeProperty,
    rightEyeProperty,
    isActiveProperty,
    isLockProperty,
    childProfileImageUrlProperty,
    profileImageProperty,
    doBProperty,
    ageProperty,
    parentIdProperty,
    glassStartMonthProperty,
    glassStartYearProperty,
    genderProperty,
    glassWearingProperty,
    isWearingGlassesProperty,
    isEyecheckOverDueProperty,
    deviceTypeProperty,
    childPointsProperty,
    gamePointsProperty,
    cratePointsProperty,
    isTourPageVisitedProperty,
    isTutorialInitializedProperty,
    setPointsProperty,
    usedTimeProperty,
    dailyResetProperty,
    latitudeProperty,
    entryLatitudeProperty,
    entryLongitudeProperty,
    longitudeProperty,
    showDailyResetPromptProperty,
    updateBlockAppsProperty,
    dailyAllowanceProperty,
    dailyAllowanceUsedProperty,
    sessionTimeProperty,
    sessionCountProperty,
    faceSessionCountProperty,
    lightSessionCountProperty,
    reminderDurationProperty,
    breakQualifierProperty,
    sessionAllowanceProperty,
    childAccessTokenProperty,
    emailProperty,
    isScheduleActiveProperty,
    isBlueLightFilterActiveProperty,
    blueLightFilterModeProperty,
    isBlockAppsActiveProperty,
    isBlockBrowserActiveProperty,
    isChildLockActiveProperty,
    isPostureActiveProperty,
    extendedSessionProperty
    };
    /**
     * Schedule rows point to their profile through Schedule_.childId. The first getter returns the
     * profile's list and the second returns each Schedule's link back.
     */
    public final static RelationInfo<ChildProfile, Schedule> schedulesRelation = new RelationInfo<>(__INSTANCE, Schedule_.__INSTANCE,
            new ToManyGetter<ChildProfile>() {
                @Override
                public List<Schedule> getToMany(ChildProfile entity) {
                    return entity.schedules;
                }
            }
    , Schedule_.childId, new ToOneGetter<Schedule>() {
                @Override
                public ToOne<ChildProfile> getToOne(Schedule entity) {
                    return entity.child;
                }
            });
    /**
     * Same pattern for ChildApps, reached through getBlockAppsList and getChild rather than
     * fields.
     */
    public final static RelationInfo<ChildProfile, ChildApps> appsRelation = new RelationInfo<>(__INSTANCE, ChildApps_.__INSTANCE,
            new ToManyGetter<ChildProfile>() {
                @Override
                public List<ChildApps> getToMany(ChildProfile entity) {
                    return entity.getBlockAppsList();
                }
            }
    , ChildApps_.childId, new ToOneGetter<ChildApps>() {
                @Override
                public ToOne<ChildProfile> getToOne(ChildApps entity) {
                    return entity.getChild();
                }
            });

    @Override
    public Property<ChildProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChildProfile> getIdProperty() {
        return id;
    }

    @Override
    public CursorFactory<ChildProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChildProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Name of the entity inside the store; data already saved is found under it.
     */
    @Override
    public String getDbName() {
        return "ChildProfile";
    }

    @Override
    public Class<ChildProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ChildProfile";
    }

    /**
     * Must stay equal to the id the store's model holds for ChildProfile.
     */
    @Override
    public int getEntityId() {
        return 14;
    }

    /**
     * Reads the id straight from the entity. A value of 0 makes the next put insert a new row.
     */
    static final class ChildProfileIdGetter implements IdGetter<ChildProfile> {
        @Override
        public long getId(ChildProfile object) {
            return object.getId();
        }
    }
}
