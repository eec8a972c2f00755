/*
 * Describes the ChildApps entity to ObjectBox: its names, entity id 2, class, Property constants,
 * cursor factory and id getter. It also holds a RelationInfo tying childId to ChildProfile. The
 * store reads these through the EntityInfo getters, and ChildAppsCursor takes its property ids
 * from the Property constants. The relation lets queries and the ToOne go from a ChildApps row to
 * its ChildProfile. Static fields initialise top to bottom, so __INSTANCE precedes everything
 * built with it.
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

/**
 * Properties for entity "ChildApps". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChildApps_ implements EntityInfo<ChildApps> {
    public static final String __DB_NAME = "ChildApps";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "ChildApps";
    public static final Class<ChildApps> __ENTITY_CLASS = ChildApps.class;
    public static final CursorFactory<ChildApps> __CURSOR_FACTORY = new ChildAppsCursor.Factory();
    /**
     * Shared with ChildAppsCursor's ID_GETTER and returned by getIdGetter.
     */
    static final ChildAppsIdGetter __ID_GETTER = new ChildAppsIdGetter();
    public static final ChildApps_ __INSTANCE = new ChildApps_();

    public static final Property<ChildApps> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * aAID and blockStatus use wrapper types, so they may be null. In that case ChildAppsCursor
     * sends them with a zero id and a 0L value.
     */
    public static final Property<ChildApps> aAID = new Property<>(__INSTANCE, 1, 2, Integer.class, "aAID");
    public static final Property<ChildApps> blockStatus = new Property<>(__INSTANCE, 2, 3, Boolean.class, "blockStatus");
    public static final Property<ChildApps> appIcon = new Property<>(__INSTANCE, 3, 4, String.class, "appIcon");
    public static final Property<ChildApps> packageName = new Property<>(__INSTANCE, 4, 5, String.class, "packageName");
    public static final Property<ChildApps> appID = new Property<>(__INSTANCE, 5, 6, String.class, "appID");
    public static final Property<ChildApps> appName = new Property<>(__INSTANCE, 6, 7, String.class, "appName");
    public static final Property<ChildApps> categoryName = new Property<>(__INSTANCE, 7, 8, String.class, "categoryName");
    /**
     * Holds the id of the linked ChildProfile. ChildAppsCursor fills it from the ToOne's target id
     * rather than from a getter of its own.
     */
    public static final Property<ChildApps> childId = new Property<>(__INSTANCE, 8, 9, long.class, "childId", true);

    /**
     * The position order runs 0 to 8, matching the first number given to each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ChildApps>[] __ALL_PROPERTIES = new Property[]{
        id,
        aAID,
        blockStatus,
        appIcon,
        packageName,
        appID,
        appName,
        categoryName,
        childId,
    };
    public static final Property<ChildApps> __ID_PROPERTY = id;
    /**
     * Links the childId property to ChildProfile_ and, through the getter, to the ToOne returned
     * by ChildApps.getChild. That is the same object ChildAppsCursor.put reads. It must come after
     * childId is declared, because childId is passed in.
     */
    public static final RelationInfo<ChildApps, ChildProfile> child = new RelationInfo<>(__INSTANCE, ChildProfile_.__INSTANCE, childId,
    new ToOneGetter<ChildApps>() {
        @Override
        public ToOne<ChildProfile> getToOne(ChildApps entity) {
            return entity.getChild();
        }
    });

    @Override
    public Property<ChildApps>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ChildApps> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ChildApps> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<ChildApps> getIdGetter() {
        return __ID_GETTER;

    }

    public Property<ChildApps> getIdProperty() {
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
     * Reads ChildApps.getId. ChildAppsCursor.getId uses it, and getIdGetter returns it.
     */
    static final class ChildAppsIdGetter implements IdGetter<ChildApps> {
        @Override
        public long getId(ChildApps object) {
            return object.getId();
        }
    }
}
