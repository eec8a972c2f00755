/*
 * Describes the Schedule entity to ObjectBox: its store name, its entity id, one Property per
 * stored field, the id getter, the cursor factory and the child relation to ChildProfile.
 * ScheduleCursor reads its property ids and its id getter from here. The EntityInfo methods at the
 * bottom only return these static values. The class holds no per-instance state beyond the
 * singleton __INSTANCE.
 */
package co.welvanix.backend.responseModels;

import co.welvanix.ChildProfile;
import co.welvanix.ChildProfile_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class Schedule_ implements EntityInfo<Schedule> {

    public static final String __DB_NAME = "Schedule";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "Schedule";

    public static final Class<Schedule> __ENTITY_CLASS = Schedule.class;

    public static final CursorFactory<Schedule> __CURSOR_FACTORY = new ScheduleCursor.Factory();

    static final ScheduleIdGetter __ID_GETTER = new ScheduleIdGetter();

    /**
     * __INSTANCE must stay above the Property fields. Statics initialise in text order and every
     * Property is built with it as owner, so moving it lower would give them null.
     */
    public final static Schedule_ __INSTANCE = new Schedule_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the id property also sets
     * the id flag and a database name. Ordinals run from 0 to 17 and match positions in
     * __ALL_PROPERTIES. Ids run from 1 to 18 and are the values ScheduleCursor sends.
     */
    public static final Property<Schedule> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The boxed Integer and Boolean types let scheduleID, active, custSettingID and
     * runningSchedule hold null, which ScheduleCursor then leaves unset.
     */
    public static final Property<Schedule> scheduleID = new Property<>(__INSTANCE, 1, 2, Integer.class, "scheduleID");

    public static final Property<Schedule> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<Schedule> from = new Property<>(__INSTANCE, 3, 4, String.class, "from");

    public static final Property<Schedule> to = new Property<>(__INSTANCE, 4, 5, String.class, "to");

    public static final Property<Schedule> active = new Property<>(__INSTANCE, 5, 6, Boolean.class, "active");

    public static final Property<Schedule> everyday = new Property<>(__INSTANCE, 6, 7, String.class, "everyday");

    public static final Property<Schedule> monday = new Property<>(__INSTANCE, 7, 8, String.class, "monday");

    public static final Property<Schedule> tuesday = new Property<>(__INSTANCE, 8, 9, String.class, "tuesday");

    public static final Property<Schedule> wednesday = new Property<>(__INSTANCE, 9, 10, String.class, "wednesday");

    public static final Property<Schedule> thursday = new Property<>(__INSTANCE, 10, 11, String.class, "thursday");

    public static final Property<Schedule> friday = new Property<>(__INSTANCE, 11, 12, String.class, "friday");

    public static final Property<Schedule> saturday = new Property<>(__INSTANCE, 12, 13, String.class, "saturday");

    public static final Property<Schedule> sunday = new Property<>(__INSTANCE, 13, 14, String.class, "sunday");

    public static final Property<Schedule> scheduleDisplay = new Property<>(__INSTANCE, 14, 15, String.class, "scheduleDisplay");

    public static final Property<Schedule> custSettingID = new Property<>(__INSTANCE, 15, 16, Integer.class, "custSettingID");

    public static final Property<Schedule> runningSchedule = new Property<>(__INSTANCE, 16, 17, Boolean.class, "runningSchedule");

    /**
     * ScheduleCursor fills this column from entity.child.getTargetId() rather than from a Schedule
     * getter.
     */
    public static final Property<Schedule> childId = new Property<>(__INSTANCE, 17, 18, long.class, "childId", true);

    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i. getAllProperties
     * returns this same array, so every caller shares one instance.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Schedule>[] __ALL_PROPERTIES = new Property[]{
            id,
            scheduleID,
            title,
            from,
            to,
            active,
            everyday,
            monday,
            tuesday,
            wednesday,
            thursday,
            friday,
            saturday,
            sunday,
            scheduleDisplay,
            custSettingID,
            runningSchedule,
            childId
    };

    public static final Property<Schedule> __ID_PROPERTY = id;

    /**
     * Ties Schedule to ChildProfile through the childId column. The anonymous getter returns the
     * object's child field, which is the same ToOne that ScheduleCursor.put saves and reads the
     * target id from.
     */
    public static final RelationInfo<Schedule, ChildProfile> child = new RelationInfo<>(__INSTANCE,
            ChildProfile_.__INSTANCE, childId,
            new ToOneGetter<Schedule>() {
                @Override
                public ToOne<ChildProfile> getToOne(Schedule entity) {
                    return entity.child;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<Schedule>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Schedule> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Schedule> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Schedule> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Schedule> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the key through the entity's own getter. ScheduleCursor.getId delegates here, so both
     * agree on which field holds the id.
     */
    static final class ScheduleIdGetter implements IdGetter<Schedule> {
        @Override
        public long getId(Schedule object) {
            return object.getId();
        }
    }
}
