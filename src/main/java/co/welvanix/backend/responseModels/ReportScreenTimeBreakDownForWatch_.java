/*
 * Holds the ObjectBox metadata for ReportScreenTimeBreakDownForWatch: its names, entity id 11,
 * five properties, cursor factory and id getter. One property, dailyScreenTimeBreakdown, is a
 * String column whose Java side is a List handled by ScreenTimeBreakDownConverter, which lets a
 * whole list of entries live in one field. The getters return the shared static constants.
 */
package co.welvanix.backend.responseModels;

import co.welvanix.utils.ScreenTimeBreakDownConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ReportScreenTimeBreakDownForWatch".
 */
public final class ReportScreenTimeBreakDownForWatch_ implements EntityInfo<ReportScreenTimeBreakDownForWatch> {

    // __INSTANCE has to be initialized before the properties that reference it.
    public static final ReportScreenTimeBreakDownForWatch_ __INSTANCE = new ReportScreenTimeBreakDownForWatch_();

    public static final String __DB_NAME = "ReportScreenTimeBreakDownForWatch";

    public static final Class<ReportScreenTimeBreakDownForWatch> __ENTITY_CLASS = ReportScreenTimeBreakDownForWatch.class;

    public static final String __ENTITY_NAME = "ReportScreenTimeBreakDownForWatch";

    public static final int __ENTITY_ID = 11;

    public static final CursorFactory<ReportScreenTimeBreakDownForWatch> __CURSOR_FACTORY = new ReportScreenTimeBreakDownForWatchCursor.Factory();

    static final ReportScreenTimeBreakDownForWatchIdGetter __ID_GETTER = new ReportScreenTimeBreakDownForWatchIdGetter();

    public static final Property<ReportScreenTimeBreakDownForWatch> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ReportScreenTimeBreakDownForWatch> childID = new Property<>(__INSTANCE, 1, 2, String.class, "childID");
    public static final Property<ReportScreenTimeBreakDownForWatch> lastUpdatedTime = new Property<>(__INSTANCE, 2, 3, String.class, "lastUpdatedTime");
    /**
     * The stored type is String while the entity sees a List. The last two arguments name the
     * converter class and that custom type, and false marks this as not the id. On put, the cursor
     * converts the list with its own converter instance.
     */
    public static final Property<ReportScreenTimeBreakDownForWatch> dailyScreenTimeBreakdown = new Property<>(__INSTANCE, 3, 4, String.class, "dailyScreenTimeBreakdown", false, "dailyScreenTimeBreakdown", ScreenTimeBreakDownConverter.class, List.class);
    public static final Property<ReportScreenTimeBreakDownForWatch> childActiveStatus = new Property<>(__INSTANCE, 4, 5, boolean.class, "childActiveStatus");

    /**
     * Must follow the property fields, since static fields initialise in order and an earlier
     * placement would leave nulls. The order matches the ordinals 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ReportScreenTimeBreakDownForWatch>[] __ALL_PROPERTIES = new Property[]{
            id,
            childID,
            lastUpdatedTime,
            dailyScreenTimeBreakdown,
            childActiveStatus
    };

    public static final Property<ReportScreenTimeBreakDownForWatch> __ID_PROPERTY = id;

    @Override
    public Property<ReportScreenTimeBreakDownForWatch>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ReportScreenTimeBreakDownForWatch> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ReportScreenTimeBreakDownForWatch> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<ReportScreenTimeBreakDownForWatch> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ReportScreenTimeBreakDownForWatch> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Supplies ids to the cursor's getId by calling the entity's own getter.
     */
    static final class ReportScreenTimeBreakDownForWatchIdGetter implements IdGetter<ReportScreenTimeBreakDownForWatch> {
        @Override
        public long getId(ReportScreenTimeBreakDownForWatch object) {
            return object.getId();
        }
    }
}
