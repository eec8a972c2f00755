/*
 * Describes the TimeData entity to ObjectBox: its store name, its entity id, four properties, the
 * id getter and the factory that builds TimeDataCursor. TimeDataCursor copies its property ids and
 * its id getter from here. The EntityInfo methods only return these static values, so the class
 * holds no state beyond the singleton __INSTANCE.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TimeData_ implements EntityInfo<TimeData> {

    public static final String __DB_NAME = "TimeData";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "TimeData";

    public static final Class<TimeData> __ENTITY_CLASS = TimeData.class;

    public static final CursorFactory<TimeData> __CURSOR_FACTORY = new TimeDataCursor.Factory();

    static final TimeDataIdGetter __ID_GETTER = new TimeDataIdGetter();

    /**
     * This has to precede the Property fields because statics initialise in text order and each
     * Property takes it as owner; placed lower, they would receive null.
     */
    public final static TimeData_ __INSTANCE = new TimeData_();

    public static final Property<TimeData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The primitive int and boolean types mean these fields can never be null. That is why
     * TimeDataCursor passes all three without checks, storing a false status as 0.
     */
    public static final Property<TimeData> childID = new Property<>(__INSTANCE, 1, 2, int.class, "childID");

    public static final Property<TimeData> childActiveStatus = new Property<>(__INSTANCE, 2, 3, boolean.class, "childActiveStatus");

    public static final Property<TimeData> screenTime = new Property<>(__INSTANCE, 3, 4, int.class, "screenTime");

    /**
     * Kept in ordinal order, 0 to 3, matching each Property's second argument, while the property
     * ids run from 1 to 4. getAllProperties returns this array itself, so callers share one
     * instance.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TimeData>[] __ALL_PROPERTIES = new Property[]{
            id,
            childID,
            childActiveStatus,
            screenTime
    };

    public static final Property<TimeData> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<TimeData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TimeData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TimeData> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<TimeData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TimeData> getEntityClass() {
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
     * Returns the entity's own id. TimeDataCursor.getId goes through this getter, so both read the
     * key the same way.
     */
    static final class TimeDataIdGetter implements IdGetter<TimeData> {
        @Override
        public long getId(TimeData object) {
            return object.getId();
        }
    }
}
