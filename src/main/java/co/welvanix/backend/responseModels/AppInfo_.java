/*
 * Describes the AppInfo entity to ObjectBox: its DB name, entity id, class, one Property per
 * stored field, and the factory that makes AppInfoCursor. The store reads these through the
 * EntityInfo getters. Queries and AppInfoCursor use the static Property fields to refer to fields
 * by id. Static fields initialise in declaration order, so __INSTANCE must exist before the
 * Property constants that take it.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AppInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AppInfo_ implements EntityInfo<AppInfo> {
    public static final String __DB_NAME = "AppInfo";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "AppInfo";
    public static final Class<AppInfo> __ENTITY_CLASS = AppInfo.class;
    /**
     * Returned by getCursorFactory. Its class is nested in AppInfoCursor, which the store then
     * uses for writes.
     */
    public static final CursorFactory<AppInfo> __CURSOR_FACTORY = new AppInfoCursor.Factory();
    /**
     * Also read by AppInfoCursor's ID_GETTER, so both classes share this one instance.
     */
    static final AppInfoIdGetter __ID_GETTER = new AppInfoIdGetter();
    /**
     * Declared before the Property fields below because each of them is built with it. If it were
     * moved below them, they would receive null.
     */
    public static final AppInfo_ __INSTANCE = new AppInfo_();

    /**
     * The arguments after the entity are the position in __ALL_PROPERTIES, the property id, the
     * Java type and the name. Here position 0 maps to id 1, and every later field keeps its id
     * equal to its position plus one, up to usageTimeInSecs at 8 and 9.
     */
    public static final Property<AppInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AppInfo> packageName = new Property<>(__INSTANCE, 1, 2, String.class, "packageName");
    public static final Property<AppInfo> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<AppInfo> icon = new Property<>(__INSTANCE, 3, 4, String.class, "icon");
    public static final Property<AppInfo> category = new Property<>(__INSTANCE, 4, 5, String.class, "category");
    public static final Property<AppInfo> versionNumber = new Property<>(__INSTANCE, 5, 6, String.class, "versionNumber");
    public static final Property<AppInfo> appIconContent = new Property<>(__INSTANCE, 6, 7, String.class, "appIconContent");

    public static final Property<AppInfo> blocked = new Property<>(__INSTANCE, 7, 8, String.class, "blocked");
    public static final Property<AppInfo> usageTimeInSecs = new Property<>(__INSTANCE, 8, 9, long.class, "usageTimeInSecs");

    /**
     * The order matches the position number given to each Property, 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AppInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        packageName,
        name,
        icon,
        category,
        versionNumber,
        appIconContent,
        blocked,
            usageTimeInSecs,
    };
    /**
     * Returned by getIdProperty. It is the id Property, with property id 1.
     */
    public static final Property<AppInfo> __ID_PROPERTY = id;

    @Override
    public Property<AppInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<AppInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<AppInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<AppInfo> getIdGetter() {
        return __ID_GETTER;

    }

    public Property<AppInfo> getIdProperty() {
        return __ID_PROPERTY;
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

    /**
     * Reads AppInfo.getId directly. AppInfoCursor.getId uses it, and getIdGetter returns it.
     */
    static final class AppInfoIdGetter implements IdGetter<AppInfo> {
        @Override
        public long getId(AppInfo object) {
            return object.getId();
        }
    }

}
